/*
 * Counts down on a TextView: each tick shows whole seconds left and blocks clicks, and the end
 * restores a resend label and clickability.
 */
package com.brametia.reader.up;

import android.os.CountDownTimer;
import android.widget.TextView;

/** Shows the seconds left on a send button, unclickable until the count ends. */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView textView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Integer division floors: 59999 ms left shows 59, and 60000 ms shows 60.
        textView.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取验证码");
        textView.setClickable(true);
    }
}
