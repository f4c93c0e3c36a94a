/*
 * Lets Robolectric tests tap views and wait for toasts by running the paused main looper by hand.
 */
package com.brametia.reader.up;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.robolectric.shadows.ShadowToast;

final class Taps {

    /** Runs what the click posts, so Butter Knife's debounce lets the next one through. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits up to five seconds for a server reply to reach the main looper and show a toast. */
    static void awaitToast(String text) throws InterruptedException {
        // Polls every 10 ms and idles the looper each round so callbacks posted from the network
        // thread can run. After 500 rounds it stops, and the assert then fails showing the last
        // toast seen.
        for (int i = 0; i < 500 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}
