/*
 * Records a favourite word with its own id, the dictionary entry id and a creation time, built
 * either empty and filled through setters or all at once by the four-argument constructor.
 */
package app.dictionary.model;

import java.io.Serializable;

public class Favorite implements Serializable {
	public Integer favoriteId;
	public String word;
	public Integer dictionaryId;
	public long createDate;

	/**
	 * Returns the dictionary entry id, not a separate order value; getId returns the favourite's
	 * own id.
	 */
	public Integer getOrder() {
		return dictionaryId;
	}

	public String getText() {
		return word;
	}

	public long getCreateDate() {
		return createDate;
	}

	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}

	public void setDictionaryId(Integer dictionaryId) {
		this.dictionaryId = dictionaryId;
	}

	public Integer getId() {
		return favoriteId;
	}

	public void setFavoriteId(Integer favoriteId) {
		this.favoriteId = favoriteId;
	}

	public void setWord(String word) {
		this.word = word;
	}

	public Favorite() {
	}

	@Override
	public String toString() {
		return "Favorites{" +
				"id=" + favoriteId +
				", word='" + word + '\'' +
				", dictionaryId=" + dictionaryId +
				", createDate=" + createDate +
				'}';
	}

	/**
	 * Assigns all four fields directly, with no checks, so null ids are kept as given.
	 */
	public Favorite(Integer favoriteId, String word, Integer dictionaryId, long createDate) {
		this.favoriteId = favoriteId;
		this.word = word;
		this.dictionaryId = dictionaryId;
		this.createDate = createDate;
	}
}
