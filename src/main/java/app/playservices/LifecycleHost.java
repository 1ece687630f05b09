/*
 * Wraps the Activity that lifecycle callbacks attach to and reports which kind of activity it is.
 */
package app.playservices;

import android.app.Activity;

import androidx.annotation.RecentlyNonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.internal.Preconditions;

public class LifecycleHost {
    public final Object host;

    public LifecycleHost(@RecentlyNonNull Activity activity) {
        // Throws when activity is null, so host is never null and isActivity always returns true.
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.host = activity;
    }

    /**
     * Casts without checking; call isFragment first, since a plain Activity throws
     * ClassCastException here.
     */
    public FragmentActivity getFragmentActivity() {
        return (FragmentActivity) this.host;
    }

    public boolean isFragment() {
        return this.host instanceof FragmentActivity;
    }

    public final boolean isActivity() {
        return this.host instanceof Activity;
    }

    public Activity getActivity() {
        return (Activity) this.host;
    }
}
