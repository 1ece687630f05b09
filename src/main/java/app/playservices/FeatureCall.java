/*
 * Abstract k_2 subclass that passes its int upward; subclasses report the ApiFeature array for a
 * client and whether that client is supported.
 */
package app.playservices;

import com.google.android.gms.common.api.internal.f_2;
import com.google.android.gms.common.api.internal.k_2;

import app.connection.ApiFeature;

public abstract class FeatureCall extends k_2 {
    public FeatureCall(int i) {
        super(i);
    }

    public abstract ApiFeature[] getFeatures(f_2 client);

    public abstract boolean supportsFeature(f_2<?> client);
}
