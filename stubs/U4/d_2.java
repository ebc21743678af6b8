// Stand-in for kotlin-stdlib's private StringsKt__StringsKt.rangesDelimitedBy (the ranges behind
// CharSequence.split, inlined into BlockingWebViewClient). The real function is private, so Java
// cannot call it; this keeps the used name with just that member.
package U4;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.IntRange;

public final class d_2 {

    private d_2() {
    }

    /** The index ranges of the parts of text between occurrences of any delimiter. */
    public static c_2 w(CharSequence text, String[] delimiters, boolean ignoreCase, int limit) {
        String s = text.toString();
        List<IntRange> ranges = new ArrayList<>();
        int start = 0;
        int search = 0;
        while (limit <= 0 || ranges.size() < limit - 1) {
            int found = -1;
            int foundLength = 0;
            for (int i = search; i <= s.length() && found < 0; i++) {
                for (String delimiter : delimiters) {
                    if (s.regionMatches(ignoreCase, i, delimiter, 0, delimiter.length())) {
                        found = i;
                        foundLength = delimiter.length();
                        break;
                    }
                }
            }
            if (found < 0) {
                break;
            }
            ranges.add(new IntRange(start, found - 1));
            start = found + foundLength;
            search = foundLength == 0 ? start + 1 : start;
            if (search > s.length()) {
                break;
            }
        }
        ranges.add(new IntRange(start, s.length() - 1));
        return new c_2(ranges);
    }
}
