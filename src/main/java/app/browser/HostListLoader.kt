/*
 * Loads the blocked host set for BlockerManager, with the mode given at construction choosing
 * between two paths. Mode 0 restores remoteHosts from a cache file, falling back to a JSON
 * preference that it migrates into that file. It then reloads accountability events from
 * preferences and calls refreshRemoteList(false). Other modes download a hosts file, replace and
 * persist remoteHosts, and record the refresh time or error in blocker.state.
 */
package app.browser

import accountability.AccountabilityEvent
import android.util.Log
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class HostListLoader(
    private val blocker: BlockerManager,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            // Mode 0 restores the cached host list and events; any other mode downloads the remote list.
            0 -> {
                val gson = blocker.gson
                val prefs = blocker.prefs
                try {
                    val file = File(blocker.context.cacheDir, "remote_hosts_cache.txt")
                    // When the file exists it wins, and preferences are read only when it is
                    // missing.
                    if (file.exists()) {
                        // The file holds one host per line; the LinkedHashSet keeps file order,
                        // drops duplicates and skips blank lines.
                        val hosts = LinkedHashSet<String>()
                        file.forEachLine { line ->
                            if (line.isNotBlank()) hosts.add(line.trim())
                        }
                        blocker.remoteHosts = hosts
                        Log.d("LumenBlocker", "Loaded " + hosts.size + " hosts from file cache")
                    } else {
                        val json = prefs.getString("remote_hosts_cache", null)
                        if (json != null) {
                            // Older versions kept the list as JSON in preferences; move it to the file cache.
                            val hosts: Set<String> = gson.fromJson(json, object : TypeToken<Set<String>>() {}.type)
                            blocker.remoteHosts = hosts
                            blocker.saveRemoteHosts(hosts)
                            // The preference is removed only after saveRemoteHosts returns, so a
                            // failure there, caught below, keeps the JSON for the next load.
                            prefs.edit().remove("remote_hosts_cache").apply()
                        }
                    }
                } catch (e: Exception) {
                    // A corrupt or unreadable cache is only logged, and events are still loaded
                    // and a refresh still requested.
                    Log.e("LumenBlocker", "Failed to load remote hosts cache", e)
                }
                val eventsJson = prefs.getString("accountability_events", null)
                if (eventsJson != null) {
                    // Events parse in their own try, so bad event JSON leaves the hosts already
                    // set and blocker.events unchanged.
                    try {
                        val events: List<AccountabilityEvent> =
                            gson.fromJson(eventsJson, object : TypeToken<List<AccountabilityEvent>>() {}.type)
                        blocker.events = events
                    } catch (e: Exception) {
                        Log.e("LumenBlocker", "Failed to load events", e)
                    }
                }
                // Called on every restore, whether or not any cache was found.
                blocker.refreshRemoteList(false)
            }
            else -> {
                val state = blocker.state
                try {
                    Log.d("LumenBlocker", "Refreshing remote porn list...")
                    // The system property browser.hostListUrl, when set, overrides the default
                    // source.
                    val connection = URL(System.getProperty("browser.hostListUrl", "https://raw.githubusercontent.com/StevenBlack/hosts/master/alternates/porn/hosts"))
                        .openConnection() as HttpURLConnection
                    // Timeouts are in milliseconds, 10 s to connect and 15 s per read, so a
                    // stalled server fails into the catch below instead of hanging.
                    connection.connectTimeout = 10000
                    connection.readTimeout = 15000
                    val reader = BufferedReader(InputStreamReader(connection.inputStream))
                    val hosts = LinkedHashSet<String>()
                    reader.forEachLine { line ->
                        // Hosts-file format: an address followed by the host name; '#' starts a comment.
                        val parts = line.trim().split(Regex("\\s+"))
                        if (parts.size >= 2 && !parts[0].startsWith("#")) hosts.add(parts[1].lowercase())
                    }
                    // The set is replaced only after the whole stream is read, so a failure midway
                    // leaves the previous remoteHosts in place.
                    blocker.remoteHosts = hosts
                    blocker.saveRemoteHosts(hosts)
                    // copy keeps the other state fields, and a success clears any earlier error.
                    state.value = state.value.copy(
                        lastRemoteRefresh = System.currentTimeMillis(),
                        remoteRefreshError = ""
                    )
                    Log.d("LumenBlocker", "Remote list refreshed: " + hosts.size + " hosts")
                } catch (e: Exception) {
                    Log.e("LumenBlocker", "Failed to refresh remote list", e)
                    // A null message becomes "Unknown error", and lastRemoteRefresh keeps its
                    // previous value.
                    state.value = state.value.copy(remoteRefreshError = e.message ?: "Unknown error")
                }
            }
        }
    }
}
