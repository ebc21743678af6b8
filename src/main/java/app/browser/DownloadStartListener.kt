/*
 * Turns a WebView download request into a DownloadManager job saved in the public Downloads
 * directory, then reports the outcome with a toast.
 */
package app.browser

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.widget.Toast
import com.clearvisi.browser.MainActivity

class DownloadStartListener(
    private val activity: MainActivity
) : DownloadListener {
    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        try {
            val request = DownloadManager.Request(Uri.parse(url))
            // The guessed name, taken from Content-Disposition, the URL path or the MIME type,
            // serves as both the notification title and the destination file name.
            val filename = URLUtil.guessFileName(url, contentDisposition, mimetype)

            request.apply {
                setMimeType(mimetype)
                // Sending the WebView's User-Agent lets the server see the same client that
                // requested the page.
                addRequestHeader("User-Agent", userAgent)
                setDescription("Downloading $filename")
                setTitle(filename)
                setNotificationVisibility(
                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                )
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
            }

            val dm = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // After enqueue the system service owns the transfer, so it continues outside the
            // activity and shows a completion notification.
            dm.enqueue(request)
            Toast.makeText(activity, "Downloading $filename", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            // Any exception, such as the IllegalArgumentException Request throws for non-HTTP(S)
            // URIs, ends up here as a long toast.
            Toast.makeText(activity, "Download failed: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }
}
