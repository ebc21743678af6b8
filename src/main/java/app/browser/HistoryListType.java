/*
 * Captures List<? extends HistoryEntry> as a runtime Gson type token.
 */
package app.browser;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class HistoryListType extends TypeToken<List<? extends HistoryEntry>> {
}
