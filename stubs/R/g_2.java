// Stand-in for the DisposableEffectResult of Compose runtime-saveable's SaveableStateProvider
// (Google Maven only); reached only by Compose internals merged into ActionDispatcher.
package R;

public class g_2 {
    public g_2(f_2 registry, h_2 holder, Object key) {
    }
}
