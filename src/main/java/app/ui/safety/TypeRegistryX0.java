/*
 * Keeps one shared r3.d_2 instance; loading the class passes L_2.i a nested Z7 chain over
 * d_2.class with counts 7 down to 2 around a_2(1), the longest chain here.
 */
package app.ui.safety;

import com.google.android.gms.internal.mlkit_vision_face_bundled.Z7;

public final class TypeRegistryX0 implements r3.d_2 {
    public static final TypeRegistryX0 INSTANCE = new TypeRegistryX0();

    static {
        L_2.i(Z7.n(d_2.class, Z7.p(7, Z7.n(d_2.class, Z7.p(6, Z7.n(d_2.class, Z7.p(5, Z7.n(d_2.class, Z7.p(4, Z7.n(d_2.class, Z7.p(3, Z7.n(d_2.class, Z7.p(2, Z7.n(d_2.class, new a_2(1)))))))))))))));
    }

    @Override
    public final void a(Object down, Object up) {
        Z7.x(down);
        r3.e_2 builder = (r3.e_2) up;
        throw null;
    }
}
