/*
 * A WebView client for ad views that passes its view, settings and flag up to AdWebViewClientBase.
 */
package app.ads;

import android.annotation.TargetApi;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.f4_2;
import com.google.android.gms.internal.ads.wh;

@TargetApi(11)
public final class AdWebViewClient extends AdWebViewClientBase {
    public AdWebViewClient(wh adWebView, f4_2 settings, boolean enabled) {
        super(adWebView, settings, enabled);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        return interceptRequest(webView, str, null);
    }
}
