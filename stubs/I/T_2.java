// Stand-in for the class of Jetpack Compose's Composer.Empty marker (androidx.compose.runtime;
// Google Maven only), which R8 merged with the structural equality policy object r.
package I;

public class T_2 {
    /** structuralEqualityPolicy() */
    public static final T_2 r = new T_2();
}
