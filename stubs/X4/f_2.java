// Compile-only stand-in for kotlinx.coroutines.channels.SendChannel as PermissionActionHandler case
// 10 (merged library code) uses it: j = trySend. The real trySend-JP2dKIU has a mangled name that
// Java cannot call.
package X4;

public interface f_2 {
    Object j(Object element);
}
