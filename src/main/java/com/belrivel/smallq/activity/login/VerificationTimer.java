/*
 * Drives a resend countdown on a TextView. sendVerification cancels any running countdown,
 * disables the view and starts a new CountDownTimer. Each tick writes the remaining seconds, and
 * the finish re-enables the view. releaseTimer cancels the timer and drops the activity and view
 * references. Both callbacks check alive() first, so a finishing or released screen is left
 * untouched.
 */
package com.belrivel.smallq.activity.login;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时：计时期间按钮不可点并显示剩余秒数，结束后恢复可点。可重复启动。
 */
public class VerificationTimer {
    private final long millisInFuture;
    private final long countDownInterval;
    private CountDownTimer timer;
    private Activity activity;
    private TextView view;

    public VerificationTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    /** 开始（或重新开始）倒计时 */
    public void sendVerification(Activity activity, TextView view) {
        // Cancelling first means repeated calls never leave two timers writing to the same view.
        releaseTimer();
        this.activity = activity;
        this.view = view;
        view.setEnabled(false);
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (alive()) {
                    // Rounds up, so the label never shows 0 mid-count: 59001 ms gives 60 and 1000
                    // ms gives 1.
                    VerificationTimer.this.view.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
                }
            }

            @Override
            public void onFinish() {
                if (alive()) {
                    VerificationTimer.this.view.setEnabled(true);
                    VerificationTimer.this.view.setText("重新获取");
                }
            }
        }.start();
    }

    private boolean alive() {
        // Returns false once releaseTimer has cleared the references or the activity is finishing.
        return view != null && activity != null && !activity.isFinishing();
    }

    /** 页面销毁时调用：停止计时并释放引用 */
    public void releaseTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        activity = null;
        view = null;
    }
}
