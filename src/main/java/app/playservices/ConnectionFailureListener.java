/*
 * Single-method listener handed a non-null ConnectionOutcome when a connection fails.
 */
package app.playservices;

import androidx.annotation.RecentlyNonNull;

import app.connection.ConnectionOutcome;

public interface ConnectionFailureListener {
    void onFailure(@RecentlyNonNull ConnectionOutcome result);
}
