package font.loader;

/**
 * Small folding steps shared by the data classes' hashCode and toString methods. Each hash step
 * adds the field's hash to the running value (already multiplied by the caller) and multiplies
 * the sum by mult.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    /** (acc + hash of o) * mult; a null o counts as 0. */
    public static int combine(int acc, int mult, Object o) {
        return (acc + (o == null ? 0 : o.hashCode())) * mult;
    }

    /** (acc + value) * mult. Note the order: the int value comes first. */
    public static int combine(int value, int acc, int mult) {
        return (acc + value) * mult;
    }

    public static int mixString(int acc, int mult, String s) {
        return combine(acc, mult, (Object) s);
    }

    public static int mixLong(int acc, int mult, long value) {
        return (acc + Long.hashCode(value)) * mult;
    }

    public static int mixBoolean(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }

    /** Appends the int and the closing char and returns the finished text. */
    public static String appendField(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** prefix + value + suffix. */
    public static String concat(int value, String prefix, String suffix) {
        return build(value, prefix, suffix).toString();
    }

    /** A builder holding prefix + value + suffix, for callers that append more. */
    public static StringBuilder build(int value, String prefix, String suffix) {
        return build(value, prefix).append(suffix);
    }

    /** A builder holding prefix + value. */
    public static StringBuilder build(int value, String prefix) {
        return new StringBuilder(prefix).append(value);
    }
}
