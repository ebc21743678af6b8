// Stand-in for Jetpack Compose UI's SemanticsModifierNode (Google Maven only); reached only by Compose internals merged into PermissionActionHandler.
package o0;

public interface g0_2 {
    /** shouldClearDescendantSemantics */
    boolean I();

    /** shouldMergeDescendantSemantics */
    boolean J();

    /** applySemantics */
    void F(t0.i config);
}
