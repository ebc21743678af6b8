// Compile-only stand-in for kotlinx.coroutines.internal.ScopeCoroutine (kotlinx-coroutines-core
// internals, not public API). Only CoroutineUtils (coroutine machinery merged into the app) uses
// it, with S = JobSupport.makeCompletingOnce. This stand-in completes at once with the value given.
package a5;

public class s_2 {
    public Object S(Object proposedUpdate) {
        return proposedUpdate;
    }
}
