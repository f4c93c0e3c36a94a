/*
 * Static access to the saved login, opened through ReaderApplication's instance.
 */
package com.brametia.reader.up;

import android.content.Context;
import android.content.SharedPreferences;

import com.brametia.reader.ReaderApplication;

/** The saved login: the phone under "moble" in the "login" preferences. */
public class CacheToDisk {
    private static final String LOGIN = "login";
    private static final String MOBLE = "moble";

    private static SharedPreferences preferences() {
        return ReaderApplication.getInstance().getSharedPreferences(LOGIN, Context.MODE_PRIVATE);
    }

    public static String getMoble() {
        // Returns the empty string when no phone is saved, as after loginout.
        return preferences().getString(MOBLE, "");
    }

    public static void loginout() {
        // Clears every key in the file, not only the phone; apply writes to disk asynchronously.
        preferences().edit().clear().apply();
    }
}
