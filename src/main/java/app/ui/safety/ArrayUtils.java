package app.ui.safety;

import kotlin.collections.ArraysKt;

/** Copies of arrays with entries inserted or removed at an index. */
public abstract class ArrayUtils {

    /**
     * Five bits of hash starting at bit shift, always 0..31. For example, hash=100 with shift=5 gives 3.
     */
    public static final int segmentIndex(int hash, int shift) {
        return (hash >> shift) & 31;
    }

    public static final Object[] removeSingle(int i, Object[] objArr) {
        Object[] result = new Object[objArr.length - 1];
        ArraysKt.copyInto(objArr, result, 0, 0, i);
        ArraysKt.copyInto(objArr, result, i, i + 1, objArr.length);
        return result;
    }

    /**
     * The result is two shorter, dropping the pair at i and i+1.
     */
    public static final Object[] removePair(int i, Object[] objArr) {
        Object[] result = new Object[objArr.length - 2];
        ArraysKt.copyInto(objArr, result, 0, 0, i);
        ArraysKt.copyInto(objArr, result, i, i + 2, objArr.length);
        return result;
    }

    /**
     * The result is two longer, with obj at i and obj2 at i+1.
     */
    public static final Object[] insertPair(Object[] objArr, int i, Object obj, Object obj2) {
        Object[] result = new Object[objArr.length + 2];
        ArraysKt.copyInto(objArr, result, 0, 0, i);
        ArraysKt.copyInto(objArr, result, i + 2, i, objArr.length);
        result[i] = obj;
        result[i + 1] = obj2;
        return result;
    }
}
