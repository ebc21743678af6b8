// Stand-in for Jetpack Compose UI's TraverseDescendantsAction (Google Maven only); reached only by Compose internals merged into ActionDispatcher.
package o0;

public enum i0_2 {
    ContinueTraversal,
    CancelTraversal
}
