// Stand-in for a Play services internal type (compile-only: nothing in the app runs it), named by
// app/playservices/LifecycleDispatch.
package app.playservices;

import android.os.Bundle;

/**
 * The lifecycle step a fragment has reached and its saved state.
 */
public class LifecycleState {
    public static int getState(LifecycleState state) {
        throw new UnsupportedOperationException();
    }

    public static Bundle getSavedInstanceState(LifecycleState state) {
        throw new UnsupportedOperationException();
    }
}
