/*
 * Receives connection established, with a hint Bundle, and suspended, with an int cause.
 */
package app.playservices;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
