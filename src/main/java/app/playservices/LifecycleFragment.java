/*
 * Registry of LifecycleCallback objects by tag: addCallback stores one under a tag, and
 * getCallback looks it up by tag and type, possibly returning null.
 */
package app.playservices;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleFragment {
    @RecentlyNullable
    <T extends LifecycleCallback> T getCallback(@RecentlyNonNull String tag, @RecentlyNonNull Class<T> type);

    void addCallback(@RecentlyNonNull String tag, @RecentlyNonNull LifecycleCallback callback);
}
