// Stand-in for protobuf's ByteString under its short name, as the Firestore stand-in's persistence receives
// it (local.LocalStore); only library code merged into font.loader.DispatchTask (case 21) reaches it, so
// protobuf itself is not brought in for it.
package com.google.protobuf;

public final class k_2 {
}
