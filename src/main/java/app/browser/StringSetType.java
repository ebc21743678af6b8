/*
 * Captures the generic type Set<? extends String> as a Gson TypeToken, so Gson can rebuild typed
 * string sets from JSON.
 */
package app.browser;

import java.util.Set;
import com.google.gson.reflect.TypeToken;

public final class StringSetType extends TypeToken<Set<? extends String>> {
}
