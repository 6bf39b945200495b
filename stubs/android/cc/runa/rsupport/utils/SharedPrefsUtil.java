// Stands in for the cc.runa.rsupport support library (the library can't be had).
package cc.runa.rsupport.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import cc.runa.rsupport.base.BaseApplication;

/** 基于应用 Context 的 SharedPreferences；对象以 Gson JSON 字符串保存 */
public class SharedPrefsUtil {
    private static final String FILE = "rsupport_prefs";
    private static final String HX_PREFIX = "HX_USER_";
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp() {
        return BaseApplication.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putValue(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value == null) editor.remove(key);
        else if (value instanceof String) editor.putString(key, (String) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else editor.putString(key, GSON.toJson(value));
        editor.apply();
    }

    /** 按默认值的类型读取；存的对象用 String 默认值读出 JSON */
    @SuppressWarnings("unchecked")
    public static <T> T getValue(String key, T defaultValue) {
        SharedPreferences sp = sp();
        if (!sp.contains(key)) return defaultValue;
        try {
            Object v;
            if (defaultValue == null || defaultValue instanceof String) v = sp.getString(key, (String) defaultValue);
            else if (defaultValue instanceof Integer) v = sp.getInt(key, (Integer) defaultValue);
            else if (defaultValue instanceof Long) v = sp.getLong(key, (Long) defaultValue);
            else if (defaultValue instanceof Float) v = sp.getFloat(key, (Float) defaultValue);
            else if (defaultValue instanceof Boolean) v = sp.getBoolean(key, (Boolean) defaultValue);
            else v = GSON.fromJson(sp.getString(key, null), defaultValue.getClass());
            return v == null ? defaultValue : (T) v;
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /** 缓存环信用户资料（nickName / avatar / uid） */
    public static void cacheHxUser(String hxUserName, Map<String, String> info) {
        if (hxUserName == null) return;
        putValue(HX_PREFIX + hxUserName, info);
    }

    /** 没有缓存时返回 null */
    public static HashMap<String, String> getHxUser(String hxUserName) {
        if (hxUserName == null) return null;
        String json = getValue(HX_PREFIX + hxUserName, "");
        if (json.isEmpty()) return null;
        return GSON.fromJson(json, new TypeToken<HashMap<String, String>>() { }.getType());
    }
}
