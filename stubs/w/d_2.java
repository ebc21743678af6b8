// Stand-in for Jetpack Compose foundation-layout's Arrangement.Horizontal (Google Maven only).
package w;

public interface d_2 {
}
