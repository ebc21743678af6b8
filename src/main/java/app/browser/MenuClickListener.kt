/*
 * Handles the browser's toolbar and menu actions through a single click listener whose behaviour
 * is chosen by an integer actionId. Navigation actions look up MainActivity's active tab and act
 * on its WebView only when both exist. Other actions toggle the address and find bars or build
 * dialogs in code. Dialog branches attach new MenuClickListener instances to their buttons, so id
 * 7 leads to 11–14 and id 12 leads to 19–21, forming a small menu tree. Built dialogs are stored
 * in the activity's menuDialog, browserSettingsDialog and tabListDialog fields, and the nested
 * actions read the first two to close them.
 */
package app.browser

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import com.clearvisi.browser.MainActivity

/**
 * actionId is fixed at construction, so one class serves many buttons. Every instance shares the
 * same activity, including the instances this class creates for nested menus.
 */
class MenuClickListener(val activity: MainActivity, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            // Shares the WebView's current URL as plain text through a chooser. Nothing happens
            // when there is no active tab, no WebView, or no loaded URL yet.
            8 -> {
                val tab = activity.getActiveTab()
                if (tab != null) {
                    val webView = tab.webView
                    val url = if (webView != null) webView.url else null
                    if (url != null) {
                        val shareIntent = Intent("android.intent.action.SEND")
                        shareIntent.setType("text/plain")
                        shareIntent.putExtra("android.intent.extra.TEXT", url)
                        activity.startActivity(Intent.createChooser(shareIntent, "Share URL"))
                    }
                }
            }
            19 -> {
                val binding = activity.binding
                // 0 is View.VISIBLE. The settings dialog from action 12 is stored in
                // browserSettingsDialog, so "Find in Page" from there closes it before searching.
                binding.findBarContainer.setVisibility(View.VISIBLE)
                val findInput = binding.findInput
                findInput.requestFocus()
                activity.browserSettingsDialog?.dismiss()
            }
            23 -> {
                // Only empties the editable address field; the bar stays visible and this branch
                // leaves the loaded page alone.
                activity.binding.addressInput.text.clear()
            }
            24 -> {
                // Loading is left entirely to submitAddress; this branch only triggers it.
                activity.submitAddress()
            }
            0 -> {
                val tab = activity.getActiveTab()
                if (tab != null) {
                    val webView = tab.webView
                    if (webView != null) {
                        // findNext(false) steps backward to the previous match of the current
                        // find-in-page search, while action 1 passes true to step forward.
                        webView.findNext(false)
                    }
                }
            }
            1 -> {
                val tab = activity.getActiveTab()
                if (tab != null) {
                    val webView = tab.webView
                    if (webView != null) {
                        webView.findNext(true)
                    }
                }
            }
            20 -> {
                activity.showBookmarks()
            }
            21 -> {
                activity.showHistory()
            }
            2 -> {
                val tab = activity.getActiveTab()
                if (tab != null) {
                    val webView = tab.webView
                    if (webView != null) {
                        // Reloads only the active tab's WebView; other tabs are untouched.
                        webView.reload()
                    }
                }
            }
            22 -> {
                val tab = activity.getActiveTab()
                if (tab != null) {
                    val webView = tab.webView
                    if (webView != null) {
                        // Loads getSearchEngineUrl into the current tab, whereas action 5 opens
                        // the same URL in a new tab.
                        webView.loadUrl(activity.getSearchEngineUrl())
                    }
                }
            }
            3 -> {
                val tab = activity.getActiveTab()
                if (tab != null) {
                    val webView = tab.webView
                    if (webView != null) {
                        // Back and forward (actions 3 and 4) act on the active tab's WebView
                        // history and silently do nothing when no tab or WebView exists.
                        webView.goBack()
                    }
                }
            }
            4 -> {
                val tab = activity.getActiveTab()
                if (tab != null) {
                    val webView = tab.webView
                    if (webView != null) {
                        webView.goForward()
                    }
                }
            }
            5 -> {
                val engineUrl = activity.getSearchEngineUrl()
                activity.openNewTab(engineUrl)
            }
            6 -> {
                val mainActivity = activity
                // The adapter shows mainActivity.tabs and is also handed to the long-click
                // listener, so both work on the same adapter instance the list displays.
                val tabAdapter = ItemAdapter(mainActivity, mainActivity.tabs)
                val listView = ListView(mainActivity)
                listView.setAdapter(tabAdapter)
                listView.setBackgroundColor(Color.WHITE)
                // A tap goes to TabSwitchListener and a long press goes to TabLongClickListener.
                // Close All is wired to DialogClickListener.
                listView.setOnItemClickListener(TabSwitchListener(mainActivity))
                listView.setOnItemLongClickListener(TabLongClickListener(mainActivity, tabAdapter))
                val builder = D3.l_2(mainActivity)
                val builderParams = builder.p
                builderParams.d = "Open Tabs"
                builderParams.n = listView
                builder.g("Close All", DialogClickListener(mainActivity, 0))
                builder.f("Back")
                // Kept so that closing the last tab or switching to a tab dismisses it.
                mainActivity.tabListDialog = builder.h()
            }
            7 -> {
                val mainActivity2 = activity
                val menuLayout = LinearLayout(mainActivity2)
                menuLayout.setOrientation(LinearLayout.VERTICAL)
                // Paddings and margins in this menu are raw pixels, unlike action 13, which scales
                // its padding by screen density.
                menuLayout.setPadding(48, 24, 48, 48)
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each button spans the menu
                // width. This one params object is shared by all four buttons, so changing it
                // changes all of them.
                val btnLayoutParams = LinearLayout.LayoutParams(-1, -2)
                btnLayoutParams.setMargins(0, 8, 0, 8)
                val settingsHeading = TextView(mainActivity2)
                settingsHeading.setText("Settings")
                settingsHeading.setTextSize(20.0f)
                settingsHeading.setTypeface(null, Typeface.BOLD)
                settingsHeading.setTextColor(Color.BLACK)
                settingsHeading.setPadding(0, 0, 0, 16)
                menuLayout.addView(settingsHeading)
                val settingsButton = Button(mainActivity2)
                settingsButton.setText("ClearVisi Settings")
                settingsButton.setLayoutParams(btnLayoutParams)
                // The nested buttons carry only an action id (11 and 12 for the settings screens,
                // 13 and 14 for feedback and testimonial), so renumbering a branch means updating
                // these constructions too.
                settingsButton.setOnClickListener(MenuClickListener(mainActivity2, 11))
                menuLayout.addView(settingsButton)
                val prefsButton = Button(mainActivity2)
                prefsButton.setText("Browser Settings")
                prefsButton.setLayoutParams(btnLayoutParams)
                prefsButton.setOnClickListener(MenuClickListener(mainActivity2, 12))
                menuLayout.addView(prefsButton)
                val feedbackHeading = TextView(mainActivity2)
                feedbackHeading.setText("Submit Testimonial or Feedback")
                feedbackHeading.setTextSize(20.0f)
                feedbackHeading.setTypeface(null, Typeface.BOLD)
                feedbackHeading.setTextColor(Color.BLACK)
                feedbackHeading.setPadding(0, 32, 0, 16)
                menuLayout.addView(feedbackHeading)
                val feedbackButton = Button(mainActivity2)
                feedbackButton.setText("Send Feedback")
                feedbackButton.setLayoutParams(btnLayoutParams)
                feedbackButton.setOnClickListener(MenuClickListener(mainActivity2, 13))
                menuLayout.addView(feedbackButton)
                val submitTestimonialButton = Button(mainActivity2)
                submitTestimonialButton.setText("Send Testimonial")
                submitTestimonialButton.setLayoutParams(btnLayoutParams)
                submitTestimonialButton.setOnClickListener(MenuClickListener(mainActivity2, 14))
                menuLayout.addView(submitTestimonialButton)
                val builder2 = D3.l_2(mainActivity2)
                // The ScrollView lets the menu scroll when its content is taller than the dialog
                // on small screens.
                val outerLayout = ScrollView(mainActivity2)
                outerLayout.addView(menuLayout)
                builder2.p.n = outerLayout
                builder2.f("Close")
                // Actions 11–14 dismiss menuDialog
                // first, so each sub-screen replaces this menu rather than stacking over it.
                mainActivity2.menuDialog = builder2.h()
            }
            9 -> {
                val binding2 = activity.binding
                binding2.addressBarContainer.setVisibility(View.VISIBLE)
                // Copies the shown address into the editable field and selects all of it, so the
                // first keystroke replaces the whole URL.
                binding2.addressInput.setText(binding2.addressText.getText())
                binding2.addressInput.requestFocus()
                binding2.addressInput.selectAll()
                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The field is focused above before showSoftInput is called, because the input
                // method targets the focused view. SHOW_IMPLICIT makes this a soft request rather
                // than a forced one.
                inputMethodManager.showSoftInput(binding2.addressInput, InputMethodManager.SHOW_IMPLICIT)
            }
            10 -> {
                activity.hideKeyboard()
            }
            11 -> {
                val mainActivity3 = activity
                val menuDialog = mainActivity3.menuDialog
                if (menuDialog != null) {
                    menuDialog.dismiss()
                }
                // Unlike action 12, these settings are reached only through
                // passwordManager.requireAuth, which is given an ActivityThunk instead of a view
                // built here.
                mainActivity3.passwordManager.requireAuth(ActivityThunk(mainActivity3, 3))
            }
            12 -> {
                val mainActivity4 = activity
                val menuDialog = mainActivity4.menuDialog
                if (menuDialog != null) {
                    menuDialog.dismiss()
                }
                val layout = LinearLayout(mainActivity4)
                layout.setOrientation(LinearLayout.VERTICAL)
                layout.setPadding(32, 32, 32, 32)
                // engines and engineUrls are parallel arrays: the label at an index names the URL
                // at the same index, so both must be edited together.
                val engines = arrayOf("Google", "Bing", "DuckDuckGo", "Yahoo")
                val engineUrls = arrayOf("https://www.google.com/search?q=", "https://www.bing.com/search?q=", "https://duckduckgo.com/?q=", "https://search.yahoo.com/search?p=")
                val spinner = Spinner(mainActivity4)
                val spinnerCard = MainActivity.createCard(mainActivity4)
                val spinnerLabel = TextView(spinnerCard.context)
                spinnerLabel.setText("Search Engine")
                spinnerLabel.setTextSize(16.0f)
                spinnerLabel.setTypeface(null, Typeface.BOLD)
                spinnerLabel.setPadding(0, 0, 0, 8)
                spinnerLabel.setTextColor(Color.BLACK)
                spinnerCard.addView(spinnerLabel)
                val spinnerAdapter = ArrayAdapter(spinnerCard.context, android.R.layout.simple_spinner_item, engines)
                spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                spinner.setAdapter(spinnerAdapter)
                var selectedIdx = engineUrls.indexOf(mainActivity4.settings.searchEngineUrl)
                if (selectedIdx < 0) {
                    selectedIdx = 0
                }
                spinner.setSelection(selectedIdx)
                spinnerCard.addView(spinner)
                layout.addView(spinnerCard)
                val checkboxCard = MainActivity.createCard(mainActivity4)
                val checkbox = CheckBox(checkboxCard.context)
                checkbox.setText("Desktop Mode")
                checkbox.setChecked(mainActivity4.settings.desktopMode)
                // The checkbox starts from settings.desktopMode and its changes go to
                // SettingsToggleListener. It is not passed to the Save listener, which receives
                // only the URL array, the spinner and the activity.
                checkbox.setOnCheckedChangeListener(SettingsToggleListener(mainActivity4, 0))
                checkboxCard.addView(checkbox)
                layout.addView(checkboxCard)
                val toolsCard = MainActivity.createCard(mainActivity4)
                val toolsLabel = TextView(toolsCard.context)
                toolsLabel.setText("Browser Tools")
                toolsLabel.setTextSize(16.0f)
                toolsLabel.setTypeface(null, Typeface.BOLD)
                toolsLabel.setPadding(0, 0, 0, 8)
                toolsLabel.setTextColor(Color.BLACK)
                toolsCard.addView(toolsLabel)
                val findInPageButton = Button(toolsCard.context)
                findInPageButton.setText("Find in Page")
                // Find in Page, Bookmarks and History reuse actions 19, 20 and 21. Downloads
                // instead go through MenuActionClickListener, which also receives the button
                // itself.
                findInPageButton.setOnClickListener(MenuClickListener(mainActivity4, 19))
                toolsCard.addView(findInPageButton)
                val downloadsButton = Button(toolsCard.context)
                downloadsButton.setText("View Downloads")
                downloadsButton.setOnClickListener(MenuActionClickListener(mainActivity4, downloadsButton, 3))
                toolsCard.addView(downloadsButton)
                val bookmarksButton = Button(toolsCard.context)
                bookmarksButton.setText("Bookmarks")
                bookmarksButton.setOnClickListener(MenuClickListener(mainActivity4, 20))
                toolsCard.addView(bookmarksButton)
                val historyButton = Button(toolsCard.context)
                historyButton.setText("History")
                historyButton.setOnClickListener(MenuClickListener(mainActivity4, 21))
                toolsCard.addView(historyButton)
                layout.addView(toolsCard)
                val searchBuilder = D3.l_2(mainActivity4)
                val searchParams = searchBuilder.p
                searchParams.d = "Browser Settings"
                val scrollView = ScrollView(mainActivity4)
                scrollView.addView(layout)
                searchParams.n = scrollView
                // Nothing in this branch reads the spinner after building it; the spinner and
                // engineUrls are handed together to ConfirmActionListener for the Save button.
                searchBuilder.g("Save", ConfirmActionListener(engineUrls, spinner, mainActivity4))
                searchBuilder.f("Cancel")
                // Stored in browserSettingsDialog, which action 19 dismisses.
                mainActivity4.browserSettingsDialog = searchBuilder.h()
            }
            13 -> {
                val mainActivity5 = activity
                val menuDialog = mainActivity5.menuDialog
                if (menuDialog != null) {
                    menuDialog.dismiss()
                }
                val feedbackManager = mainActivity5.feedbackManager
                val tab2 = mainActivity5.getActiveTab()
                // The prefilled URL comes from the tab's own url field, not its WebView. With no
                // active tab it is null, and the URL field starts empty.
                val currentUrl = if (tab2 != null) tab2.url else null
                val feedbackContext = feedbackManager.context
                val container = LinearLayout(feedbackContext)
                container.setOrientation(LinearLayout.VERTICAL)
                // Converts 16 dp to pixels. At density 2.0 this gives 32 px, and at 1.3 it gives
                // 20.8, which toInt truncates to 20.
                val padding = (16 * container.context.getResources().getDisplayMetrics().density).toInt()
                container.setPadding(padding, padding, padding, padding)
                val categorySpinner = Spinner(feedbackContext)
                // Category labels appear in this order in the spinner. SubmitDialogListener
                // receives the spinner itself along with both text fields.
                val categories = arrayOf("Bug", "Suggestion", "Performance", "Website compatibility", "Other")
                val spinnerAdapter2 = ArrayAdapter(feedbackContext, android.R.layout.simple_spinner_dropdown_item, categories)
                categorySpinner.setAdapter(spinnerAdapter2)
                val categoryLabel = TextView(feedbackContext)
                categoryLabel.setText("Category")
                container.addView(categoryLabel)
                container.addView(categorySpinner)
                val feedbackInput = EditText(feedbackContext)
                feedbackInput.setHint("Your feedback (required)")
                feedbackInput.setInputType(131073)
                feedbackInput.setMinLines(3)
                container.addView(feedbackInput)
                val urlInput = EditText(feedbackContext)
                urlInput.setHint("Website URL (optional)")
                urlInput.setText(currentUrl)
                container.addView(urlInput)
                // This dialog is built with the platform AlertDialog.Builder on the feedback
                // manager's context, rather than with D3.l_2 as the other dialogs are. Cancel has
                // a null listener, so it only closes the dialog.
                val feedbackBuilder = AlertDialog.Builder(feedbackContext)
                feedbackBuilder.setTitle("Send Feedback")
                feedbackBuilder.setView(container)
                feedbackBuilder.setNegativeButton("Cancel", null)
                feedbackBuilder.setPositiveButton("Submit", SubmitDialogListener(feedbackInput, feedbackManager, urlInput, categorySpinner))
                feedbackBuilder.show()
            }
            14 -> {
                val mainActivity6 = activity
                val menuDialog = mainActivity6.menuDialog
                if (menuDialog != null) {
                    menuDialog.dismiss()
                }
                val feedbackManager2 = mainActivity6.feedbackManager
                // Testimonials have no form in this branch; the whole flow is left to
                // feedbackManager.submitTestimonial once the menu is closed.
                feedbackManager2.submitTestimonial()
            }
            15 -> {
                val pwMgr3 = activity.passwordManager
                // With a password set, the current one is asked for first and the Next button
                // hands that field to DialogConfirmListener. With none set, the SETUP prompt
                // starts directly. Unlike 11–14, actions 15 to 18 leave menuDialog as it is.
                if (pwMgr3.isPasswordSet()) {
                    val oldPasswordInput = EditText(pwMgr3.context)
                    oldPasswordInput.setInputType(129)
                    oldPasswordInput.setHint("Current password")
                    val dialogBuilder = D3.l_2(pwMgr3.context)
                    val dialogParams = dialogBuilder.p
                    dialogParams.d = "Change Password"
                    dialogParams.f = "Enter your current password first."
                    dialogParams.n = oldPasswordInput
                    dialogBuilder.g("Next", DialogConfirmListener(pwMgr3, oldPasswordInput))
                    dialogBuilder.f("Cancel")
                    dialogBuilder.h()
                } else {
                    pwMgr3.promptPassword(PasswordPrompt.SETUP)
                }
            }
            16 -> {
                val pwMgr4 = activity.passwordManager
                // Unlike action 15, this branch always shows the password dialog.
                // PasswordDialogListener receives the field and removeThunk together on the Remove
                // button.
                val removeThunk = ActivityThunk(activity, 2)
                val passwordInput = EditText(pwMgr4.context)
                passwordInput.setInputType(129)
                passwordInput.setHint("Enter password")
                val dialogBuilder2 = D3.l_2(pwMgr4.context)
                val dialogParams2 = dialogBuilder2.p
                dialogParams2.d = "Remove Protection"
                dialogParams2.f = "Enter your password to disable protection and remove password."
                dialogParams2.n = passwordInput
                dialogBuilder2.g("Remove", PasswordDialogListener(pwMgr4, passwordInput, removeThunk, 1))
                dialogBuilder2.f("Cancel")
                dialogBuilder2.h()
            }
            17 -> {
                val mainActivity7 = activity
                val input = EditText(mainActivity7)
                input.setHint("example.com")
                // The URI input variation gives a keyboard suited to typing a domain. The Block
                // button passes the field to DialogConfirmListener through its (field, 0,
                // activity) constructor, a different overload from action 15.
                input.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI)
                input.setPadding(48, 32, 48, 32)
                val blockBuilder = D3.l_2(mainActivity7)
                val blockParams = blockBuilder.p
                blockParams.d = "Block a New Site"
                blockParams.f = "Enter the domain name you want to block (e.g., example.com)"
                blockParams.n = input
                blockBuilder.g("Block", DialogConfirmListener(input, 0, mainActivity7))
                blockBuilder.f("Cancel")
                blockBuilder.h()
            }
            18 -> {
                // Custom lists are shown by the activity; this branch builds no UI of its own.
                activity.showCustomLists()
            }
            else -> {
                val binding3 = activity.binding
                // Any id outside 0 to 24 lands here. GONE hides the find bar and frees its space
                // in the layout, and clearMatches removes the highlights left by findNext.
                binding3.findBarContainer.setVisibility(View.GONE)
                val tab = activity.getActiveTab()
                if (tab != null) {
                    val webView = tab.webView
                    if (webView != null) {
                        webView.clearMatches()
                    }
                }
            }
        }
    }
}
