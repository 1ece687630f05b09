/*
 * Displays one web page whose URL and toolbar title come from intent extras. The toolbar offers
 * refresh and sharing of the URL. onCreate reads the extras before building the views, because
 * configureWebView loads the url field and initViews sets the title from it. Two inner clients
 * drive the loading UI. The page is hidden and the progress bar shown when a load starts; the bar
 * fills with progress and hides on commit, error or finish, and the page is shown again when
 * loading finishes.
 */
package com.fenlatec.medicaldictionary.views.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.ShareActionProvider;
import androidx.core.widget.ContentLoadingProgressBar;

import com.fenlatec.medicaldictionary.R;

import java.lang.ref.WeakReference;

import base.BaseActivity;
import androidx.core.view.MenuItemCompat;

public class WebViewActivity extends BaseActivity {

    public String url;
    public String title;
    public ContentLoadingProgressBar progressBar;
    public ShareActionProvider shareProvider;
    public WebView webView;

    public static Intent createIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // FLAG_ACTIVITY_NEW_TASK allows this intent to be started from a context that is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void initialize() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        readExtras();
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_web_view, menu);
        // The provider can be null, which is why updateShareIntent checks it before use.
        shareProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.menu_item_action_share));
        // The menu is created after onCreate, so url and title are already read by this point.
        updateShareIntent(createShareIntent());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_action_refresh:
                reloadPage();
                return true;
            // The toolbar's up arrow behaves like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public final Intent createShareIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The subject is "Share =>" followed by the title. A null title is concatenated as the
        // text "null".
        intent.putExtra(Intent.EXTRA_SUBJECT, "Share =>" + title);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        return intent;
    }

    public void initViews() {
        setupToolbar();
        // A null or empty title keeps the action bar's default title.
        if (!TextUtils.isEmpty(title)) {
            setActionBarTitle(title);
        }
        progressBar = findViewById(R.id.progress_bar);
        configureWebView();
    }

    public final void configureWebView() {
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();

        // JavaScript and DOM storage are on for page scripts. Wide viewport together with overview
        // mode lays the page out to fit the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom works while the on-screen zoom buttons stay hidden.
        settings.setDisplayZoomControls(false);

        // The clients are set before loadUrl so that the first page's callbacks reach them.
        webView.setWebChromeClient(new ProgressChromeClient(this));
        webView.setWebViewClient(new PageLoadClient(this));
        // This makes the web view take focus even when the device is in touch mode.
        webView.requestFocusFromTouch();
        webView.loadUrl(url);
    }

    public final void readExtras() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
    }

    public final void reloadPage() {
        webView.reload();
    }

    public final void updateShareIntent(Intent shareIntent) {
        // Calls made before the menu has created the provider have no effect.
        if (shareProvider != null) {
            shareProvider.setShareIntent(shareIntent);
        }
    }

    public final void setActionBarTitle(String titleStr) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(titleStr);
        }
    }

    /**
     * As an inner class it reads the outer webView and progressBar fields directly; the weak
     * reference is used only to check whether the activity is gone or finishing.
     */
    public class PageLoadClient extends WebViewClient {
        public WeakReference<WebViewActivity> activityRef;

        public PageLoadClient(WebViewActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning the default result lets the WebView follow link navigations itself.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            WebViewActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // The page is hidden while it loads; onPageFinished makes it visible again.
            webView.setVisibility(View.INVISIBLE);
            progressBar.show();
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            WebViewActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || progressBar == null) {
                return;
            }
            // This can fire before onPageFinished. It hides only the bar, and the page stays
            // invisible until loading finishes.
            progressBar.hide();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            WebViewActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // The bar is hidden here too, for loads where the commit or error callback did not
            // hide it.
            webView.setVisibility(View.VISIBLE);
            if (progressBar != null) {
                progressBar.hide();
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            WebViewActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || progressBar == null) {
                return;
            }
            // On an error only the bar is hidden; the page's visibility is left to onPageFinished.
            progressBar.hide();
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse error) {
            super.onReceivedHttpError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The default handling cancels the load when a certificate error occurs.
            super.onReceivedSslError(view, handler, error);
        }
    }

    public class ProgressChromeClient extends WebChromeClient {
        public WeakReference<WebViewActivity> activityRef;

        public ProgressChromeClient(WebViewActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            WebViewActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // newProgress runs from 0 to 100. When it reaches 100, the activity title is set to
            // the app name.
            progressBar.setProgress(newProgress);
            if (newProgress == 100) {
                setTitle(R.string.app_name);
            }
        }
    }
}
