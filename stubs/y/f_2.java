// Stand-in for Jetpack Compose foundation's IntervalList.Interval (Google Maven only).
package y;

public class f_2 {
    /** startIndex */
    public final int a;
    /** size */
    public final int b;
    /** value */
    public final Object c;

    public f_2(int startIndex, int size, Object value) {
        this.a = startIndex;
        this.b = size;
        this.c = value;
    }
}
