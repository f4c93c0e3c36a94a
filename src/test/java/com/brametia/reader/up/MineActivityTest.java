/*
 * Robolectric tests of MineActivity. Each test seeds the login preferences and starts the
 * activity, then checks its labels, the back arrow, logout, and the two agreement links, which
 * must open WebActivity on pages shipped in the app's assets.
 */
package com.brametia.reader.up;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {

    /**
     * Uses the same file and key that CacheToDisk reads. commit writes synchronously, so the phone
     * is in place before setupActivity runs onCreate.
     */
    private static MineActivity openWithLogin(String phone) {
        RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE)
                .edit().putString("moble", phone).commit();
        return Robolectric.setupActivity(MineActivity.class);
    }

    @Test
    public void showsTheSavedLoginAndBackArrowCloses() {
        MineActivity activity = openWithLogin("13800000000");
        assertEquals("我的", activity.tvTitle.getText().toString());
        // The expected label is a fixed prefix directly followed by the saved phone, so an empty
        // login leaves only the prefix.
        assertEquals("登录用户:   13800000000", activity.login_tv.getText().toString());
        assertEquals(View.VISIBLE, activity.ivGoBack.getVisibility());
        Taps.click(activity.ivGoBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoutForgetsTheLoginAndCloses() {
        MineActivity activity = openWithLogin("13800000000");
        Taps.click(activity.logout);
        assertTrue(activity.isFinishing());
        // A new activity reads the preferences again. A label that ends right after the prefix
        // shows that logout cleared the phone.
        MineActivity reopened = Robolectric.setupActivity(MineActivity.class);
        assertEquals("登录用户:   ", reopened.login_tv.getText().toString());
    }

    @Test
    public void agreementLinksOpenTheirShippedPagesInWebActivity() throws Exception {
        MineActivity activity = openWithLogin("13800000000");
        String[][] links = {{"UserAgreenent.html", "用户协议"}, {"PrivacyAgreement.html", "隐私政策"}};
        for (String[] link : links) {
            // The link text is also the expected title, and it picks which view to tap.
            Taps.click(link[1].equals("用户协议") ? activity.userAgreen : activity.privacyAgreen);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("file:////android_asset/" + link[0], started.getStringExtra("WebUrl"));
            assertEquals(link[1], started.getStringExtra("WebTitle"));
            // open throws if the asset is not shipped, and the page's title element must equal the
            // link text.
            String page = new String(activity.getAssets().open(link[0]).readAllBytes(), "UTF-8");
            assertTrue(page.contains("<title>" + link[1] + "</title>"));
        }
    }
}
