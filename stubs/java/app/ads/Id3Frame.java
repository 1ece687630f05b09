// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/GeobFrame.
package app.ads;

import android.os.Parcelable;

/**
 * An ID3 frame with its frame id.
 */
public abstract class Id3Frame implements Parcelable {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
