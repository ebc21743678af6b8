/*
 * Builds the browser's managers when the activity is created, then shows either the activation
 * form or a "checking" text while the licence check runs, with its result delivered through an
 * ActivityCallback. setupUi installs the inflated layout, wires every bar button and editor to
 * mode-numbered listeners once, opens the first tab and starts usage tracking and the update
 * check. Tabs live in the ordered `tabs` list; `activeTabId` decides which tab's WebView is
 * visible, while page events pass through onPageUpdated to keep titles, URLs, history and the tab
 * strip current. The settings dialog wraps each widget in a Ref.ObjectRef for
 * SettingsSaveClickListener, and applySettings then stores the settings and reapplies them to open
 * tabs. Usage tracking starts in onResume and stops, recording usage, in onPause.
 */
package com.clearvisi.browser;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import accountability.AccountabilitySettings;
import app.accountability.AccountabilityManager;
import app.browser.ActivateClickListener;
import app.browser.ActivationManager;
import app.browser.ActivityCallback;
import app.browser.ActivityThunk;
import app.browser.AddressBarListener;
import app.browser.BlockedSiteClickListener;
import app.browser.BlockerManager;
import app.browser.BlockingWebViewClient;
import app.browser.BrowserChromeClient;
import app.browser.BrowserTab;
import app.browser.DetectorSupplier;
import app.browser.DialogClickListener;
import app.browser.DownloadStartListener;
import app.browser.GoalInputsToggleListener;
import app.browser.ItemAdapter;
import app.browser.MenuActionClickListener;
import app.browser.MenuClickListener;
import app.browser.ScrollVisibilityListener;
import app.browser.BrowserSettings;
import app.browser.SettingsSaveClickListener;
import app.browser.SettingsStore;
import app.browser.SpinnerSelectionListener;
import app.browser.TabActionClickListener;
import app.browser.TimeInputToggleListener;
import app.browser.UrlListItemClickListener;
import app.browser.UrlListItemLongClickListener;
import app.browser.UsageTracker;
import app.browser.VideoJsBridge;
import app.databinding.ActivityMainBinding;
import app.security.PasswordManager;
import app.ui.safety.SafetyChecker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;

/**
 * The browser screen. Not activated, it shows the activation screen; activated, it checks the licence and then
 * shows the tabs with their address, find and tool bars.
 */
public class MainActivity extends Activity {
    public static int stateFlags;
    /**
     * Used by applyDesktopMode only when desktop mode is on; otherwise the user agent is set to
     * null, which makes WebView fall back to its default string.
     */
    static final String DESKTOP_USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36";

