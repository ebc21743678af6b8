/*
 * Handles editor actions from MainActivity's text fields. The action code fixed at construction
 * picks the behaviour: 0 runs an in-page find on the active tab's WebView, 1 loads the typed
 * address and hides the keyboard, and any other value hands off to navigateFromAddressBar.
 */
package app.browser

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.clearvisi.browser.MainActivity

class AddressBarListener(
    private val activity: MainActivity,
    private val action: Int
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        when (action) {
            0 -> {
                // findAllAsync highlights matches without blocking, and this branch returns true
                // whatever the actionId or event, so every editor action on the find field is
                // consumed.
                activity.activeTab?.webView?.findAllAsync(activity.binding.findInput.text.toString())
                return true
            }
            1 -> {
                // IME actions arrive with a null event; hardware Enter sends both down and up, so
                // acting only on ACTION_DOWN avoids loading twice, and the up event returns false.
                if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                    val query = activity.binding.addressBar.text.toString().trim()
                    // Blank input after trimming skips loading but still hides the keyboard and
                    // clears focus.
                    if (query.isNotEmpty()) {
                        val url = activity.toUrl(query)
                        activity.activeTab?.webView?.loadUrl(url)
                    }
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(activity.binding.addressBar.windowToken, 0)
                    activity.binding.addressBar.clearFocus()
                    return true
                }
                return false
            }
            else -> {
                if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                    activity.navigateFromAddressBar()
                    return true
                }
                return false
            }
        }
    }
}
