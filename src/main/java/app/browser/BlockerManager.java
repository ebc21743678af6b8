package app.browser;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.clearvisi.browser.MainActivity;
import com.clearvisi.browser.R;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import accountability.AccountabilityEvent;
import app.accountability.AccountabilityManager;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The site blocker's lists and log. The bundled list (res/raw/blocklist.txt, one host per line)
 * and the downloaded list (HostListLoader) are both checked through builtInBlocklist; the custom
 * block and unblock lists live in the settings (settingsStore). Events are kept for ten days under
 * the prefs key "accountability_events" and handed to the accountability manager.
 */
public final class BlockerManager {
    // The downloaded list is fetched again when the last good refresh is older than a day.
    public static final long REMOTE_REFRESH_INTERVAL_MS = 24L * 60 * 60 * 1000;

    public final Context context;
    public final SharedPreferences prefs;
    public final Gson gson;
    public final SettingsStore settingsStore;
    public final AccountabilityManager accountabilityManager;
    public final MutableStateFlow<BlockerState> state;
    public final Set<String> bundledHosts;
    /** The bundled hosts and the downloaded ones: a host in either is blocked. */
    public final Set<String> builtInBlocklist;
    public volatile Set<String> remoteHosts = Collections.emptySet();
    public volatile List<AccountabilityEvent> events = new ArrayList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "blocker-lists");
        thread.setDaemon(true);
        return thread;
    });

    public BlockerManager(Context context, AccountabilityManager accountabilityManager) {
        this.context = context;
        this.accountabilityManager = accountabilityManager;
        this.prefs = context.getSharedPreferences("blocker", Context.MODE_PRIVATE);
        this.gson = new Gson();
        this.settingsStore = new SettingsStore(context, 0);
        BrowserSettings settings = this.settingsStore.loadSettings();
        this.state = StateFlowKt.MutableStateFlow(new BlockerState(settings.lastRemoteRefresh, settings.remoteLoadError));
        this.bundledHosts = loadBundledHosts(context);
        this.builtInBlocklist = new AbstractSet<String>() {
            @Override
            public boolean contains(Object host) {
                // Downloaded lists often name the "www." form only; the hosts checked here have none.
                Set<String> remote = remoteHosts;
                return bundledHosts.contains(host) || remote.contains(host) || remote.contains("www." + host);
            }

            @Override
            public Iterator<String> iterator() {
                Set<String> all = new LinkedHashSet<>(bundledHosts);
                all.addAll(remoteHosts);
                return Collections.unmodifiableSet(all).iterator();
            }

            @Override
            public int size() {
                Set<String> all = new LinkedHashSet<>(bundledHosts);
                all.addAll(remoteHosts);
                return all.size();
            }
        };
        // Restores the cached download and the events, then refreshes the download when it is stale.
        this.executor.execute(new HostListLoader(this, 0));
    }

    private static Set<String> loadBundledHosts(Context context) {
        Set<String> hosts = new LinkedHashSet<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(R.raw.blocklist), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String host = normalizeHost(line);
                if (host.length() != 0 && !host.startsWith("#")) {
                    hosts.add(host);
                }
            }
        } catch (Exception e) {
            Log.e("Blocker", "Failed to read the bundled block list", e);
        }
        return Collections.unmodifiableSet(hosts);
    }

    /** Lowercased, trimmed, without a leading "www." or trailing dots; "" for blank input. */
    public static String normalizeHost(String host) {
        if (host == null) {
            return "";
        }
        String result = host.trim().toLowerCase(Locale.ROOT);
        while (result.endsWith(".")) {
            result = result.substring(0, result.length() - 1);
        }
        if (result.startsWith("www.")) {
            result = result.substring(4);
        }
        return result;
    }

    /**
     * The host of a typed site or URL ("https://www.Example.com:8080/a?b" gives "example.com"),
     * normalised as normalizeHost does; "" when no valid dotted host name remains.
     */
    public static String extractHost(String input) {
        if (input == null) {
            return "";
        }
        String rest = input.trim();
        int scheme = rest.indexOf("://");
        if (scheme >= 0) {
            rest = rest.substring(scheme + 3);
        }
        for (char end : new char[]{'/', '?', '#'}) {
            int index = rest.indexOf(end);
            if (index >= 0) {
                rest = rest.substring(0, index);
            }
        }
        int at = rest.lastIndexOf('@');
        if (at >= 0) {
            rest = rest.substring(at + 1);
        }
        int port = rest.indexOf(':');
        if (port >= 0) {
            rest = rest.substring(0, port);
        }
        String host = normalizeHost(rest);
        if (!host.contains(".") || host.startsWith(".") || host.contains("..") || !host.matches("[a-z0-9.-]+")) {
            return "";
        }
        return host;
    }

    /** Keeps the downloaded list in the cache file HostListLoader mode 0 reads back, one host a line. */
    public void saveRemoteHosts(Set<String> hosts) {
        File file = new File(this.context.getCacheDir(), "remote_hosts_cache.txt");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            for (String host : hosts) {
                writer.write(host);
                writer.write('\n');
            }
        } catch (Exception e) {
            Log.e("Blocker", "Failed to save remote hosts cache", e);
        }
    }

    /** Downloads the remote list in the background when forced or when the last refresh is stale. */
    public void refreshRemoteList(boolean force) {
        long last = this.state.getValue().getLastRemoteRefresh();
        if (!force && System.currentTimeMillis() - last < REMOTE_REFRESH_INTERVAL_MS) {
            return;
        }
        this.executor.execute(() -> {
            new HostListLoader(this, 1).run();
            saveState();
        });
    }

    // The refresh time and error are also kept in the settings, so the next start knows them. The
    // activity's settings get them too, since every settings save there writes all its fields.
    private void saveState() {
        BlockerState current = this.state.getValue();
        this.settingsStore.prefs.edit()
                .putLong("lastRemoteRefresh", current.getLastRemoteRefresh())
                .putString("remoteLoadError", current.getRemoteRefreshError())
                .apply();
        if (this.context instanceof MainActivity) {
            MainActivity activity = (MainActivity) this.context;
            // -393217 is ~0x60000: only lastRemoteRefresh and remoteLoadError take the passed values.
            activity.runOnUiThread(() -> activity.settings = BrowserSettings.copy(activity.settings, 0, 0, 0, null, null, false, false, false, 0, 0, false, null, false, null, null, current.getLastRemoteRefresh(), current.getRemoteRefreshError(), false, null, false, null, null, null, null, null, null, null, false, null, null, null, 0, -393217, 7));
        }
    }

    /** Records an event: kept here (expired ones dropped, stored in prefs) and handed to accountability. */
    public synchronized void logEvent(String eventType, String host) {
        AccountabilityEvent event = this.accountabilityManager.logEvent(eventType, null, host, null, false);
        long now = System.currentTimeMillis();
        // Newest first: Recent Events shows the first 25.
        ArrayList<AccountabilityEvent> kept = new ArrayList<>();
        kept.add(event);
        for (AccountabilityEvent old : this.events) {
            if (old.expiresAt > now) {
                kept.add(old);
            }
        }
        this.events = kept;
        this.prefs.edit().putString("accountability_events", this.gson.toJson(kept)).apply();
    }
}
