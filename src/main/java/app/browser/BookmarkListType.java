package app.browser;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Type token for {@code List<? extends Bookmark>}.
 */
public final class BookmarkListType extends TypeToken<List<? extends Bookmark>> {
}
