/*
 * Starts WebViewActivity from its createIntent factory and checks four things: the web view loaded
 * the given URL, the toolbar shows the given title, the share submenu sends the URL to a
 * registered text app, and refresh reloads the page. The activity's intent depends on the fake app
 * being registered with the package manager first. setUp resets TestSupport before each test, and
 * tearDown destroys the activities it started.
 */
package com.fenlatec.medicaldictionary.views.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.fenlatec.medicaldictionary.R;
import com.fenlatec.medicaldictionary.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    static final String URL = "https://example.org/legal";

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @After
    public void tearDown() {
        TestSupport.destroyStarted();
    }

    @Test
    public void loadsTheUrlWithItsTitleAndSharesAndRefreshes() throws Exception {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.mail";
        app.activityInfo.name = "com.example.mail.Compose";
        app.activityInfo.applicationInfo = new ApplicationInfo();
        app.activityInfo.applicationInfo.packageName = "com.example.mail";
        // Registers one fake activity that answers ACTION_SEND with text/plain, so the share
        // submenu has an app to offer. Submenu item id 0 is expected to be this Compose activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), app);
        Intent intent = WebViewActivity.createIntent(RuntimeEnvironment.getApplication(), URL, "Legal");
        WebViewActivity activity = TestSupport.start(WebViewActivity.class, intent);
        WebView webView = activity.findViewById(R.id.web_view);
        ShadowWebView web = shadowOf(webView);
        assertEquals(URL, web.getLastLoadedUrl());
        assertEquals("Legal", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());

        // Share: the item's list offers the apps that take text; picking one sends them the address.
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // The share item is performed before its submenu is read. Then item id 0 is picked from
        // that submenu, and the started intent must target the Compose class and carry the URL as
        // EXTRA_TEXT.
        menu.performIdentifierAction(R.id.menu_item_action_share, 0);
        menu.findItem(R.id.menu_item_action_share).getSubMenu().performIdentifierAction(0, 0);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.example.mail.Compose", share.getComponent().getClassName());
        assertEquals(URL, share.getStringExtra(Intent.EXTRA_TEXT));

        // The reload count is read before the click, so the check requires exactly one more
        // reload. The count left by the initial load does not matter.
        int reloads = web.getReloadInvocations();
        shadowOf(activity).clickMenuItem(R.id.menu_item_action_refresh);
        assertEquals(reloads + 1, web.getReloadInvocations());
    }
}
