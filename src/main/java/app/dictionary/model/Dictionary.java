/*
 * Holds one dictionary entry whose fields Gson maps from upper-case keys such as ID and WORD; the
 * getters return the fields unchanged, and Serializable lets the object be passed as a whole.
 */
package app.dictionary.model;

import java.io.Serializable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Dictionary implements Serializable {
	@Expose
	@SerializedName ("ID")
	public Integer dictionaryId;
	@Expose
	@SerializedName ("WORD")
	public String word;
	@Expose
	@SerializedName ("DEFINITION")
	public String definition;
	@Expose
	@SerializedName ("KEYWORDS")
	public String keywords;
	@SerializedName ("SOURCE_ID")
	public Integer sourceId;
	@Expose
	@SerializedName ("IMAGE")
	public String image;

	public String getDefinition() {
		return definition;
	}

	public Integer getDictionaryId() {
		return dictionaryId;
	}

	public String getImage() {
		return image;
	}

	public String getKeywords() {
		return keywords;
	}

	public Integer getSourceId() {
		return sourceId;
	}

	public String getWord() {
		return word;
	}

	@Override
	public String toString() {
		return "Dictionary{" +
				"id=" + dictionaryId +
				", word='" + word + '\'' +
				", definition='" + definition + '\'' +
				", keywords='" + keywords + '\'' +
				", sourceId=" + sourceId +
				", image='" + image + '\'' +
				'}';
	}
}
