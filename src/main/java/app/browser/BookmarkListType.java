package app.browser;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Type token for {@code List<? extends BookmarkEntry>}.
 */
public final class TemplateListType extends TypeToken<List<? extends Bookmark>> {
}
