/*
 * Callbacks a client reports through: one receives a scope set together with its client, the other
 * a failed ConnectionOutcome.
 */
package app.playservices;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.f_2;

import java.util.Set;

import app.connection.ConnectionOutcome;

public interface ClientCallbacks {
    void onPermissionsGranted(f_2 client, Set<Scope> scopes);

    void onConnectionFailed(ConnectionOutcome result);
}
