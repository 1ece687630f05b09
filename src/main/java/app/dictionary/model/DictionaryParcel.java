/*
 * Carries the same entry fields as Dictionary plus a favorite flag across Android Parcel
 * boundaries; writeToParcel and the Parcel constructor must list the fields in the same order, and
 * CREATOR rebuilds instances from the stream.
 */
package app.dictionary.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DictionaryParcel implements Parcelable {
	public Integer dictionaryId;
	public String word;
	public String definition;
	public String keywords;
	public Integer sourceId;
	public String image;
	public boolean favorite;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue tags the value with its type and accepts null, so a missing id or source id
		// comes back as null rather than zero.
		dest.writeValue(this.dictionaryId);
		dest.writeString(this.word);
		dest.writeString(this.definition);
		dest.writeString(this.keywords);
		dest.writeValue(this.sourceId);
		dest.writeString(this.image);
		// The boolean goes out as one byte, 1 for true and 0 for false, and the reader treats any
		// non-zero byte as true.
		dest.writeByte(this.favorite ? (byte) 1 : (byte) 0);
	}

	public DictionaryParcel() {
	}

	public DictionaryParcel(Parcel in) {
		this.dictionaryId = (Integer) in.readValue(Integer.class.getClassLoader());
		this.word = in.readString();
		this.definition = in.readString();
		this.keywords = in.readString();
		this.sourceId = (Integer) in.readValue(Integer.class.getClassLoader());
		this.image = in.readString();
		this.favorite = in.readByte() != 0;
	}

	public static final Parcelable.Creator<DictionaryParcel> CREATOR = new Parcelable.Creator<DictionaryParcel>() {
		@Override
		public DictionaryParcel createFromParcel(Parcel source) {
			return new DictionaryParcel(source);
		}

		@Override
		public DictionaryParcel[] newArray(int size) {
			return new DictionaryParcel[size];
		}
	};
}
