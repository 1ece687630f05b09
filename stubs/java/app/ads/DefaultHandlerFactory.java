// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/HandlerFactory.
package app.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * The default handler factory.
 */
public final class DefaultHandlerFactory implements HandlerFactory {
    @Override
    public HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        throw new UnsupportedOperationException();
    }
}
