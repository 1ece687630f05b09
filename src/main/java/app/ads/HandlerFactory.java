/*
 * Creates HandlerWrapper objects from a Looper and callback, with one shared default factory.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

public interface HandlerFactory {
    public static final HandlerFactory DEFAULT_FACTORY = new DefaultHandlerFactory();

    HandlerWrapper createHandler(Looper looper, Handler.Callback callback);
}
