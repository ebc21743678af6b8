// Stand-in for Compose Material3's ColorScheme (Google Maven only): the colours the app reads, as
// ARGB values.
package G;

public class u_2 {
    /** primary */
    public final long a;
    /** primaryContainer */
    public final long c;
    /** background */
    public final long n;
    /** surfaceVariant */
    public final long r;

    public u_2(long primary, long primaryContainer, long background, long surfaceVariant) {
        this.a = primary;
        this.c = primaryContainer;
        this.n = background;
        this.r = surfaceVariant;
    }
}
