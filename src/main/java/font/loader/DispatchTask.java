/*
 * Bundles many unrelated deferred actions into one Runnable. An integer kind picks the action, and
 * run() casts the untyped target and payload to the types that action expects, so a kind paired
 * with the wrong objects fails with ClassCastException only when it runs. The actions cover stream
 * message, header and close handling; reachability and credential changes that restart remote
 * streams; task wrappers that release a permit or guard afterwards; provide-once and queued
 * dependency providers; thread setup; result slots; and browser tab crash recovery and
 * license-check results.
 */
package font.loader;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.profileinstaller.ProfileInstallerInitializer;

import app.browser.BlockingWebViewClient;
import app.browser.BrowserTab;
import app.browser.MultiTaskRunnable;

import app.tasks.TaskHandle;

import app.ui.safety.Assertions;
import app.ui.safety.Logger;

import auth.User;

import app.databinding.ActivityMainBinding;

import bits.Flags;

import com.clearvisi.browser.MainActivity;
import com.google.android.gms.internal.mlkit_vision_face_bundled.Z7;

import completion.CompletionSource;

import components.DeferredProvider;
import components.ProviderQueue;

import concurrency.ApiRequest;
import concurrency.PermitExecutor;
import concurrency.QueueGuard;

import core.SyncEngine;

import errors.ErrorCode;
import errors.FirestoreError;

import futures.StateHolder;

import guard.ScopeGuard;

import inject.Pending;
import inject.Provider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import local.AsyncQueue;
import local.LocalStore;
import local.StartTask;

import model.DocumentKeys;

import mutation.Mutation;
import mutation.MutationBatch;

import navigation.EntryCallback;
import navigation.HistoryEntry;
import navigation.Scheduler;

import org.json.JSONObject;

import remote.AbstractStream;
import remote.AllowedHeaders;
import remote.Client;
import remote.NetworkState;
import remote.Reachability;
import remote.RemoteStore;
import remote.StreamState;


import sorted.SortedKeySet;

import sparse.SparseArrays;
import sparse.SparseStore;


import threads.ResultSlot;
import threads.ThreadConfig;

import transport.HeaderBlock;
import transport.HeaderCodec;
import transport.HeaderFlags;
import transport.HeaderKey;
import transport.StatusFrame;

