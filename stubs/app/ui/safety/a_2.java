// Stand-in for ML Kit's @Protobuf annotation value (firebase-encoders AtProtobuf.build(), Google Maven
// only): carries the field tag.
package app.ui.safety;

public class a_2 implements d_2 {
    public final int tag;

    public a_2(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }
}
