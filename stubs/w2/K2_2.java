// Stand-in for AndroidX emoji2's EmojiCompat.MetadataRepoLoaderCallback (emoji2 is published only on
// Google's Maven repository); only library code merged into MultiTaskRunnable (case 2) reaches it.
package w2;

public abstract class K2_2 {
    /** onFailed(throwable) */
    public abstract void a(Throwable throwable);
}
