// Stand-in for the Guava Preconditions shaded into ML Kit (Google Maven only): checkElementIndex.
package w2;

public final class q3 {
    private q3() {
    }

    public static int a(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }
}
