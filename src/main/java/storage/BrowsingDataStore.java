/*
 * Keeps bookmarks and browsing history as two JSON files in the app's files directory, parsed and
 * written by one shared Gson instance. Both getters go through read, which turns a missing,
 * unparsable or JSON-null file into an empty list, so callers never get null. addHistory reads the
 * whole history, appends one entry and rewrites the whole file. write only logs an I/O failure, so
 * a failed write leaves the old file in place and the caller is not told.
 */
package storage;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.browser.Bookmark;
import app.browser.HistoryListType;
import app.browser.HistoryEntry;
import app.browser.BookmarkListType;

/**
 * The bookmarks and history store (MainActivity.dataStore): two JSON files in the app's files
 * directory, each read and rewritten whole with Gson.
 */
public final class BrowsingDataStore {
    public final File bookmarksFile;
    public final File historyFile;
    public final Gson serializer = new Gson();

    public BrowsingDataStore(Context context) {
        this.bookmarksFile = new File(context.getFilesDir(), "bookmarks.json");
        this.historyFile = new File(context.getFilesDir(), "history.json");
    }

    public List<Bookmark> getBookmarks() {
        return read(this.bookmarksFile, new BookmarkListType().getType());
    }

    public List<HistoryEntry> getHistory() {
        return read(this.historyFile, new HistoryListType().getType());
    }

    /** Adds a visit at the end of the history. */
    public void addHistory(String title, String url) {
        // A new ArrayList is built so the add works whatever list implementation Gson handed back.
        List<HistoryEntry> history = new ArrayList<>(getHistory());
        history.add(new HistoryEntry(title, url));
        write(this.historyFile, this.serializer.toJson(history));
    }

    // A missing or unreadable file reads as an empty list.
    private <T> List<T> read(File file, java.lang.reflect.Type type) {
        if (!file.isFile()) {
            return new ArrayList<>();
        }
        try {
            // The Type carries the element class; with a raw List type Gson would fill the list
            // with maps instead of entries.
            List<T> list = this.serializer.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), type);
            // fromJson returns null for an empty file or a file holding only null, hence the
            // fallback.
            return list != null ? list : new ArrayList<>();
        } catch (Exception e) {
            Log.e("Browser", "Failed to read " + file.getName(), e);
            return new ArrayList<>();
        }
    }

    private static void write(File file, String json) {
        try {
            Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.e("Browser", "Failed to write " + file.getName(), e);
        }
    }
}
