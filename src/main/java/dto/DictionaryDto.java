/*
 * Gson fills entries from the JSON "entries" array; the field stays null if the key is absent.
 */
package dto;

import java.util.List;

import app.dictionary.model.Dictionary;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the dictionary response: {"entries": [...]}.
 */
public class DictionaryDto {

    @SerializedName("entries")
    public List<Dictionary> entries;

    public List<Dictionary> getEntries() {
        return entries;
    }
}
