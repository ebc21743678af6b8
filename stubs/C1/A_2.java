// Stand-in for AndroidX emoji2's FontRequestEmojiCompatConfig (emoji2 is published only on Google's Maven
// repository); only library code merged into MultiTaskRunnable (case 2) reaches it.
package C1;

public class A_2 {
    /** The metadata loader. */
    public final q1.j b;

    public A_2(q1.j loader) {
        this.b = loader;
    }
}
