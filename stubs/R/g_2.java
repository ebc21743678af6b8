// Stand-in for the DisposableEffectResult of Compose runtime-saveable's SaveableStateProvider
// (Google Maven only); reached only by Compose internals merged into ActionDispatcher.
package R;

public class g_2 {
    public final f_2 registry;
    public final h_2 holder;
    public final Object key;

    public g_2(f_2 registry, h_2 holder, Object key) {
        this.registry = registry;
        this.holder = holder;
        this.key = key;
    }
}
