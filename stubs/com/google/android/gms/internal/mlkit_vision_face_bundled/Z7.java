// Stand-in for ML Kit's firebase-encoders descriptor helpers that R8 merged into class Z7 (Google
// Maven only): n attaches a property (keyed by its annotation type) and p a field tag, as used by
// the telemetry encoders' static initialisers (app.ui.safety.TypeRegistry*); x is the null check
// those encoders run.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Objects;

public class Z7 {
    public static Object n(Class type, Object value) {
        return Collections.singletonMap(type, value);
    }

    public static Object p(int tag, Object properties) {
        return new AbstractMap.SimpleImmutableEntry(tag, properties);
    }

    public static void x(Object value) {
        Objects.requireNonNull(value);
    }
}
