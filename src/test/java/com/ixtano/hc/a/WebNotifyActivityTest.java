/*
 * Drives WebNotifyActivity under Robolectric and checks what it does with an AnnouncementModel.
 * The open helper gives HCUtils.init an AppModel with app_id 1001, wraps a notice URL, size and
 * close flag in the "announcement_model" extra, and brings the activity up with setup(). Each test
 * then finds views by resource name through view and checks one area: the loaded URL and user
 * agent, the close button and result code, the layout size, the back key, and how the
 * WebViewClient handles links and load errors.
 */
package com.ixtano.hc.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.ixtano.hc.c.HCConfigInfo;
import com.ixtano.hc.m.AnnouncementModel;
import com.ixtano.hc.m.AppModel;
import com.ixtano.hc.u.HCUtils;
import com.ixtano.util.common.SOCommonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class WebNotifyActivityTest {

    /**
     * The AppModel goes to HCUtils.init before the activity is built, and the tests then expect
     * its app_id in the loaded URL. A canClose of "" or "1" leaves the close button shown in these
     * tests, while "0" hides it.
     */
    private WebNotifyActivity open(String width, String height, String canClose) {
        AppModel appModel = new AppModel();
        appModel.setApp_id("1001");
        HCUtils.init(Robolectric.buildActivity(Activity.class).get(), appModel);
        AnnouncementModel notice = new AnnouncementModel();
        notice.setUrl("http://127.0.0.1/notice");
        notice.setWidth(width);
        notice.setHeight(height);
        notice.setCan_close(canClose);
        Intent intent = new Intent().putExtra("announcement_model", notice);
        return Robolectric.buildActivity(WebNotifyActivity.class, intent).setup().get();
    }

    /**
     * The resource name becomes an id through SOCommonUtil.getRes4Id at run time. T is inferred
     * from the assignment, so callers get a WebView or ImageButton without a cast, and a wrong
     * type fails with ClassCastException at that assignment.
     */
    private static <T extends View> T view(Activity activity, String name) {
        return activity.findViewById(SOCommonUtil.getRes4Id(activity, name));
    }

    @Test
    public void noticeLoadsWithParamsAndClosesWithResult() {
        WebNotifyActivity activity = open("300", "200", "");
        WebView web = view(activity, "hc_notify_wv_content");
        // Robolectric's getLastLoadedUrl gives the URL most recently passed to loadUrl on this
        // WebView.
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1/notice?"));
        // Only the presence of each parameter is checked, not its order, and for accesstoken only
        // the key.
        assertTrue(url, url.contains("app_id=1001") && url.contains("location_code=69") && url.contains("accesstoken="));
        // Only the end of the user agent is fixed, so whatever the WebView puts before it does not
        // matter.
        assertTrue(web.getSettings().getUserAgentString().endsWith("; AcmePlay-69"));

        ImageButton close = view(activity, "hc_notify_ib_close");
        assertEquals(View.VISIBLE, close.getVisibility());
        // The click is expected to set RESULTCODE_WEBNOTIFY and then call finish(), which is what
        // makes isFinishing true.
        close.performClick();
        assertEquals(HCConfigInfo.RESULTCODE_WEBNOTIFY, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sizeFitsAsAskedAndIsClampedWhenTooBig() {
        WebNotifyActivity fits = open("300", "200", "1");
        WebView web = view(fits, "hc_notify_wv_content");
        float density = fits.getResources().getDisplayMetrics().density;
        // The asked size is in dp and is turned into pixels with rounding. At density 1.0, 300
        // gives (int) 300.5 = 300. At density 1.5 it would give (int) 450.5 = 450.
        assertEquals((int) (300 * density + 0.5f), web.getLayoutParams().width);
        assertEquals((int) (200 * density + 0.5f), web.getLayoutParams().height);

        WebNotifyActivity big = open("5000", "5000", "1");
        Point screen = new Point();
        big.getWindowManager().getDefaultDisplay().getSize(screen);
        // setup() has laid the window out, so a visible close button has a measured width. A
        // positive width shows the button was measured.
        int button = view(big, "hc_notify_ib_close").getMeasuredWidth();
        assertTrue(button > 0);
        web = view(big, "hc_notify_wv_content");
        // A size larger than the screen is clamped to the screen less two button widths and 80 px.
        // For example, a 320 px wide screen with a 48 px button gives 320 - 96 - 80 = 144.
        assertEquals(screen.x - 2 * button - 80, web.getLayoutParams().width);
        assertEquals(screen.y - 2 * button - 80, web.getLayoutParams().height);
    }

    @Test
    public void noticeThatCannotCloseHidesCloseAndKeepsBack() {
        WebNotifyActivity activity = open("300", "200", "0");
        assertEquals(View.GONE, view(activity, "hc_notify_ib_close").getVisibility());
        // With canClose "0", the back key is expected to do nothing, so the activity is not
        // finishing afterwards.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void linksRefreshDownloadOrLoadInPlaceAndErrorsShowTheErrorPage() throws Exception {
        WebNotifyActivity activity = open("300", "200", "1");
        WebView web = view(activity, "hc_notify_wv_content");
        String notice = shadowOf(web).getLastLoadedUrl();
        // The test calls the client's callbacks directly instead of going through real page loads,
        // so the effect of each call shows in getLastLoadedUrl.
        WebViewClient client = shadowOf(web).getWebViewClient();

        // A plain page link loads in the same WebView, and returning true tells the WebView the
        // client has handled it.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://127.0.0.1/news.html"));
        assertEquals("http://127.0.0.1/news.html", shadowOf(web).getLastLoadedUrl());

        // An .apk link is handed to another app as an ACTION_VIEW intent. The WebView stays on the
        // news page from the step before.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://127.0.0.1/game.apk"));
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1/game.apk", download.getDataString());
        assertEquals("http://127.0.0.1/news.html", shadowOf(web).getLastLoadedUrl());

        // The refresh scheme reloads the notice URL, with its parameters, rather than the page
        // shown last.
        assertTrue(client.shouldOverrideUrlLoading(web, "kwsdk://refresh_window"));
        assertEquals(notice, shadowOf(web).getLastLoadedUrl());

        // This is the four-argument onReceivedError, taking the error code, the description and
        // the failing URL. It is expected to load the bundled error page from assets.
        client.onReceivedError(web, -2, "offline", "http://127.0.0.1/down");
        assertEquals("file:///android_asset/error.html", shadowOf(web).getLastLoadedUrl());
        InputStream page = activity.getAssets().open("error.html");
        // The \A delimiter matches only at the start of input, so next() returns the whole asset.
        // The error page must contain a link using the refresh scheme.
        assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("href=\"kwsdk://refresh_window\""));
        client.shouldOverrideUrlLoading(web, "kwsdk://refresh_window");
        // After an error, refresh is expected to reload the URL that failed rather than the notice
        // URL.
        assertEquals("http://127.0.0.1/down", shadowOf(web).getLastLoadedUrl());
    }
}
