// Stand-in for R8 outline holder L_2. Its member i stands in for ML Kit's firebase-encoders
// FieldDescriptor build step (Google Maven only), reached from the telemetry encoders'
// static initialisers (TypeRegistry*): it returns the descriptor it is given.
package app.ui.safety;

public class L_2 {
    public static Object i(Object descriptor) {
        return descriptor;
    }

    // h stands in for a Jetpack Compose outline (Google Maven only) of the inline Layout(): remember
    // the composite key hash and set it on the node. The stand-in nodes need no key hash.
    public static void h(int keyHash, I.q_2 composer, int hash, o0.h_2 setter) {
    }
}
