package app.ui.safety;

/** Copies of arrays with entries inserted or removed at an index. */
public abstract class ArrayUtils {

    /**
     * Five bits of i starting at bit i2, always 0..31. For example, i=100 with i2=5 gives 3.
     */
    public static final int segmentIndex(int i, int i2) {
        return (i >> i2) & 31;
    }

    public static final Object[] removeSingle(int i, Object[] objArr) {
        Object[] result = new Object[objArr.length - 1];
        A4.k_2.f(0, i, 6, objArr, result);
        A4.k_2.e(i, i + 1, objArr.length, objArr, result);
        return result;
    }

    /**
     * The result is two shorter, dropping the pair at i and i+1.
     */
    public static final Object[] removePair(int i, Object[] objArr) {
        Object[] result = new Object[objArr.length - 2];
        A4.k_2.f(0, i, 6, objArr, result);
        A4.k_2.e(i, i + 2, objArr.length, objArr, result);
        return result;
    }

    /**
     * The result is two longer, with obj at i and obj2 at i+1.
     */
    public static final Object[] insertPair(Object[] objArr, int i, Object obj, Object obj2) {
        Object[] result = new Object[objArr.length + 2];
        A4.k_2.f(0, i, 6, objArr, result);
        A4.k_2.e(i + 2, i, objArr.length, objArr, result);
        result[i] = obj;
        result[i + 1] = obj2;
        return result;
    }
}
