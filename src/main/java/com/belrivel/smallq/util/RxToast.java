/*
 * Shows short toasts through the application context, so they can be raised without an Activity;
 * centerMessage also moves the toast to the middle of the screen.
 */
package com.belrivel.smallq.util;

import android.view.Gravity;
import android.widget.Toast;

import com.belrivel.smallq.base.BaseApplication;

/**
 * 全局 Toast（使用 Application Context）
 */
public class RxToast {

    public static void centerMessage(String msg) {
        Toast toast = Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showToast(String msg) {
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
