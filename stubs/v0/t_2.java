// Stand-in for Jetpack Compose UI's TextStyle (Google Maven only): its font size (sp) and weight.
package v0;

public class t_2 {
    public final float fontSize;
    public final A0.l_2 fontWeight;

    public t_2(float fontSize, A0.l_2 fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
