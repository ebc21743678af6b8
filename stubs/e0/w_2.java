// Stand-in for Jetpack Compose UI's VectorKt (Google Maven only).
package e0;

public class w_2 {
    /** DefaultFillType (PathFillType.NonZero) */
    public static final int a = 0;
}
