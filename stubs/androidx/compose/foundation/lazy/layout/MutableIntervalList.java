// Stand-in for Jetpack Compose foundation's MutableIntervalList (Google Maven only): the intervals of
// a lazy list, each holding its start index, size and content.
package androidx.compose.foundation.lazy.layout;

import java.util.ArrayList;
import java.util.List;

import y.f_2;

public class MutableIntervalList {
    private final List<f_2> intervals = new ArrayList<>();
    /** the item count over all intervals */
    public int size;

    /** addInterval(size, value) */
    public void c(int count, Object value) {
        if (count <= 0) {
            return;
        }
        intervals.add(new f_2(size, count, value));
        size += count;
    }

    /** get(index): the interval holding the item at index */
    public f_2 i(int index) {
        for (f_2 interval : intervals) {
            if (index >= interval.a && index < interval.a + interval.b) {
                return interval;
            }
        }
        throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
    }
}
