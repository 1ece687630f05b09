// Stand-in for Play services' Api (compile-only: nothing in the app runs it), named by
// app/playservices/ApiKey, ListenerHolder and PendingCallback.
package com.google.android.gms.common.api;

/**
 * An API with its options type.
 */
public class Api<O extends Api.ApiOptions> {
    /**
     * The API's name.
     */
    public String getName() {
        throw new UnsupportedOperationException();
    }

    /**
     * A client of an API; declares nothing.
     */
    public interface Client {
    }

    /**
     * An API's options; declares nothing.
     */
    public interface ApiOptions {
    }
}
