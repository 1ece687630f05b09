/*
 * Holds extra details for a word, such as pronunciation, part of speech, examples, media URLs and
 * a level, and passes them between Android components as a Parcelable. Callers fill it through
 * setters or public fields. writeToParcel writes twelve values in a fixed order that the Parcel
 * constructor reads back in the same order, and CREATOR builds instances from that stream.
 */
package app.dictionary.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WordDetail implements Parcelable {
	// not written to or read from the parcel
	public String description ;
	public String pronunciation ;
	public String partOfSpeech ;
	public String example ;
	public String synonyms ;
	public String category ;
	public String imageUrl ;
	public String audioUrl ;
	/**
	 * enabled has no getter or setter; it is read and written only as a public field and through
	 * the parcel.
	 */
	public boolean enabled ;
	public String note ;
	public String sourceUrl ;
	public int level;
	public long timestamp;

	public void setNote(String note) {
		this.note = note;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public void setPartOfSpeech(String partOfSpeech) {
		this.partOfSpeech = partOfSpeech;
	}

	public void setSourceUrl(String sourceUrl) {
		this.sourceUrl = sourceUrl;
	}

	public void setSynonyms(String synonyms) {
		this.synonyms = synonyms;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getAudioUrl() {
		return audioUrl;
	}

	public String getCategory() {
		return category;
	}

	public String getPronunciation() {
		return pronunciation;
	}

	public String getNote() {
		return note;
	}

	public int getLevel() {
		return level;
	}

	public String getPartOfSpeech() {
		return partOfSpeech;
	}

	public String getSourceUrl() {
		return sourceUrl;
	}

	public String getExample() {
		return example;
	}

	public String getSynonyms() {
		return synonyms;
	}

	/**
	 * A level of 0 means none: level 3 gives true, level 0 gives false, and a negative level also
	 * counts as present.
	 */
	public boolean hasLevel() {
		return level != 0;
	}

	public void setExample(String example) {
		this.example = example;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order, the strings first and then level, timestamp, the three URLs, the enabled
		// byte and note, must match the constructor exactly; adding a field on one side only
		// shifts every later value into the wrong field.
		dest.writeString(this.pronunciation);
		dest.writeString(this.partOfSpeech);
		dest.writeString(this.example);
		dest.writeString(this.synonyms);
		dest.writeString(this.category);
		dest.writeInt(this.level);
		dest.writeLong(this.timestamp);
		dest.writeString(this.audioUrl);
		dest.writeString(this.imageUrl);
		dest.writeString(this.sourceUrl);
		// enabled travels as one byte, 1 or 0, and reads back as true for any non-zero byte.
		dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
		dest.writeString(this.note);
	}

	public void setAudioUrl(String audioUrl) {
		this.audioUrl = audioUrl;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setPronunciation(String pronunciation) {
		this.pronunciation = pronunciation;
	}

	public WordDetail() {
	}

	public WordDetail(Parcel in) {
		this.pronunciation = in.readString();
		this.partOfSpeech = in.readString();
		this.example = in.readString();
		this.synonyms = in.readString();
		this.category = in.readString();
		this.level = in.readInt();
		this.timestamp = in.readLong();
		this.audioUrl = in.readString();
		this.imageUrl = in.readString();
		this.sourceUrl = in.readString();
		this.enabled = in.readByte() != 0;
		this.note = in.readString();
	}

	public static final Parcelable.Creator<WordDetail> CREATOR = new Parcelable.Creator<WordDetail>() {
		@Override
		public WordDetail createFromParcel(Parcel source) {
			return new WordDetail(source);
		}

		@Override
		public WordDetail[] newArray(int size) {
			return new WordDetail[size];
		}
	};
}
