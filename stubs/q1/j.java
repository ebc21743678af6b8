// Stand-in for AndroidX emoji2's EmojiCompat.MetadataRepoLoader (emoji2 is published only on Google's Maven
// repository); only library code merged into MultiTaskRunnable (case 2) reaches it.
package q1;

public interface j {
    /** load(callback) */
    void a(w2.K2_2 callback);
}
