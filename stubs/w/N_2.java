// Stand-in for Jetpack Compose foundation-layout's WindowInsets (Google Maven only).
package w;

public interface N_2 {
}
