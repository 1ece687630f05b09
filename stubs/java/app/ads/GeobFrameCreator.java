// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/GeobFrame.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a GeobFrame from a parcel.
 */
public final class GeobFrameCreator implements Parcelable.Creator<GeobFrame> {
    @Override
    public GeobFrame createFromParcel(Parcel parcel) {
        return new GeobFrame(parcel);
    }

    @Override
    public GeobFrame[] newArray(int size) {
        return new GeobFrame[size];
    }
}
