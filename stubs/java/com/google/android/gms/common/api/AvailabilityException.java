// Stand-in for a Play services internal type (compile-only: nothing in the app runs it), named by
// app/playservices/ResultTracker.
package com.google.android.gms.common.api;

import app.collection.KeyedMap;
import app.connection.ConnectionOutcome;
import app.playservices.ApiKey;

/**
 * Some APIs are not available; carries each API's connection outcome.
 */
public class AvailabilityException extends Exception {
    public final KeyedMap<ApiKey<?>, ConnectionOutcome> outcomes;

    public AvailabilityException(KeyedMap<ApiKey<?>, ConnectionOutcome> outcomes) {
        this.outcomes = outcomes;
    }
}
