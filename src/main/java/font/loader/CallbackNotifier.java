package font.loader;

import java.io.Serializable;

// Delivers a result code and payload to the loader's listener.
public final class CallbackNotifier implements Runnable {
    public final FontLoader outer;
    public final int        code;
    public final Object     payload;

    public CallbackNotifier(FontLoader outer, int code, Serializable payload) {
        this.outer   = outer;
        this.code    = code;
        this.payload = payload;
    }

    @Override
    public void run() {
        outer.listener.onResult(code, payload);
    }
}
