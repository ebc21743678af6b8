// Stand-in for Jetpack Compose foundation's ScrollScope (Google Maven only); reached only by
// Compose internals merged into SettingsContinuation.
package ui;

public interface ScrollTarget {
    float scrollBy(float delta);
}
