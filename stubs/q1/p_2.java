// Stand-in for AndroidX emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (emoji2 is published
// only on Google's Maven repository). Without a font provider it can only report failure.
package q1;

import java.util.concurrent.Executor;

public class p_2 implements j {
    /** Lock guarding f. */
    public final Object d = new Object();
    /** Executor the loading runs on. */
    public Executor f;

    @Override
    public void a(w2.K2_2 callback) {
        callback.a(new RuntimeException("EmojiCompat font provider not available on this device."));
    }
}
