// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/AdWebViewClient.
package app.ads;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.f4_2;
import com.google.android.gms.internal.ads.wh;

import java.util.Map;

/**
 * The web view client the ad web view's client extends.
 */
public class AdWebViewClientBase extends WebViewClient {
    public AdWebViewClientBase(wh adWebView, f4_2 settings, boolean enabled) {
    }

    public WebResourceResponse interceptRequest(WebView webView, String url, Map<String, String> headers) {
        throw new UnsupportedOperationException();
    }
}
