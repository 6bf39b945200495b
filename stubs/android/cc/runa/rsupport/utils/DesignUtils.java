// Stands in for the cc.runa.rsupport support library (the library can't be had).
package cc.runa.rsupport.utils;

import android.content.Context;

public class DesignUtils {
    /** dp 转 px */
    public static int dp2px(Context ctx, float dp) {
        return (int) (dp * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }
}
