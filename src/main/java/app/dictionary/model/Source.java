/*
 * Holds a source's id, name and author, mapped by Gson from the ID, NAME and AUTHOR keys; the
 * getters and toString return those three fields unchanged.
 */
package app.dictionary.model;

import java.io.Serializable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Source implements Serializable {
	@Expose
	@SerializedName ("ID")
	public Integer sourceId;
	@Expose
	@SerializedName ("NAME")
	public String name;
	@Expose
	@SerializedName ("AUTHOR")
	public String author;

	public String getAuthor() {
		return author;
	}

	public Integer getSourceId() {
		return sourceId;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return "Source [id=" + sourceId + ", name=" + name + ", author=" + author + "]";
	}
}
