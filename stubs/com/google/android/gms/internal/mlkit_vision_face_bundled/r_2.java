// Stand-in for the Guava ImmutableMap shaded into ML Kit (Google Maven only): the map behind
// app.ui.safety.ArrayEntrySet; only get is used.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.util.AbstractMap;

public abstract class r_2 extends AbstractMap {
}
