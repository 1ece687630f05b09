/*
 * Gson fills sources from the "sources" array; the field stays null when the response lacks it.
 */
package dto;

import java.util.List;

import app.dictionary.model.Source;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the sources response: {"sources": [...]}.
 */
public class SourceDto {

    @SerializedName("sources")
    public List<Source> sources;

    public List<Source> getSources() {
        return sources;
    }
}
