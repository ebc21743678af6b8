package app.browser;

import T3.TypeToken;

import java.util.List;

/**
 * Type token for {@code List<? extends BookmarkEntry>}.
 */
public final class TemplateListType extends TypeToken<List<? extends BookmarkEntry>> {
}