    public ActivityMainBinding binding;
    public BrowserSettings settings;
    public SettingsStore settingsStore;
    /**
     * List order is the tab strip's order, and closeTab uses a tab's position here to pick the
     * neighbour that becomes active.
     */
    public ArrayList<BrowserTab> tabs = new ArrayList<>();
    /**
     * -1 means no tab is active; tab ids start at 1, so -1 never matches a tab and getActiveTab
     * returns null.
     */
    public long activeTabId = -1;
    // "The bars are shown" and "a bar animation is running" (ScrollVisibilityListener).
    public boolean barsShown = true;
    public boolean barAnimationRunning;
    public BlockerManager blockerManager;
    public PasswordManager passwordManager;
    public AccountabilityManager accountabilityManager;
    public accountability.FeedbackManager feedbackManager;
    public ActivationManager activationManager;
    public storage.BrowsingDataStore dataStore;
    public app.update.UpdateChecker updateManager;
    /**
     * The value is produced by DetectorSupplier.secondProvider on first access, not when the
     * activity is created.
     */
    public Lazy privacyMaskProcessor = LazyKt.lazy(DetectorSupplier.secondProvider);
    public UsageTracker usageTracker;
    public h.f_2 settingsDialog;
    public h.f_2 customListsDialog;
    // Hold the Open Tabs dialog, the main menu and the Browser Settings dialog (MenuClickListener 6, 7, 12).
    public h.f_2 tabListDialog;
    public h.f_2 menuDialog;
    public h.f_2 browserSettingsDialog;
    /**
     * Post-incremented in openNewTab and never decremented, so ids stay unique even after tabs
     * close; the first tab gets 1.
     */
    long nextTabId = 1;
    /**
     * Set by the first setupUi call so listeners, the first tab, the usage tracker and the update
     * check are not created twice.
     */
    boolean uiReady;
    // Per WebView, the last URL added to the history.
    final HashMap<WebView, String> historyMarks = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The store must exist before settings can be loaded, and `settings.activated` decides
        // which screen follows.
        settingsStore = new SettingsStore(this, 0);
        settings = settingsStore.loadSettings();
        // The binding is inflated here but not shown until setupUi calls setContentView with its
        // root view.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        dataStore = new storage.BrowsingDataStore(this);
        // Construction order matters: the blocker and feedback managers take the accountability
        // manager, and the update checker takes the activation manager for its base URL.
        accountabilityManager = new AccountabilityManager(this);
        blockerManager = new BlockerManager(this, accountabilityManager);
        passwordManager = new PasswordManager(this, new ActivityThunk(this, 1), new ActivityCallback(this, 1));
        activationManager = new ActivationManager(this, new ActivityThunk(this, 4), new ActivityCallback(this, 2));
        feedbackManager = new accountability.FeedbackManager(this, accountabilityManager);
        updateManager = new app.update.UpdateChecker(this, activationManager);
        if (!settings.activated) {
            showActivationScreen();
        } else {
            // Placeholder screen shown until the licence check's callback (ActivityCallback mode
            // 0) replaces it.
            TextView checking = new TextView(this);
            checking.setText("Checking your subscription...");
            checking.setPadding(48, 48, 48, 48);
            setContentView(checking);
            activationManager.checkLicense(new ActivityCallback(this, 0));
        }
    }

    void showActivationScreen() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 96, 48, 48);
        TextView title = new TextView(this);
        title.setText("Activate");
        title.setTextSize(22.0f);
        title.setTextColor(Color.BLACK);
        layout.addView(title);
        TextView hint = new TextView(this);
        hint.setText("Enter the activation code from your account administrator.");
        hint.setPadding(0, 16, 0, 16);
        layout.addView(hint);
        EditText input = new EditText(this);
        input.setHint("Activation code");
        input.setSingleLine(true);
        layout.addView(input);
        Button button = new Button(this);
        button.setText("Activate");
        layout.addView(button);
        TextView errorText = new TextView(this);
        errorText.setTextColor(0xFFD32F2F);
        errorText.setVisibility(View.GONE);
        layout.addView(errorText);
        // The listener gets the code field, the button, the activity and the hidden error text, so
        // it can read the code and report failures on this screen.
        button.setOnClickListener(new ActivateClickListener(input, button, this, errorText));
        setContentView(layout);
    }

    /** Builds the browsing screen: bars, first tab and usage tracking. Safe to call more than once. */
    public static void setupUi(MainActivity a) {
        ActivityMainBinding b = a.binding;
        // Runs on every call, so a later call switches back to the browsing layout after another
        // screen replaced it; everything below runs only once.
        a.setContentView(b.rootView);
        if (a.uiReady) {
            return;
        }
        a.uiReady = true;
        // The three editor-action listeners share one class and are told apart only by the mode
        // number.
        b.addressBar.setOnEditorActionListener(new AddressBarListener(a, 1));
        b.addressInput.setOnEditorActionListener(new AddressBarListener(a, 2));
        b.findInput.setOnEditorActionListener(new AddressBarListener(a, 0));
        // Each button's behaviour is chosen by the MenuClickListener mode number; the same numbers
        // are reused elsewhere, e.g. 17 by both Block a Site buttons.
        b.addressText.setOnClickListener(new MenuClickListener(a, 9));
        b.tabsButton.setOnClickListener(new MenuClickListener(a, 6));
        b.menuButton.setOnClickListener(new MenuClickListener(a, 7));
        b.addressClearButton.setOnClickListener(new MenuClickListener(a, 23));
        b.addressGoButton.setOnClickListener(new MenuClickListener(a, 24));
        b.addressCancelButton.setOnClickListener(new MenuClickListener(a, 10));
        b.findPrevButton.setOnClickListener(new MenuClickListener(a, 0));
        b.findNextButton.setOnClickListener(new MenuClickListener(a, 1));
        b.findCloseButton.setOnClickListener(new MenuClickListener(a, 25));
        b.backButton.setOnClickListener(new MenuClickListener(a, 3));
        b.forwardButton.setOnClickListener(new MenuClickListener(a, 4));
        b.reloadButton.setOnClickListener(new MenuClickListener(a, 2));
        b.homeButton.setOnClickListener(new MenuClickListener(a, 22));
        b.newTabButton.setOnClickListener(new MenuClickListener(a, 5));
        b.shareButton.setOnClickListener(new MenuClickListener(a, 8));
        // The first tab opens at the search engine's home page; openNewTab also makes it the
        // active tab.
        a.openNewTab(a.getSearchEngineUrl());
        // The tracker is created only here, so before setupUi runs it is null and both
        // startUsageTracking and onPause must check for that.
        a.usageTracker = new UsageTracker(a, new ActivityCallback(a, 3));
        a.startUsageTracking();
        // Because of the uiReady guard, the update check runs once per activity instance.
        a.updateManager.checkForUpdate();
    }

    void startUsageTracking() {
        // The running flag stops a second tick chain from being posted when onResume follows
        // setupUi, which already started tracking.
        if (usageTracker != null && !usageTracker.running) {
            usageTracker.running = true;
            // Stamps the start time before the first tick is posted.
            usageTracker.lastUpdateMillis = System.currentTimeMillis();
            ((Handler) usageTracker.handler).post((Runnable) usageTracker.tickRunnable);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startUsageTracking();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the flag and removes the pending tick before recordUsage, so no tick runs after
        // the pause has been recorded.
        if (usageTracker != null && usageTracker.running) {
            usageTracker.running = false;
            ((Handler) usageTracker.handler).removeCallbacks((Runnable) usageTracker.tickRunnable);
            usageTracker.recordUsage();
        }
    }

    /**
     * Linear search by id; returns null when no tab is active or the id belongs to a closed tab.
     */
    public BrowserTab getActiveTab() {
        for (BrowserTab tab : tabs) {
            if (tab.id == activeTabId) {
                return tab;
            }
        }
        return null;
    }

    public WebView createWebView() {
        WebView webView = new WebView(this);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the page scripts that reach the VideoJsBridge registered
        // below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // A new view has no URL yet, so applyDesktopMode only sets the user agent and viewport
        // here and skips its reload.
        applyDesktopMode(webView, settings.desktopMode);
        webView.setWebViewClient(new BlockingWebViewClient(this, new ActivityThunk(this, 0), new ActivityThunk(this, 5), blockerManager));
        webView.setWebChromeClient(new BrowserChromeClient(this));
        webView.setDownloadListener(new DownloadStartListener(this));
        webView.setOnScrollChangeListener(new ScrollVisibilityListener(this));
        // Exposes the bridge to page JavaScript under SafetyChecker.BRIDGE_NAME, with one bridge
        // per WebView bound to that view.
        webView.addJavascriptInterface(new VideoJsBridge(this, webView), SafetyChecker.BRIDGE_NAME);
        // Every tab's view is stacked in the same container filling it; selectTab decides which
        // one is visible.
        binding.tabContainer.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return webView;
    }

    public void openNewTab(String url) {
        WebView webView = createWebView();
        // The title starts as "New Tab" until onPageUpdated receives the page's title.
        BrowserTab tab = new BrowserTab(nextTabId++, webView, "New Tab", url);
        tabs.add(tab);
        // Selected before loading so the new view is already visible and the address bar shows the
        // requested URL at once.
        selectTab(tab.id);
        webView.loadUrl(url);
    }

    public void selectTab(long id) {
        // The id is stored first; if it matches no tab, the loop hides every view and the address
        // text stays unchanged.
        activeTabId = id;
        BrowserTab active = getActiveTab();
        for (BrowserTab tab : tabs) {
            if (tab.webView != null) {
                tab.webView.setVisibility(tab == active ? View.VISIBLE : View.GONE);
            }
        }
        if (active != null) {
            setAddressText(active.url);
        }
        // The next progress event of the shown tab brings the bar back.
        binding.progressBar.setVisibility(View.GONE);
        // Runs last so the brackets in the strip mark the newly active tab.
        refreshTabList();
    }

    /** Closes one tab; when it was the active one, its neighbour becomes active. Closing the last tab leaves none open. */
    public void closeTab(long id) {
        // Finds the tab's position, which is needed later to choose its neighbour; an unknown id
        // returns with no change.
        int index = -1;
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).id == id) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return;
        }
        BrowserTab tab = tabs.remove(index);
        if (tab.webView != null) {
            // The history mark is dropped and the view detached before destroy, so neither the map
            // nor the container keeps a destroyed WebView.
            historyMarks.remove(tab.webView);
            binding.tabContainer.removeView(tab.webView);
            tab.webView.destroy();
        }
        if (tab.id == activeTabId) {
            // Closing the only tab leaves no tab open and no new one is created; the address bar
            // is blanked and progress hidden.
            if (tabs.isEmpty()) {
                activeTabId = -1;
                setAddressText("");
                binding.progressBar.setVisibility(View.GONE);
            } else {
                // The tab that took the closed one's place becomes active, or the new last one.
                // Example: tabs [A, B, C], closing active B (index 1) leaves [A, C] and min(1, 1)
                // = 1 selects C; closing active C (index 2) leaves [A, B] and min(2, 1) = 1
                // selects B.
                selectTab(tabs.get(Math.min(index, tabs.size() - 1)).id);
                // Returns because selectTab already refreshes the tab list.
                return;
            }
        }
        // Also reached when a background tab closes; the active tab and its address are left as
        // they were.
        refreshTabList();
    }

    /** Shows the number of open tabs on the tabs button, and the tab strip: each tab to select, with its close button. */
    public void refreshTabList() {
        // The tabs button shows only the count of open tabs.
        binding.tabsButton.setText(String.valueOf(tabs.size()));
        // The strip is rebuilt from scratch on every call rather than updated in place.
        binding.tabStrip.removeAllViews();
        for (BrowserTab tab : tabs) {
            // The active tab's title is shown in brackets, e.g. "[News]"; mode 1 on the title
            // button and mode 0 on the "x" button tell the same listener class apart.
            Button select = button(this, tab.id == activeTabId ? "[" + tab.title + "]" : tab.title, new TabActionClickListener(this, tab, 1));
            select.setMaxWidth(400);
            select.setSingleLine(true);
            binding.tabStrip.addView(select);
            binding.tabStrip.addView(button(this, "x", new TabActionClickListener(this, tab, 0)));
        }
    }

    public void setAddressText(String url) {
        binding.addressText.setText(url);
    }

    /** A page event of a tab: keeps the tab's title and URL, and adds the page to the history once it has a title. */
    public void onPageUpdated(WebView view, String title, String url) {
        // Tabs are matched by WebView identity, since page events only carry the view.
        BrowserTab tab = null;
        for (BrowserTab candidate : tabs) {
            if (candidate.webView == view) {
                tab = candidate;
                break;
            }
        }
        // Events from a view not in the list, such as one whose tab was closed, are ignored.
        if (tab == null) {
            return;
        }
        // A null or empty URL keeps the tab's previous URL, so the history check below may use a
        // URL from an earlier event.
        if (url != null && url.length() > 0) {
            tab.url = url;
        }
        if (title != null && title.length() > 0) {
            tab.title = title;
            String pageUrl = tab.url;
            if (!pageUrl.startsWith("about:") && !pageUrl.startsWith("data:") && !pageUrl.equals(historyMarks.get(view))) {
                historyMarks.put(view, pageUrl);
                dataStore.addHistory(title, pageUrl);
            }
        }
        // Page events of every tab pass setAddressText; the bar keeps showing the active tab's page.
        BrowserTab active = getActiveTab();
        if (active != null) {
            setAddressText(active.url);
        }
        // Titles may have changed, so the strip is rebuilt on every page event.
        refreshTabList();
    }

    /** Typed text as a URL when it looks like one, else a search with the chosen engine. */
    public String toUrl(String input) {
        String text = input.trim();
        // Text with a scheme separator, or starting with about: or data:, is used exactly as typed
        // after trimming.
        if (text.contains("://") || text.startsWith("about:") || text.startsWith("data:")) {
            return text;
        }
        if (!text.contains(" ") && (text.startsWith("localhost") || (text.contains(".") && !text.endsWith(".")))) {
            return "https://" + text;
        }
        try {
            // The engine URL is a prefix and the encoded text is appended, e.g. "red car" becomes
            // "red+car" after the prefix.
            return settings.searchEngineUrl + URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java runtime must support, so this path is not expected to
            // run.
            throw new IllegalStateException(e);
        }
    }

    public void navigateFromAddressBar() {
        // Empty input or no active tab means nothing loads, but the keyboard and editor are still
        // closed below.
        String text = binding.addressInput.getText().toString().trim();
        BrowserTab tab = getActiveTab();
        if (text.length() > 0 && tab != null && tab.webView != null) {
            tab.webView.loadUrl(toUrl(text));
        }
        hideKeyboard();
    }

    public void submitAddress() {
        // Both entry points end in the same navigation.
        navigateFromAddressBar();
    }

    /** Hides the keyboard and closes the address editor. */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.addressInput.getWindowToken(), 0);
        binding.addressInput.clearFocus();
        // Hiding the container closes the address editor too, not just the keyboard.
        binding.addressBarContainer.setVisibility(View.GONE);
    }

    /** The home page of the chosen search engine, e.g. https://www.google.com/ for https://www.google.com/search?q=. */
    public String getSearchEngineUrl() {
        Uri uri = Uri.parse(settings.searchEngineUrl);
        if (uri.getScheme() == null || uri.getHost() == null) {
            // Fallback for an engine URL with no scheme or host, such as a bare word.
            return "https://www.google.com/";
        }
        return uri.getScheme() + "://" + uri.getHost() + "/";
    }

    public void showBookmarks() {
        // A copy of the stored bookmarks; the same list goes to the adapter and to both item
        // listeners so a tapped position maps to the shown entry.
        List list = new ArrayList(dataStore.getBookmarks());
        ListView listView = new ListView(this);
        // Bookmarks use adapter mode 0 but listener mode 1 below, the reverse of the history
        // dialog, so these numbers are not one shared code.
        listView.setAdapter(new ItemAdapter(this, list, 0));
        D3.l_2 builder = new D3.l_2(this);
        builder.p.d = "Bookmarks";
        if (list.isEmpty()) {
            builder.p.f = "No bookmarks yet";
        }
        builder.p.n = listView;
        builder.g("Bookmark This Page", new DialogClickListener(this, 2));
        builder.f("Close");
        h.f_2 dialog = builder.h();
        // The item listeners are attached only after the dialog is built, because they take the
        // dialog as an argument.
        listView.setOnItemClickListener(new UrlListItemClickListener(list, this, dialog, 1));
        listView.setOnItemLongClickListener(new UrlListItemLongClickListener(list, this, dialog, 1));
    }

    /** The history, newest first. */
    public void showHistory() {
        List list = new ArrayList(dataStore.getHistory());
        // Only this copy is reversed, giving newest first; the listeners get the reversed list so
        // positions still line up.
        Collections.reverse(list);
        ListView listView = new ListView(this);
        listView.setAdapter(new ItemAdapter(this, list, 1));
        D3.l_2 builder = new D3.l_2(this);
        builder.p.d = "History";
        if (list.isEmpty()) {
            builder.p.f = "No history yet";
        }
        builder.p.n = listView;
        builder.g("Clear History", new DialogClickListener(this, 1));
        builder.f("Close");
        h.f_2 dialog = builder.h();
        listView.setOnItemClickListener(new UrlListItemClickListener(list, this, dialog, 0));
        listView.setOnItemLongClickListener(new UrlListItemLongClickListener(list, this, dialog, 0));
    }

    /** The custom block list (each with Unblock) and the unblock list (each with Block Again). */
    public void showCustomLists() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 24, 48, 24);
        layout.addView(label(this, "Blocked sites"));
        // Each blocked host gets an Unblock row (listener mode 0) and each unblocked host a Block
        // Again row (mode 1).
        for (String host : settings.customBlockedSites) {
            layout.addView(hostRow(host, "Unblock", new BlockedSiteClickListener(this, host, 0)));
        }
        // An empty list shows "None" under its heading instead of no rows.
        if (settings.customBlockedSites.isEmpty()) {
            layout.addView(text(this, "None"));
        }
        layout.addView(label(this, "Unblocked sites"));
        for (String host : settings.customUnblockedSites) {
            layout.addView(hostRow(host, "Block Again", new BlockedSiteClickListener(this, host, 1)));
        }
        if (settings.customUnblockedSites.isEmpty()) {
            layout.addView(text(this, "None"));
        }
        layout.addView(button(this, "Block a New Site", new MenuClickListener(this, 17)));
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(layout);
        D3.l_2 builder = new D3.l_2(this);
        builder.p.d = "Custom Lists";
        builder.p.n = scrollView;
        builder.f("Close");
        // The built dialog is kept in the field rather than in a local variable.
        customListsDialog = builder.h();
    }

    LinearLayout hostRow(String host, String action, View.OnClickListener listener) {
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        TextView name = text(this, host);
        // Zero width with weight 1 makes the host name take the row's remaining width and pushes
        // the action button to the right edge.
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        row.addView(button(this, action, listener));
        return row;
    }

    /** The filter settings dialog; Save runs SettingsSaveClickListener over these widgets. */
    public static void showSettingsDialog(MainActivity a) {
        // Each editable widget is wrapped in a Ref.ObjectRef and handed to
        // SettingsSaveClickListener, which reads the values on Save; settings change only through
        // that listener.
        BrowserSettings s = a.settings;
        String[] modes = {"off", "shopping", "social", "full"};
        String[] grayscaleModes = {"off", "always", "scheduled"};
        LinearLayout layout = new LinearLayout(a);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);

        LinearLayout filterCard = createCard(a);
        filterCard.addView(label(a, "Person filter (images)"));
        // The spinner preselects the stored mode; a stored value not in the list leaves the first
        // option, "off".
        Ref.ObjectRef personMode = ref(spinner(a, modes, s.personMode));
        filterCard.addView((View) personMode.element);
        filterCard.addView(label(a, "Video filtering"));
        Ref.ObjectRef videoFiltering = ref(spinner(a, modes, s.videoFilteringMode));
        filterCard.addView((View) videoFiltering.element);
        LinearLayout advanced = new LinearLayout(a);
        advanced.setOrientation(LinearLayout.VERTICAL);
        // The advanced inputs start hidden; the button's listener gets this layout and the button
        // itself to change them.
        advanced.setVisibility(View.GONE);
        // Numbers are shown as text with a numeric keyboard, so the save listener receives
        // strings.
        Ref.ObjectRef blockSize = ref(input(a, "Block size", String.valueOf(s.blockSize), InputType.TYPE_CLASS_NUMBER));
        Ref.ObjectRef skinTone = ref(input(a, "Skin tone", String.valueOf(s.skinTone), InputType.TYPE_CLASS_NUMBER));
        Ref.ObjectRef blur = ref(input(a, "Blur", String.valueOf(s.blur), InputType.TYPE_CLASS_NUMBER));
        advanced.addView(label(a, "Block size"));
        advanced.addView((View) blockSize.element);
        advanced.addView(label(a, "Skin tone"));
        advanced.addView((View) skinTone.element);
        advanced.addView(label(a, "Blur"));
        advanced.addView((View) blur.element);
        Button advancedButton = new Button(a);
        advancedButton.setText("Show Advanced Settings");
        advancedButton.setOnClickListener(new TabActionClickListener(advanced, advancedButton, 2));
        filterCard.addView(advancedButton);
        filterCard.addView(advanced);
        layout.addView(filterCard);

        LinearLayout timeCard = createCard(a);
        Ref.ObjectRef timeLimit = ref(checkBox(a, "Daily time limit", s.timeLimitEnabled));
        Ref.ObjectRef ideal = ref(input(a, "Ideal minutes per day", String.valueOf(s.idealDailyMinutes), InputType.TYPE_CLASS_NUMBER));
        Ref.ObjectRef max = ref(input(a, "Maximum minutes per day", String.valueOf(s.maxDailyMinutes), InputType.TYPE_CLASS_NUMBER));
        ((EditText) ideal.element).setEnabled(s.timeLimitEnabled);
        ((EditText) max.element).setEnabled(s.timeLimitEnabled);
        ((CheckBox) timeLimit.element).setOnCheckedChangeListener(new TimeInputToggleListener(ideal, max));
        timeCard.addView((View) timeLimit.element);
        timeCard.addView(label(a, "Ideal minutes"));
        timeCard.addView((View) ideal.element);
        timeCard.addView(label(a, "Maximum minutes"));
        timeCard.addView((View) max.element);
        layout.addView(timeCard);

        LinearLayout grayCard = createCard(a);
        grayCard.addView(label(a, "Grayscale"));
        Ref.ObjectRef grayscaleMode = ref(spinner(a, grayscaleModes, s.grayscaleMode));
        grayCard.addView((View) grayscaleMode.element);
        LinearLayout times = new LinearLayout(a);
        times.setOrientation(LinearLayout.VERTICAL);
        // The start and end times are visible only when the stored mode is "scheduled"; the
        // spinner listener gets the mode array to map positions to mode names.
        times.setVisibility("scheduled".equals(s.grayscaleMode) ? View.VISIBLE : View.GONE);
        Ref.ObjectRef grayscaleStart = ref(input(a, "Start (HH:MM)", s.grayscaleStartTime, InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_TIME));
        Ref.ObjectRef grayscaleEnd = ref(input(a, "End (HH:MM)", s.grayscaleEndTime, InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_TIME));
        times.addView(label(a, "From"));
        times.addView((View) grayscaleStart.element);
        times.addView(label(a, "Until"));
        times.addView((View) grayscaleEnd.element);
        ((Spinner) grayscaleMode.element).setOnItemSelectedListener(new SpinnerSelectionListener(times, grayscaleModes));
        grayCard.addView(times);
        layout.addView(grayCard);

        LinearLayout protectionCard = createCard(a);
        Ref.ObjectRef protection = ref(checkBox(a, "Password protection", s.protectionEnabled));
        protectionCard.addView((View) protection.element);
        protectionCard.addView(button(a, "Change Password", new MenuClickListener(a, 15)));
        protectionCard.addView(button(a, "Remove Protection", new MenuClickListener(a, 16)));
        layout.addView(protectionCard);

        LinearLayout blockerCard = createCard(a);
        Ref.ObjectRef blocker = ref(checkBox(a, "Block pornographic sites", s.adultBlockerEnabled));
        blockerCard.addView((View) blocker.element);
        blockerCard.addView(button(a, "Block a Site", new MenuClickListener(a, 17)));
        blockerCard.addView(button(a, "Custom Lists", new MenuClickListener(a, 18)));
        Button refreshButton = new Button(a);
        refreshButton.setText("Refresh Block List");
        // The same listener class serves three buttons here and below, told apart by modes 0, 1
        // and 2, and it also gets its own button.
        refreshButton.setOnClickListener(new MenuActionClickListener(a, refreshButton, 0));
        blockerCard.addView(refreshButton);
        Button eventsButton = new Button(a);
        eventsButton.setText("Recent Events");
        eventsButton.setOnClickListener(new MenuActionClickListener(a, eventsButton, 1));
        blockerCard.addView(eventsButton);
        layout.addView(blockerCard);

        // The name and contact info come from the accountability manager's own settings, while the
        // on switch and partner e-mail come from BrowserSettings, so the save listener writes to
        // two stores.
        AccountabilitySettings acc = a.accountabilityManager.settings;
        LinearLayout accCard = createCard(a);
        Ref.ObjectRef accEnabled = ref(checkBox(a, "Accountability partner", s.accountabilityEnabled));
        Ref.ObjectRef partnerEmail = ref(input(a, "Partner e-mail", s.accountabilityEmail, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS));
        Ref.ObjectRef displayName = ref(input(a, "Your name", acc.displayName, InputType.TYPE_CLASS_TEXT));
        Ref.ObjectRef contactInfo = ref(input(a, "Your contact info", acc.accountabilityContactInfo, InputType.TYPE_CLASS_TEXT));
        accCard.addView((View) accEnabled.element);
        accCard.addView((View) partnerEmail.element);
        accCard.addView((View) displayName.element);
        accCard.addView((View) contactInfo.element);
        layout.addView(accCard);

        LinearLayout goalsCard = createCard(a);
        Ref.ObjectRef lifeGoals = ref(checkBox(a, "Life goals", s.lifeGoalsEnabled));
        Ref.ObjectRef goal1 = ref(input(a, "Goal 1", s.lifeGoal1, InputType.TYPE_CLASS_TEXT));
        Ref.ObjectRef goal2 = ref(input(a, "Goal 2", s.lifeGoal2, InputType.TYPE_CLASS_TEXT));
        Ref.ObjectRef goal3 = ref(input(a, "Goal 3", s.lifeGoal3, InputType.TYPE_CLASS_TEXT));
        ((EditText) goal1.element).setEnabled(s.lifeGoalsEnabled);
        ((EditText) goal2.element).setEnabled(s.lifeGoalsEnabled);
        ((EditText) goal3.element).setEnabled(s.lifeGoalsEnabled);
        ((CheckBox) lifeGoals.element).setOnCheckedChangeListener(new GoalInputsToggleListener(goal1, goal2, goal3));
        goalsCard.addView((View) lifeGoals.element);
        goalsCard.addView((View) goal1.element);
        goalsCard.addView((View) goal2.element);
        goalsCard.addView((View) goal3.element);
        layout.addView(goalsCard);

        Button guidanceButton = new Button(a);
        guidanceButton.setText("Full Protection Setup");
        guidanceButton.setOnClickListener(new MenuActionClickListener(a, guidanceButton, 2));
        layout.addView(guidanceButton);

        ScrollView scrollView = new ScrollView(a);
        scrollView.addView(layout);
        D3.l_2 builder = new D3.l_2(a);
        builder.p.d = "Filter Settings";
        builder.p.n = scrollView;
        // Passes 21 references in a fixed order that must match the listener's constructor
        // parameters; swapping two would save one widget's value into another setting.
        builder.g("Save", new SettingsSaveClickListener(a, ideal, max, timeLimit, personMode, videoFiltering, blockSize, skinTone, blur, grayscaleMode, grayscaleStart, grayscaleEnd, protection, blocker, accEnabled, partnerEmail, lifeGoals, goal1, goal2, goal3, displayName, contactInfo));
        builder.f("Cancel");
        a.settingsDialog = builder.h();
    }

    static Ref.ObjectRef ref(View view) {
        // Ref.ObjectRef holds an untyped element, so each use casts it back to its widget type.
        Ref.ObjectRef ref = new Ref.ObjectRef();
        ref.element = view;
        return ref;
    }

    static TextView label(Context context, String text) {
        // A bold heading built on text(), so it also gets black text.
        TextView label = text(context, text);
        label.setTypeface(null, Typeface.BOLD);
        label.setPadding(0, 16, 0, 8);
        return label;
    }

    static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        return view;
    }

    static Button button(Context context, String text, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    static EditText input(Context context, String hint, String value, int inputType) {
        EditText input = new EditText(context);
        input.setHint(hint);
        input.setInputType(inputType);
        input.setText(value);
        return input;
    }

    static CheckBox checkBox(Context context, String text, boolean checked) {
        CheckBox box = new CheckBox(context);
        box.setText(text);
        box.setChecked(checked);
        return box;
    }

    static Spinner spinner(Context context, String[] options, String selected) {
        Spinner spinner = new Spinner(context);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, options);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The loop does not stop at a match, so the last equal option wins; with no match the
        // adapter's first item stays selected.
        for (int i = 0; i < options.length; i++) {
            if (options[i].equals(selected)) {
                spinner.setSelection(i);
            }
        }
        return spinner;
    }

    /** Stores the settings already placed in {@link #settings} and applies them to the open tabs (reloading them). */
    public void applySettings(boolean desktopMode) {
        // Saves first, then reapplies; tabs here get the passed flag, while tabs opened later read
        // settings.desktopMode in createWebView.
        settingsStore.saveSettings(settings);
        for (BrowserTab tab : tabs) {
            // Each tab that has a page loaded is reloaded by applyDesktopMode.
            applyDesktopMode(tab.webView, desktopMode);
        }
        if (usageTracker != null) {
            // Redraws the usage bar from today's stored total under "usage_ms_" plus the day key,
            // 0 if nothing is stored, so new limits show at once.
            updateUsageBar(((SharedPreferences) usageTracker.prefs).getLong("usage_ms_" + UsageTracker.dayKey(), 0L));
        }
    }

    /** Desktop or mobile user agent and viewport, then a reload of the page. */
    public static void applyDesktopMode(WebView webView, boolean desktopMode) {
        // A tab without a WebView is skipped.
        if (webView == null) {
            return;
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setUserAgentString(desktopMode ? DESKTOP_USER_AGENT : null);
        webSettings.setUseWideViewPort(desktopMode);
        webSettings.setLoadWithOverviewMode(desktopMode);
        // Only a view that has loaded a page reloads, so the new user agent and viewport take
        // effect on the current page.
        if (webView.getUrl() != null) {
            webView.reload();
        }
    }

    /** A padded, rounded, vertical card for settings dialogs. */
    public static LinearLayout createCard(Context context) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(32, 24, 32, 24);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF5F5F5);
        background.setCornerRadius(16.0f);
        background.setStroke(2, 0xFFE0E0E0);
        card.setBackground(background);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The layout params are set on the card itself, so addView without params keeps the
        // 24-pixel gap below each card.
        params.setMargins(0, 0, 0, 24);
        card.setLayoutParams(params);
        return card;
    }

    /** Today's use against the ideal and maximum minutes; past the maximum, a reminder once per site a day. */
    public void updateUsageBar(long totalMsToday) {
        TextView bar = binding.usageBar;
        // With the limit off the bar is hidden and no reminder is checked.
        if (!settings.timeLimitEnabled) {
            bar.setVisibility(View.GONE);
            return;
        }
        // Whole minutes rounded down, e.g. 119999 ms gives 1 minute.
        long minutes = totalMsToday / 60000L;
        bar.setVisibility(View.VISIBLE);
        bar.setText("Today: " + minutes + " min (ideal " + settings.idealDailyMinutes + ", max " + settings.maxDailyMinutes + ")");
        // At or past the maximum takes the first colour, at or past the ideal the second, else the
        // third. Example with ideal 30 and max 60: 45 minutes gives the second colour.
        bar.setBackgroundColor(minutes >= settings.maxDailyMinutes ? 0xFFFFCDD2 : minutes >= settings.idealDailyMinutes ? 0xFFFFE0B2 : 0xFFC8E6C9);
        BrowserTab tab = getActiveTab();
        if (minutes >= settings.maxDailyMinutes && tab != null) {
            String domain = BlockerManager.extractHost(tab.url);
            // A page with no host, such as one giving an empty host string, never shows the
            // reminder; the tracker records each domain once reminded.
            if (domain.length() > 0 && !usageTracker.isNudgeShown(domain)) {
                usageTracker.markNudgeShown(domain);
                Toast.makeText(this, "You have reached your daily limit of " + settings.maxDailyMinutes + " minutes.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /** Replaces the screen with a licence message; browsing stays closed. */
    public void showLicenseMessage(String message) {
        // Replaces the content view, so the browsing layout and the checking text are no longer
        // shown.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 96, 48, 48);
        TextView title = text(this, "Subscription");
        title.setTextSize(22.0f);
        layout.addView(title);
        TextView body = text(this, message);
        body.setPadding(0, 24, 0, 0);
        layout.addView(body);
        setContentView(layout);
    }
}
