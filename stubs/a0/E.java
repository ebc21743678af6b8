// Stand-in for Jetpack Compose UI's SolidColor brush (Google Maven only).
package a0;

public class E {
    public final long color;

    public E(long color) {
        this.color = color;
    }
}
