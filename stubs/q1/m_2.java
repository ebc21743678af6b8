// Stand-in for the callback wrapper in AndroidX emoji2's EmojiCompatInitializer (emoji2 is published only on
// Google's Maven repository): passes the result on and shuts the loader's executor down.
package q1;

import java.util.concurrent.ThreadPoolExecutor;

public final class m_2 extends w2.K2_2 {
    private final w2.K2_2 callback;
    private final ThreadPoolExecutor executor;

    public m_2(w2.K2_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void a(Throwable throwable) {
        try {
            callback.a(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
