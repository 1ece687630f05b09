/*
 * Wraps a word and its id as a SearchSuggestion for the floating search view library, with a flag
 * marking entries that come from history. The two-argument constructor leaves that flag false. The
 * Parcel methods write and read the id, the word and the flag in one order, and CREATOR uses the
 * Parcel constructor.
 */
package app.dictionary.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

public class DictionarySuggestion implements SearchSuggestion {
	public long id;
	public String word;
	public boolean history = false;

	public long getId() {
		return id;
	}

	public boolean isHistory() {
		return history;
	}

	/**
	 * The library takes the suggestion text from getBody, which returns the word, so a null word
	 * gives a null body.
	 */
	@Override
	public String getBody() {
		return word;
	}

	@Override
	public String toString() {
		return "DictionaryItemSearchSuggestion{" +
				"id=" + id +
				", word='" + word + '\'' +
				", mIsHistory=" + history +
				'}';
	}

	public DictionarySuggestion() {
	}

	public DictionarySuggestion(long id, String word) {
		this.id = id;
		this.word = word;
	}

	public DictionarySuggestion(long id, String word, boolean history) {
		this.id = id;
		this.word = word;
		this.history = history;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.id);
		dest.writeString(this.word);
		dest.writeByte(this.history ? (byte) 1 : (byte) 0);
	}

	public DictionarySuggestion(Parcel in) {
		this.id = in.readLong();
		this.word = in.readString();
		this.history = in.readByte() != 0;
	}

	public static final Parcelable.Creator<DictionarySuggestion> CREATOR = new Parcelable.Creator<DictionarySuggestion>() {
		@Override
		public DictionarySuggestion createFromParcel(Parcel source) {
			return new DictionarySuggestion(source);
		}

		@Override
		public DictionarySuggestion[] newArray(int size) {
			return new DictionarySuggestion[size];
		}
	};
}
