// Stand-in for Jetpack Compose foundation-layout's RowScope (Google Maven only).
package w;

public interface I_2 {
}
