/*
 * Checks a password against 6 to 12 ASCII letters or digits and returns true when it is rejected,
 * for example for null or abc_12.
 */
package com.belrivel.smallq.util;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegExUtils {

    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,12}$");

    /**
     * 密码须为 6-12 位数字或字母；不符合时返回 true
     */
    public static boolean password(String s) {
        return s == null || !PASSWORD.matcher(s).matches();
    }
}
