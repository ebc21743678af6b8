/*
 * Loads font assets for a listener. The constructor picks an SDK-specific byte signature,
 * openAssetStream opens an asset as a stream and reports compressed ones, and postCallback
 * delivers result codes to the listener on the executor through CallbackNotifier. The listener and
 * executor are fixed at construction and shared by both methods.
 */
package font.loader;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class FontLoader {
    public final Executor     executor;
    public final LoadListener listener;

    public final String     cacheKey;
    public final File       cacheFile;
    /** Chosen by SDK version; null on versions without a match. */
    public final byte[]     signature;

    public boolean started;

    public byte[]     fallbackSignature;
    public TypefaceEntry[] typefaceEntries;

    public FontLoader(AssetManager manager,
                     Executor executor, LoadListener listener,
                     String cacheKey, File cacheFile) {
        this.executor  = executor;
        this.listener  = listener;
        this.started   = false;
        this.cacheKey  = cacheKey;
        this.cacheFile = cacheFile;

        // Select the byte sequence matching the current SDK version.
        if (Build.VERSION.SDK_INT <= 34) {
            byte[] sig;
            switch (Build.VERSION.SDK_INT) {
                case 26:              sig = FontSignatures.SIG_26;     break;
                case 27:              sig = FontSignatures.SIG_27;     break;
                case 28: case 29: case 30: sig = FontSignatures.SIG_28_30; break;
                case 31: case 32: case 33: case 34: sig = FontSignatures.SIG_31_34; break;
                default:              sig = null;
            }
            this.signature = sig;
        } else {
            this.signature = null;
        }
    }

    /**
     * Open an asset stream, returning null if the asset is not found;
     * the listener is notified when the asset is compressed.
     */
    public FileInputStream openAssetStream(final AssetManager manager, String assetPath) throws IOException {
        // Only FileNotFoundException is caught; other IOExceptions from openFd or
        // createInputStream reach the caller.
        try {
            return manager.openFd(assetPath).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null) {
                // A compressed asset is recognized only by that word in the exception message, and
                // a null message never triggers the notice.
                if (message.contains("compressed")) {
                    listener.onCompressedAsset();
                }
            }
            return null;
        }
    }

    public void postCallback(int code, Serializable payload) {
        // The listener's onResult runs on the executor rather than on the caller's thread.
        this.executor.execute(new CallbackNotifier(this, code, payload));
    }
}
