// Stand-in for Umeng analytics (com.umeng.umsdk:common): the served jar fails JVM bytecode verification.
package com.umeng.analytics;

import android.content.Context;

/** Only what the app calls: nothing is collected or sent. */
public class MobclickAgent {

    public static void onKillProcess(Context context) {
        // 无统计上报，退出前无需保存
    }
}
