/*
 * Holds the state of a gesture-lock dialog: each call validates one drawing and leaves a result, a
 * finished flag and a message for the caller to read through the getters. Setting needs two
 * identical drawings in a row; checking counts wrong attempts up to the limit.
 */
package com.belrivel.smallq.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势锁规则：设置时须连续两次绘制相同且至少 4 个点；校验失败最多 5 次
 */
public class PatternHelper {

    public static final int MIN_SIZE = 4;
    public static final int MAX_TIMES = 5;

    private String message;
    private boolean isOk;
    private boolean isFinish;
    private List<Integer> tmpPattern;
    private int times;

    /**
     * 设置手势：第一次记下图案，第二次与之比较
     */
    public void validateForSetting(List<Integer> pattern) {
        isFinish = false;
        // A too-short drawing keeps any stored first drawing, so the user can retry just the
        // second one.
        if (isTooShort(pattern)) {
            isOk = false;
            message = sizeErrorMsg();
            return;
        }
        if (tmpPattern == null) {
            tmpPattern = new ArrayList<>(pattern);
            isOk = true;
            message = "请再次绘制解锁图案";
            return;
        }
        if (tmpPattern.equals(pattern)) {
            isOk = true;
            isFinish = true;
            message = "手势解锁图案设置成功！";
        } else {
            isOk = false;
            message = "与上次绘制不一致，请重新绘制";
        }
        // Cleared on both match and mismatch, so a mismatch restarts from the first drawing.
        tmpPattern = null;
    }

    /**
     * 校验失败（调用方已比对过图案）：计一次错误，消息里带剩余次数
     */
    public void validateForChecking(List<Integer> pattern) {
        isOk = false;
        if (isTooShort(pattern)) {
            message = sizeErrorMsg();
        } else {
            // Too-short drawings don't use up an attempt. Example: the third wrong drawing leaves
            // 2.
            times++;
            int left = Math.max(0, MAX_TIMES - times);
            message = "密码错误，还剩" + left + "次机会";
        }
        // The counter never resets on this instance, so it stays finished after the fifth failure.
        isFinish = times >= MAX_TIMES;
    }

    public String getMessage() {
        return message;
    }

    public boolean isOk() {
        return isOk;
    }

    public boolean isFinish() {
        return isFinish;
    }

    private boolean isTooShort(List<Integer> pattern) {
        return pattern == null || pattern.size() < MIN_SIZE;
    }

    private String sizeErrorMsg() {
        return "至少连接" + MIN_SIZE + "个点，请重新绘制";
    }
}
