// Stand-in for Jetpack Compose foundation's LazyItemScope (Google Maven only).
package x;

public interface b_2 {
}
