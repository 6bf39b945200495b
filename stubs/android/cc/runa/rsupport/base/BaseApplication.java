// Stands in for the cc.runa.rsupport support library (the library can't be had).
package cc.runa.rsupport.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** 应用基类：保存全局 Context 和当前前台 Activity（供加载框等使用） */
public class BaseApplication extends Application {
    private static Context sContext;
    private static WeakReference<Activity> sCurrentActivity = new WeakReference<>(null);

    /** 上线完成后的回调 */
    public interface OnlineCallback {
        void afterOnline();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sCurrentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (sCurrentActivity.get() == activity) sCurrentActivity = new WeakReference<>(null);
            }
        });
    }

    /** 应用级 Context */
    public static Context getContext() {
        return sContext;
    }

    /** 最近一次 resume 的 Activity，没有时为 null */
    public static Activity getCurrentActivity() {
        return sCurrentActivity.get();
    }
}
