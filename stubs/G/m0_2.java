// Stand-in for Compose Material3's Typography (Google Maven only): the text styles the app reads.
package G;

import v0.t_2;

public class m0_2 {
    /** headlineMedium */
    public final t_2 e = new t_2(28, null);
    /** titleLarge */
    public final t_2 g = new t_2(22, null);
    /** titleMedium */
    public final t_2 h = new t_2(16, null);
    /** bodyMedium */
    public final t_2 k = new t_2(14, null);
    /** bodySmall */
    public final t_2 l = new t_2(12, null);
    /** labelLarge */
    public final t_2 m = new t_2(14, null);
    /** labelSmall */
    public final t_2 o = new t_2(11, null);
}
