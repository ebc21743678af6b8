/*
 * Carries List<? extends String> as a runtime type for Gson deserialization.
 */
package app.browser;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
