// Stands in for the cc.runa.rsupport support library (the library can't be had).
package cc.runa.rsupport.utils;

import android.os.SystemClock;

public class GeneralUtil {
    private static final long MIN_CLICK_INTERVAL = 500;
    private static long sLastClick = -1;

    /** 距上次点击不足 500ms 时返回 true（本次点击应忽略） */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = sLastClick >= 0 && now - sLastClick < MIN_CLICK_INTERVAL;
        if (!fast) sLastClick = now;
        return fast;
    }
}
