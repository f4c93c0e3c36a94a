/*
 * Gives subclasses a short toast shown on their own context.
 */
package com.brametia.reader.up;

import android.app.Activity;
import android.widget.Toast;

public class BasesActivity extends Activity {

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
