// Stand-in for Jetpack Compose UI's ComposeView (Google Maven only; its desktop builds cannot run in
// an Android activity). setContent runs the composable content once and shows what it emits as
// Android views inside this view. A change of a state the content made composes it again: the views
// are built anew, while remembered values are kept.
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public class ComposeView extends LinearLayout {
    private final Map<String, Object> remembered = new HashMap<>();
    private Function2 content;
    private boolean composing;
    private boolean invalid;

    public ComposeView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** The content takes (composer, changed). */
    public void setContent(Function2 content) {
        this.content = content;
        compose();
    }

    private void compose() {
        if (composing) {
            invalid = true;
            return;
        }
        composing = true;
        try {
            do {
                invalid = false;
                removeAllViews();
                I.q_2 composer = new I.q_2(getContext(), this, remembered, this::compose);
                composer.provide(AndroidCompositionLocals_androidKt.getLocalContext(), getContext());
                composer.compose(content);
            } while (invalid);
        } finally {
            composing = false;
        }
    }
}
