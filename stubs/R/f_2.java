// Stand-in for Compose runtime-saveable's SaveableStateHolderImpl.RegistryHolder (Google Maven only);
// reached only by Compose internals merged into ActionDispatcher.
package R;

public class f_2 {
}
