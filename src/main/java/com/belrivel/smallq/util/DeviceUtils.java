/*
 * Returns the current display width in pixels from the application's resources.
 */
package com.belrivel.smallq.util;

import com.belrivel.smallq.base.BaseApplication;

/**
 * 设备信息
 */
public class DeviceUtils {

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth() {
        return BaseApplication.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
