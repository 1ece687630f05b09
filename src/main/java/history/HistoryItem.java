package history;

import app.dictionary.model.DictionaryParcel;

/**
 * One step of the back/forward history: the word's asset URL and the entry shown for it.
 */
public class HistoryItem {
    public String url;
    public DictionaryParcel entry;

    public HistoryItem(String url, DictionaryParcel entry) {
        this.url = url;
        this.entry = entry;
    }

    public String getUrl() {
        return url;
    }

    public DictionaryParcel getEntry() {
        return entry;
    }
}