import typeface.TypefaceHolder;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 21 have their own case, and any other value falls
     * to the default branch.
     */
    public final int    kind;
    /**
     * Object the action works on, such as a stream observer, store, executor or guard; the type it
     * must have depends on kind.
     */
    public final Object target;
    /**
     * Argument for the action, such as a message, task, user or view; the type it must have also
     * depends on kind.
     */
    public final Object payload;

    /**
     * Shortcut for a credential change to the anonymous user on the given client, which case 20
     * handles.
     */
    public DispatchTask(Client client) {
        this.kind    = 20;
        this.target  = client;
        this.payload = User.ANONYMOUS;
    }

    /**
     * General form; the caller must pair target and payload with the types that the chosen kind
     * casts them to.
     */
    public DispatchTask(Object target, int kind, Object payload) {
        this.kind    = kind;
        this.target  = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Each kind is a different deferred task; the types of target and payload depend on it.
        switch (kind) {
            // Schedules a deferred profile write on the main thread; target is only null-checked,
            // and payload supplies the Context.
            case 0: {
                ProfileInstallerInitializer owner = (ProfileInstallerInitializer) target;
                // getClass() acts as a null check here: a null target throws NullPointerException.
                owner.getClass();

                final Handler mainHandler;
                // API 28 and above get the handler through HandlerFactory; older versions use a
                // plain Handler on the main looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    mainHandler = HandlerFactory.createHandler(Looper.getMainLooper());
                } else {
                    Looper looper = Looper.getMainLooper();
                    mainHandler = new Handler(looper);
                }

                // Run after a randomized delay of 5 to 6 seconds.
                Random random = new Random();
                // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999; for example, a jitter of
                // 250 gives a delay of 5250 ms.
                int upperBound   = Math.max(1000, 1);
                int jitter     = random.nextInt(upperBound);
                Context context = (Context) payload;
                mainHandler.postDelayed(new ProfileWriteTask(context, 0), 5000 + jitter);
                return;
            }

            case 1: {
                // Logs the incoming message with the stream's class name and its identity hash in
                // hex, then hands the message to the stream.
                remote.StreamObserver owner = (remote.StreamObserver) target;
                AbstractStream stream = (AbstractStream) owner.stream;
                String name = stream.getClass().getSimpleName();
                int hash = System.identityHashCode(stream);
                Object message = payload;
                Logger.info(name, "(%x) Stream received: %s", hash, message);
                // Logging comes before onMessage, so the entry is written even if handling the
                // message throws.
                stream.onMessage(message);
                return;
            }

            // Logs only the response headers whose lowercased names are in the allowlist; nothing
            // is logged when none of them match.
            case 2: {
                remote.StreamObserver owner = (remote.StreamObserver) target;
                owner.getClass();

                HashMap<String, String> extracted = new HashMap<>();

                HeaderBlock block = (HeaderBlock) payload;
                Set<String> headerNames;
                // An empty block yields an empty set, so the loop below does nothing and no log
                // entry is made.
                if (block.count == 0) {
                    headerNames = Collections.emptySet();
                } else {
                    HashSet<String> set = new HashSet<>(block.count);
                    for (int i = 0; i < block.count; i++) {
                        // The two-argument String constructor maps each byte to a char with a zero
                        // high byte, so header names are read as single-byte text.
                        String s = new String(block.keyBytes(i), 0);
                        set.add(s);
                    }
                    headerNames = Collections.unmodifiableSet(set);
                }

                for (String name : headerNames) {
                    // Locale.ENGLISH keeps lowercasing independent of the device locale, so the
                    // allowlist lookup gives the same answer on every device.
                    String lower = name.toLowerCase(Locale.ENGLISH);
                    if (AllowedHeaders.names.contains(lower)) {
                        HeaderCodec codec = HeaderBlock.codec;
                        BitSet flags = HeaderFlags.validChars;
                        HeaderKey key = new HeaderKey(name, codec);
                        // The value is looked up under the name in its original case, and the map
                        // keeps that original case too.
                        String value = (String) block.get(key);
                        extracted.put(name, value);
                    }
                }

                if (!extracted.isEmpty()) {
                    AbstractStream stream = (AbstractStream) owner.stream;
                    Logger.log(1,
                            stream.getClass().getSimpleName(),
                            "(%x) Stream received headers: %s",
                            System.identityHashCode(stream),
                            extracted);
                }
                return;
            }

            // Handles a close from the server: logs at info for an OK status and at warn
            // otherwise, then closes the stream in either case.
            case 3: {
                remote.StreamObserver owner = (remote.StreamObserver) target;
                owner.getClass();

                StatusFrame status = (StatusFrame) payload;
                boolean ok = status.isOk();
                AbstractStream stream = (AbstractStream) owner.stream;

                if (ok) {
                    Logger.info(stream.getClass().getSimpleName(),
                            "(%x) Stream closed.", System.identityHashCode(stream));
                } else {
                    Logger.warn(stream.getClass().getSimpleName(),
                            "(%x) Stream closed with status: %s.",
                            System.identityHashCode(stream), status);
                }

                // A server close is only accepted on a stream that has already started; the check
                // runs before close is called.
                Assertions.check(stream.isStarted(),
                        "Can't handle server close on non-started stream!");
                // Even an OK status closes with StreamState.Error; the status object is passed
                // along with it.
                stream.close(StreamState.Error, status);
                return;
            }

            // Reacts to a reachability change by restarting the remote streams when the store is
            // started, unless the new state matches the mode flags tested below.
            case 4: {
                RemoteStore remote = (RemoteStore) target;
                remote.getClass();

                Reachability reachability = (Reachability) payload;

                boolean notReachable = !reachability.equals(Reachability.REACHABLE);
                NetworkState net = remote.networkState;
                int flags = net.mode;
                boolean flagSet = Flags.hasFlag(flags, 2);

                // The restart is skipped in two cases: REACHABLE while flag 2 of the mode is set,
                // or UNREACHABLE while flag 3 is set. For example, UNREACHABLE with only flag 2
                // set passes both tests, so a started store restarts its streams.
                if ((notReachable || !flagSet)
                        && (!reachability.equals(Reachability.UNREACHABLE)
                        || !Flags.hasFlag(flags, 3))) {
                    // Nothing is restarted before the store has started.
                    if (remote.started) {
                        Logger.log(1, "RemoteStore",
                                "Restarting streams for network reachability change.");
                        remote.restartStreams();
                    }
                }
                return;
            }

            // Runs the callable and completes the source with either its result or its exception.
            case 5: {
                CompletionSource cs = (CompletionSource) target;
                Callable<?> task = (Callable<?>) payload;

                try {
                    Object result = task.call();
                    cs.setResult(result);
                    return;
                } catch (Exception e) {
                    cs.setException(e);
                    // After the source is failed, the exception is also rethrown in a wrapper, so
                    // the executor running this task sees the failure too.
                    throw new RuntimeException(e);
                }
            }

            // Runs the task, then returns its permit to the executor.
            case 6: {
                PermitExecutor client = (PermitExecutor) target;
                client.getClass();

                Runnable task = (Runnable) payload;
                try {
                    task.run();
                } finally {
                    client.permits.release();
                }
                return;
            }

            case 7: {
                // Stamps the request's last run time in epoch milliseconds, then runs the task;
                // the stamp stays set even if the task throws.
                ApiRequest request = (ApiRequest) target;
                request.getClass();

                Date now = new Date();
                request.lastRunMillis = now.getTime();

                Runnable task = (Runnable) payload;
                task.run();
                return;
            }

            // Uses the same run-then-release pattern as case 6, applied to the queue guard's
            // permits.
            case 8: {
                QueueGuard guard = (QueueGuard) target;
                guard.getClass();

                Runnable task = (Runnable) payload;
                try {
                    task.run();
                } finally {
                    guard.permits.release();
                }
                return;
            }

            // Recovers a crashed tab: finds the tab whose WebView is the payload, swaps in a fresh
            // WebView under the same id, title and URL, and then refreshes the tab list.
            case 9: {
                BlockingWebViewClient owner = (BlockingWebViewClient) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                MainActivity activity = owner.activity;
                ArrayList<BrowserTab> tabs = activity.tabs;
                BrowserTab crashed = null;
                Iterator<BrowserTab> it = tabs.iterator();
                while (it.hasNext()) {
                    BrowserTab tab = it.next();
                    // The first tab whose WebView equals the payload is taken.
                    if (Intrinsics.areEqual(tab.webView, (WebView) payload)) {
                        crashed = tab;
                        break;
                    }
                }

                if (crashed == null) return;

                Log.e("Lumora", "Recovering crashed tab: " + crashed.url);

                // A finishing or destroyed activity gets only the log line; its views are left
                // alone.
                boolean alive = !activity.isFinishing() && !activity.isDestroyed();

                if (!alive) return;

                ActivityMainBinding binding = activity.binding;
                // A null binding throws instead of touching the tab container.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewGroup tabContainer = binding.tabContainer;
                WebView crashedView = crashed.webView;
                // The crashed view is removed from the container before it is destroyed.
                tabContainer.removeView(crashedView);

                try {
                    // Failures from destroy() are logged and swallowed, so recovery can continue
                    // with the replacement view.
                    crashedView.destroy();
                } catch (Exception error) {
                    Log.w("Lumora", "Error destroying crashed WebView", error);
                }

                WebView replacementWebView = activity.createWebView();

                // Position of the crashed tab in the list, or -1.
                Iterator<BrowserTab> indexIt = tabs.iterator();
                // The tab is searched for again, this time by id rather than by WebView; for
                // example, a crashed tab that is third in the list gives index 2.
                int targetIndex = 0;
                while (true) {
                    if (!indexIt.hasNext()) {
                        targetIndex = -1;
                        break;
                    }
                    if (indexIt.next().id == crashed.id) {
                        break;
                    }
                    targetIndex++;
                }

                // When the id is not found, the tabs list is left as it is, but the tab list is
                // still refreshed below.
                if (targetIndex != -1) {
                    String restoredTitle = crashed.title;
                    String restoredUrl = crashed.url;
                    Intrinsics.checkNotNullParameter(restoredTitle, "title");
                    Intrinsics.checkNotNullParameter(restoredUrl, "url");
                    long id = crashed.id;
                    // The restored tab keeps the crashed tab's id, title and URL, so the
                    // active-tab comparison below still works.
                    BrowserTab restored = new BrowserTab(id, replacementWebView, restoredTitle, restoredUrl);
                    tabs.set(targetIndex, restored);

                    // Only the active tab's replacement is made visible and has its URL put in the
                    // address bar; the other replacements start hidden.
                    if (activity.activeTabId == id) {
                        replacementWebView.setVisibility(View.VISIBLE);
                        activity.setAddressText(restored.url);
                    } else {
                        replacementWebView.setVisibility(View.GONE);
                    }

                    // A MultiTaskRunnable holding the activity, the new view and the restored tab
                    // is posted through the new view to run 500 ms later.
                    replacementWebView.postDelayed(
                            new MultiTaskRunnable(activity, replacementWebView, restored, 0),
                            500L);
                }
                activity.refreshTabList();
                return;
            }

            // Handles a license-check result: target holds the result and payload holds the
            // activity.
            case 10: {
                MainActivity activity = (MainActivity) payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                Object result = target;
                // A null error means the result is read as a JSON object; otherwise the type of
                // the error picks one of the branches below.
                Throwable error = z4.g_2.a(result);

                if (error == null) {
                    JSONObject json = (JSONObject) result;
                    // Missing fields read as false, and a missing reason reads as "ok".
                    boolean active = json.optBoolean("active", false);
                    boolean deviceActive = json.optBoolean("device_active", false);
                    String reason = json.optString("reason", "ok");

                    // Both flags must be true to go on to the main UI; any other combination shows
                    // a license message instead.
                    if (active && deviceActive) {
                        MainActivity.setupUi(activity);
                        return;
                    }

                    // Two known reasons get their own messages, and any other reason is shown as
                    // it is; for example, active false with no reason gives "License check failed:
                    // ok".
                    if (Intrinsics.areEqual(reason, "subscription_not_active")) {
                        int flags = MainActivity.stateFlags;
                        activity.showLicenseMessage(
                                "This Lumora subscription is not active. Ask your account administrator to check the subscription.");
                    } else if (Intrinsics.areEqual(reason, "device_not_activated")) {
                        int flags = MainActivity.stateFlags;
                        activity.showLicenseMessage(
                                "This device has been removed from the Lumora account. Ask your administrator for a new activation code.");
                    } else {
                        String message = "License check failed: " + reason;
                        int flags = MainActivity.stateFlags;
                        activity.showLicenseMessage(message);
                    }
                } else if (error instanceof IOException) {
                    Toast.makeText(activity,
                            "Could not verify your Lumora subscription. Check your internet connection and try again.",
                            Toast.LENGTH_LONG).show();
                    MainActivity.setupUi(activity);
                } else {
                    int flags = MainActivity.stateFlags;
                    activity.showLicenseMessage(
                            "Could not verify your Lumora subscription. Check your internet connection and try again.");
                }
                return;
            }

            case 11: {
                // Tells the page that processing for this video id finished with a null result.
                WebView webView = (WebView) target;
                Intrinsics.checkNotNullParameter(webView, "$webView");

                // The guard inside the script skips the call when the page defines no
                // cv_onFrameProcessed, and the null result callback discards whatever the script
                // returns.
                String videoId = (String) payload;
                Intrinsics.checkNotNullParameter(videoId, "$videoId");

                // The id is quoted as a JavaScript string literal so it cannot break out of the call.
                webView.evaluateJavascript(
                        "if(window.cv_onFrameProcessed) cv_onFrameProcessed(" + JSONObject.quote(videoId) + ", null);",
                        null);
                return;
            }

            // Applies the payload typeface to the holder on whichever thread runs this task.
            case 12: {
                ((TypefaceHolder) target).applyTypeface((Typeface) payload);
                return;
            }

            // Wraps the history entry and its scheduler in an EntryCallback and posts it to the
            // scheduler's dispatcher instead of running it here.
            case 13: {
                Scheduler scheduler = (Scheduler) target;
                Intrinsics.checkNotNullParameter(scheduler, "this$0");

                HistoryEntry entry = (HistoryEntry) payload;
                Intrinsics.checkNotNullParameter(entry, "$dispatcher");

                int capacity  = Scheduler.DEFAULT_CAPACITY;
                EntryCallback cb = new EntryCallback(entry, scheduler);
                scheduler.dispatcher.post(cb);
                return;
            }

            // Uses the same run-then-release pattern, with the scope guard's release in finally.
            case 14: {
                Runnable task = (Runnable) payload;
                ScopeGuard guard = (ScopeGuard) target;
                guard.getClass();
                try {
                    task.run();
                } finally {
                    guard.release();
                }
                return;
            }

            // Supplies the real provider exactly once and hands it to whatever was waiting for it.
            case 15: {
                DeferredProvider provider   = (DeferredProvider) target;
                Provider providerImpl = (Provider) payload;

                Provider unset = DeferredProvider.UNSET;
                Provider current = provider.provided;

                // A second call throws; this check reads provided outside the lock, while the swap
                // below happens inside it.
                if (current != unset) {
                    throw new IllegalStateException("provide() can be called only once.");
                }

                Pending pending;
                // Taking pending and setting provided under one lock makes them change together
                // for any other code that synchronizes on the provider.
                synchronized (provider) {
                    pending = provider.pending;
                    provider.pending  = null;
                    provider.provided = providerImpl;
                }

                // The waiter is notified after the lock is released, so its callback runs without
                // holding the provider's monitor.
                pending.onProvided(providerImpl);
                return;
            }

            // Adds a provider to the queue: it is held as it is until the queue has its provided
            // list, and after that it is resolved at once with get().
            case 16: {
                ProviderQueue queue = (ProviderQueue) target;
                Provider providerImpl = (Provider) payload;

                // The lock keeps the null test and the add together when other code that switches
                // provided also locks the queue.
                synchronized (queue) {
                    if (queue.provided == null) {
                        queue.pending.add(providerImpl);
                    } else {
                        Object value = providerImpl.get();
                        queue.provided.add(value);
                    }
                    return;
                }
            }

            // Prepares the current thread from the config, then runs the payload on that thread.
            case 17: {
                ThreadConfig config = (ThreadConfig) target;
                int priority = config.priority;
                // Process.setThreadPriority with no thread id applies to the calling thread, which
                // is the one running this task.
                android.os.Process.setThreadPriority(priority);

                android.os.StrictMode.ThreadPolicy policy = config.threadPolicy;
                // A null policy leaves the thread's current StrictMode policy unchanged.
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }

                ((Runnable) payload).run();
                return;
            }

            // Computes a value and stores it in the task's result slot once; any exception goes to
            // task.fail instead.
            case 18: {
                Callable<?> callable = (Callable<?>) target;
                TaskHandle task = (TaskHandle) payload;

                try {
                    Object result = callable.call();
                    ResultSlot slot = (ResultSlot) task.state;

                    // A null result is stored as NULL_SENTINEL, so that null in the slot can keep
                    // meaning "not yet set".
                    Object value = result == null ? StateHolder.NULL_SENTINEL : result;
                    // The compare-and-set from null succeeds only for the first completion, so
                    // waiters are signalled only then and any later value is dropped.
                    if (StateHolder.STATE_UPDATER.compareAndSet(slot, null, value)) {
                        StateHolder.signal(slot);
                    }
                } catch (Exception e) {
                    task.fail(e);
                }
                return;
            }

            // Copies the payload array into the sparse store through SparseArrays.copyInto.
            case 19: {
                SparseStore sparseStore = (SparseStore) target;
                LongSparseArray source = (LongSparseArray) payload;
                SparseArrays.copyInto(sparseStore, source);
                return;
            }

            // Applies a credential change: updates the sync engine's user and, when the new user
            // differs from the previous one, rebuilds local state for that user; started remote
            // streams restart in both cases.
            case 20: {
                Client owner = (Client) target;
                SyncEngine syncEngine = (SyncEngine) owner.syncEngine;
                // This must run after the client has built its sync engine.
                Assertions.check(syncEngine != null, "SyncEngine not yet initialized");

                User user = (User) payload;
                String uid = user.uid;
                Object[] args = new Object[1];
                args[0] = uid;
                Logger.log(1, "FirestoreClient", "Credential changed. Current user: %s", args);

                SyncEngine engine = (SyncEngine) owner.syncEngine;
                // The switch is decided by equals; setting the same user again skips the rebuild
                // but still restarts the streams below.
                boolean userChanged = !engine.currentUser.equals(user);
                engine.currentUser = user;

                if (userChanged) {
                    // Every pending-writes waiter is failed with a cancellation error, and the map
                    // is then emptied.
                    HashMap waiters = engine.pendingWaiters;
                    Iterator waiterIt = waiters.entrySet().iterator();
                    while (waiterIt.hasNext()) {
                        List<CompletionSource> list = (List<CompletionSource>) ((Map.Entry) waiterIt.next()).getValue();
                        Iterator<CompletionSource> cancelIt = list.iterator();
                        while (cancelIt.hasNext()) {
                            CompletionSource cancelSource = cancelIt.next();
                            ErrorCode errorCode = ErrorCode.OK;
                            FirestoreError cancelErr = new FirestoreError(
                                    "'waitForPendingWrites' task is cancelled due to User change.");
                            cancelSource.setException(cancelErr);
                        }
                    }
                    waiters.clear();

                    LocalStore localStore = engine.localStore;
                    // The mutation batches are read before start(user) to capture the previous
                    // user's queue, and read again afterwards to capture the new user's queue.
                    List oldBatches = localStore.persistence.allMutations();
                    localStore.start(user);

                    // StartTask 0 and 1 are put on the store's async queue under the names shown.
                    StartTask indexTask = new StartTask(localStore, 0);
                    AsyncQueue queue = localStore.queue;
                    queue.enqueue("Start IndexManager", indexTask);

                    StartTask mutationTask = new StartTask(localStore, 1);
                    queue.enqueue("Start MutationQueue", mutationTask);

                    List newBatches = localStore.persistence.allMutations();
                    // The set starts empty, and each call to add returns the set that is then
                    // reassigned.
                    SortedKeySet changedKeys = DocumentKeys.EMPTY;

                    // Collect the keys of every mutation from the batches before and after the user switch.
                    List<List> combined = Arrays.asList(oldBatches, newBatches);
                    Iterator<List> listIt = combined.iterator();
                    while (listIt.hasNext()) {
                        Iterator batchIt = listIt.next().iterator();
                        while (batchIt.hasNext()) {
                            MutationBatch batch = (MutationBatch) batchIt.next();
                            Iterator<Mutation> entryIt = batch.mutations.iterator();
                            while (entryIt.hasNext()) {
                                Mutation mutation = entryIt.next();
                                changedKeys = changedKeys.add(mutation.key);
                            }
                        }
                    }

                    // The union of keys from both users' mutations goes to keyRecords before the
                    // engine reinitializes.
                    localStore.keyRecords.updateKeys(changedKeys);
                    engine.reinitialize();
                }

                // This part runs whether or not the user changed.
                RemoteStore remote = engine.remoteStore;
                if (remote.started) {
                    Logger.log(1, "RemoteStore", "Restarting streams for new credential.");
                    remote.restartStreams();
                }
                return;
            }

            // Writes the serialized mutations payload through the store's persistence.
            case 21: {
                LocalStore owner = (LocalStore) target;
                owner.persistence.writeMutations((com.google.protobuf.ByteString) payload);
                return;
            }

            // Any kind not matched above, including negative values, lands here with a LocalStore
            // target and a list payload; an empty list just returns.
            default: {
                LocalStore owner = (LocalStore) target;
                owner.getClass();

                Iterator<Object> it = ((List<Object>) payload).iterator();
                if (it.hasNext()) {
                    Z7.x(it.next());
                    throw null;
                }
                return;
            }
        }
    }

}
