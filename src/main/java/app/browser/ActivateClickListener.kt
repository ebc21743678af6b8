/*
 * Sends an activation code for this device to the server when the activate button is tapped. The
 * trimmed code, a device id and a readable device name are sent as JSON in a POST to
 * activationManager.baseUrl plus "/activate-code". The call goes out through the manager's OkHttp
 * client with enqueue, so onClick returns at once. The reply goes to a LicenseResponseCallback,
 * which also receives the dispatcher, the manager and the device id that was sent.
 */
package app.browser

import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.passwords.LicenseResponseCallback
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.clearvisi.browser.MainActivity
import org.json.JSONObject
import java.util.Locale
import java.util.UUID

class ActivateClickListener(val inputField: EditText, val activateButton: Button, val mainActivity: MainActivity, val errorText: TextView) : View.OnClickListener {
    override fun onClick(view: View) {
        val code = inputField.text.toString().trim()
        // Whitespace-only input trims to empty and is ignored, and the button is not disabled in
        // that case.
        if (code.length == 0) {
            return
        }
        // The button is disabled before the request so repeated taps do not enqueue more calls,
        // and the dispatcher receives this button together with errorText.
        activateButton.isEnabled = false
        activateButton.text = "Activating..."
        val activationManager = mainActivity.activationManager
        val dispatcher = ActionDispatcher(mainActivity, activateButton, errorText, 0)
        // A non-empty stored deviceId is used as it is; otherwise the Android id is read. A UUID
        // generated here is only sent and passed to the callback, and this method does not write
        // it back to settings.
        var deviceId = (activationManager.settingsSupplier.invoke() as BrowserSettings).deviceId
        if (deviceId.length <= 0) {
            val androidId = Settings.Secure.getString(activationManager.context.getContentResolver(), "android_id")
            // Fall back to a random id when the Android id is missing or the known shared value
            deviceId = if (androidId == null || androidId.length == 0 || androidId == "9774d56d682e549c") {
                UUID.randomUUID().toString()
            } else {
                androidId
            }
        }
        var manufacturer = Build.MANUFACTURER
        var model = Build.MODEL
        // The prefix test is case-sensitive. Manufacturer "Google" with model "Pixel 7" gives
        // "Google Pixel 7", and "samsung" with "Galaxy" gives "Samsung Galaxy". An empty
        // manufacturer is a prefix of every model, so only the model is capitalised.
        if (model.startsWith(manufacturer, false)) {
            if (model.length > 0) {
                val initial = model[0].toString().uppercase(Locale.ROOT)
                model = initial + model.substring(1)
            }
        } else {
            if (manufacturer.length > 0) {
                val initial2 = manufacturer[0].toString().uppercase(Locale.ROOT)
                manufacturer = initial2 + manufacturer.substring(1)
            }
            model = manufacturer + " " + model
        }
        val body = JSONObject()
        body.put("activation_code", code)
        body.put("device_id", deviceId)
        body.put("device_name", model)
        val request = Request.Builder()
        request.url(activationManager.baseUrl + "/activate-code")
        val json = body.toString()
        request.method("POST", json.toRequestBody(activationManager.contentType))
        val activationRequest = request.build()
        val httpClient = activationManager.httpClient
        val call = httpClient.newCall(activationRequest)
        call.enqueue(LicenseResponseCallback(dispatcher, activationManager, deviceId, 7))
    }
}
