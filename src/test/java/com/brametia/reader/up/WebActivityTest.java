/*
 * Robolectric tests of WebActivity's static loadUrl and the page it opens. A valid URL starts the
 * activity by intent, and the activity is then built from that intent and checked for a hidden
 * toolbar, the loaded URL, JavaScript and in-page links. An empty URL must only toast.
 */
package com.brametia.reader.up;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private static void pressBack(WebActivity activity) {
        // Sends a full down-then-up pair, as a real press does, so back handling on either event
        // is reached.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void loadUrlShowsThePageFullScreenAndBackWalksItsHistory() {
        // MineActivity serves only as the calling context, and no login is seeded.
        MineActivity caller = Robolectric.setupActivity(MineActivity.class);
        WebActivity.loadUrl(caller, "https://localhost/a.html", "标题");
        Intent started = shadowOf(caller).getNextStartedActivity();
        // The captured intent is replayed, so the activity reads the extras that loadUrl put in.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, started).setup().get();
        ShadowWebView page = shadowOf(activity.webView);
        assertEquals(View.GONE, activity.commonToolbar.getVisibility());
        assertEquals("https://localhost/a.html", page.getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        page.pushEntryToHistory("https://localhost/a.html"); // as the engine records a finished load

        // Returning true means the client handled the link itself; it is expected to load the new
        // URL in this same WebView.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(activity.webView, "https://localhost/b.html"));
        assertEquals("https://localhost/b.html", page.getLastLoadedUrl());
        page.pushEntryToHistory("https://localhost/b.html");
        // With two history entries the first back returns to a.html and the activity stays open;
        // with one entry left, the second back finishes it.
        pressBack(activity);
        assertEquals("https://localhost/a.html", activity.webView.getUrl());
        assertFalse(activity.isFinishing());
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyUrlToastsAndStartsNothing() {
        MineActivity caller = Robolectric.setupActivity(MineActivity.class);
        WebActivity.loadUrl(caller, "", "标题");
        assertEquals("无效的地址", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(caller).getNextStartedActivity());
    }
}
