/*
 * Holds an ID3 GEOB frame: MIME type, filename, description and raw bytes, with equality, hashing,
 * text output and Parcel writing built over those four fields.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.c1_2;

import java.util.Arrays;

public final class GeobFrame extends Id3Frame {
    public static final Parcelable.Creator<GeobFrame> CREATOR = new GeobFrameCreator();
    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;

    /**
     * Reads fields in the same order writeToParcel writes them; changing one order without the
     * other shifts every value.
     */
    public GeobFrame(Parcel parcel) {
        super("GEOB");
        mimeType = parcel.readString();
        filename = parcel.readString();
        description = parcel.readString();
        data = c1_2.I(parcel.createByteArray());
    }

    public GeobFrame(String mimeType, String filename, String description, byte[] data) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check keeps frames of other types from comparing equal.
        if (obj == null || GeobFrame.class != obj.getClass()) {
            return false;
        }
        GeobFrame other = (GeobFrame) obj;
        // Strings are compared through c1_2.H; the byte data is compared by content, not by
        // reference.
        if (!c1_2.H(mimeType, other.mimeType) || !c1_2.H(filename, other.filename) || !c1_2.H(description, other.description) || !Arrays.equals(data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int descriptionHash = 0;
        // 527 is 17 times 31; with every field null the result is ((527·31)·31)·31 = 15699857.
        int hashCode = 527 + (mimeType != null ? mimeType.hashCode() : 0);
        int hashCode2 = (hashCode * 31) + (filename != null ? filename.hashCode() : 0);
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        return ((hashCode2 * 31) + descriptionHash) * 31 + Arrays.hashCode(data);
    }

    @Override
    public final String toString() {
        // 36 is the combined length of the three fixed labels appended below, so the builder
        // starts at the final size.
        StringBuilder sb = new StringBuilder(String.valueOf(id).length() + 36 + String.valueOf(mimeType).length()
                + String.valueOf(filename).length() + String.valueOf(description).length());
        sb.append(id);
        sb.append(": mimeType=");
        sb.append(mimeType);
        sb.append(", filename=");
        sb.append(filename);
        sb.append(", description=");
        sb.append(description);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mimeType);
        parcel.writeString(filename);
        parcel.writeString(description);
        parcel.writeByteArray(data);
    }

}
