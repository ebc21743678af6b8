/*
 * Captures the generic type List<AccountabilityEvent> as a Gson TypeToken, so Gson can deserialize
 * JSON arrays into lists whose elements really are AccountabilityEvent objects despite type
 * erasure.
 */
package app.browser;

import java.util.List;

import accountability.AccountabilityEvent;
import com.google.gson.reflect.TypeToken;

public final class EntryListType extends TypeToken<List<AccountabilityEvent>> {
}
