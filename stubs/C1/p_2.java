// Stand-in for Jetpack Compose foundation-layout's RowColumnMeasureHelperResult (Google Maven only);
// reached only by Compose internals merged into ActionDispatcher.
package C1;

public class p_2 {
    /** crossAxisSize */
    public int a;
    /** startIndex */
    public int b;
    /** endIndex */
    public int c;
    /** mainAxisPositions */
    public int[] d;
}
