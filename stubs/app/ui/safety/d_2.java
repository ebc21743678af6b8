// Stand-in for ML Kit's @Protobuf field annotation (firebase-encoders AtProtobuf, Google Maven only).
package app.ui.safety;

public interface d_2 {
    int tag();
}
