// Stands in for the cc.runa.rsupport support library (the library can't be had).
package cc.runa.rsupport.utils;

import org.greenrobot.eventbus.EventBus;

import cc.runa.rsupport.bean.DefaultEvent;

/** EventBus 简单封装，重复注册/注销不会抛异常 */
public class EventBusUtils {
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber);
    }

    public static void sendEvent(DefaultEvent<?> event) {
        EventBus.getDefault().post(event);
    }
}
