/*
 * Records a looked-up word with its own id, the dictionary entry id, a creation time and a source
 * id, filled either by setters or by the five-argument constructor.
 */
package app.dictionary.model;

import java.io.Serializable;

public class History implements Serializable {
	public Integer historyId;
	public String word;
	public Integer dictionaryId;
	public long createDate;
	public Integer sourceId;

	/**
	 * Returns the dictionary entry id; the history row's own id comes from getId.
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

	public Integer getSourceId() {
		return sourceId;
	}

	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}

	public Integer getId() {
		return historyId;
	}

	public void setDictionaryId(Integer dictionaryId) {
		this.dictionaryId = dictionaryId;
	}

	public void setHistoryId(Integer historyId) {
		this.historyId = historyId;
	}

	public void setSourceId(Integer sourceId) {
		this.sourceId = sourceId;
	}

	public void setWord(String word) {
		this.word = word;
	}

	public History() {
	}

	/**
	 * The text lists the id, word, dictionary id and creation time but leaves out sourceId.
	 */
	@Override
	public String toString() {
		return "Histories{" +
				"id=" + historyId +
				", word='" + word + '\'' +
				", dictionaryId=" + dictionaryId +
				", createDate=" + createDate +
				'}';
	}

	/**
	 * Arguments are stored as given, in the same order as the fields.
	 */
	public History(Integer historyId, String word, Integer dictionaryId, long createDate, Integer sourceId) {
		this.historyId = historyId;
		this.word = word;
		this.dictionaryId = dictionaryId;
		this.createDate = createDate;
		this.sourceId = sourceId;
	}


}
