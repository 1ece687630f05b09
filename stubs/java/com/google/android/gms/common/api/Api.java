// Stand-in for the minified Play services class com.google.android.gms.common.api.a_2 (compile-only:
// nothing in the app runs it), named by app/playservices/ApiKey, ListenerHolder and PendingCallback.
package com.google.android.gms.common.api;

/**
 * An API with its options type.
 */
public class a_2<O extends a_2.d_2> {
    /**
     * The API's name.
     */
    public String b() {
        throw new UnsupportedOperationException();
    }

    /**
     * A client of an API; declares nothing.
     */
    public interface b_2 {
    }

    /**
     * An API's options; declares nothing.
     */
    public interface d_2 {
    }
}
