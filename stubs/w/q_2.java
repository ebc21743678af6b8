// Stand-in for Jetpack Compose foundation-layout's ColumnScope (Google Maven only).
package w;

public interface q_2 {
}
