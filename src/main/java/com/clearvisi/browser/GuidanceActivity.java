package com.clearvisi.browser;

import android.app.Activity;
import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;

import app.browser.GuidanceActivityContent;

/**
 * The setup guidance screen. Its content is the themed guidance composable (index 2 of
 * GuidanceActivityContent), shown through a ComposeView.
 */
public class GuidanceActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComposeView content = new ComposeView(this);
        setContentView(content);
        content.setContent(new GuidanceActivityContent(this, 2));
    }
}
