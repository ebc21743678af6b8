// Stand-in for kotlin-stdlib's internal DelimitedRangesSequence (the Sequence<IntRange> returned by
// the private rangesDelimitedBy, see d_2). Not public API, so the used name is kept with just
// iterator().
package U4;

import java.util.Iterator;
import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

public final class c_2 implements Sequence<IntRange> {
    private final List<IntRange> ranges;

    public c_2(List<IntRange> ranges) {
        this.ranges = ranges;
    }

    @Override
    public Iterator<IntRange> iterator() {
        return ranges.iterator();
    }
}
