/*
 * Inflates the browser screen's layout and looks up each of its views by id once, so callers reach
 * them through final fields instead of repeated findViewById calls. The only way to get an
 * instance is inflate, which creates the layout without a parent and hands its root LinearLayout
 * to the private constructor. A field is null when the layout has no view with that id, because
 * findViewById returns null in that case.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.clearvisi.browser.R;

/**
 * View binding of res/layout/activity_main.xml: the views of the browser screen, looked up once.
 */
public final class ActivityMainBinding {
    public final LinearLayout rootView;
    public final View topBar;
    public final View bottomBar;
    public final ProgressBar progressBar;
    public final FrameLayout tabContainer;
    // The shown address of the active tab; tapping it opens the address editor.
    public final TextView addressText;
    // The address editor (addressInput with its buttons), hidden until opened.
    public final View addressBarContainer;
    /**
     * This editor field and addressBar below are separate views, each looked up by its own id.
     */
    public final EditText addressInput;
    // The address field of the top bar.
    public final EditText addressBar;
    public final View findBarContainer;
    public final EditText findInput;
    public final TextView usageBar;
    public final LinearLayout tabStrip;
    public final Button tabsButton;
    public final Button menuButton;
    public final Button addressClearButton;
    public final Button addressGoButton;
    public final Button addressCancelButton;
    public final Button findPrevButton;
    public final Button findNextButton;
    public final Button findCloseButton;
    public final Button backButton;
    public final Button forwardButton;
    public final Button reloadButton;
    public final Button homeButton;
    public final Button newTabButton;
    public final Button shareButton;

    /**
     * Private, so rootView is always the root that inflate produced, and every lookup searches
     * only under it.
     */
    private ActivityMainBinding(LinearLayout root) {
        this.rootView = root;
        // findViewById is generic and its result is cast to the field's type, so a view of a
        // different class in the XML fails here with ClassCastException, when the binding is
        // created rather than later.
        this.topBar = root.findViewById(R.id.top_bar);
        this.bottomBar = root.findViewById(R.id.bottom_bar);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.tabContainer = root.findViewById(R.id.tab_container);
        this.addressText = root.findViewById(R.id.address_text);
        this.addressBarContainer = root.findViewById(R.id.address_bar_container);
        this.addressInput = root.findViewById(R.id.address_input);
        this.addressBar = root.findViewById(R.id.address_bar);
        this.findBarContainer = root.findViewById(R.id.find_bar_container);
        this.findInput = root.findViewById(R.id.find_input);
        this.usageBar = root.findViewById(R.id.usage_bar);
        this.tabStrip = root.findViewById(R.id.tab_strip);
        this.tabsButton = root.findViewById(R.id.tabs_button);
        this.menuButton = root.findViewById(R.id.menu_button);
        this.addressClearButton = root.findViewById(R.id.address_clear_button);
        this.addressGoButton = root.findViewById(R.id.address_go_button);
        this.addressCancelButton = root.findViewById(R.id.address_cancel_button);
        this.findPrevButton = root.findViewById(R.id.find_prev_button);
        this.findNextButton = root.findViewById(R.id.find_next_button);
        this.findCloseButton = root.findViewById(R.id.find_close_button);
        this.backButton = root.findViewById(R.id.back_button);
        this.forwardButton = root.findViewById(R.id.forward_button);
        this.reloadButton = root.findViewById(R.id.reload_button);
        this.homeButton = root.findViewById(R.id.home_button);
        this.newTabButton = root.findViewById(R.id.new_tab_button);
        this.shareButton = root.findViewById(R.id.share_button);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root, which
        // the cast requires to be a LinearLayout. Nothing is attached to a window, so the caller
        // has to show rootView itself.
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
