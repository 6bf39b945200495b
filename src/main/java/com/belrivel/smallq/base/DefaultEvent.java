/*
 * Wraps one action string in an immutable event; the constructor is private, so every getInstance
 * call builds a new object.
 */
package com.belrivel.smallq.base;

/**
 * 简单的 EventBus 事件，只带一个 action
 */
public class DefaultEvent {

    private final String action;

    private DefaultEvent(String action) {
        this.action = action;
    }

    public static DefaultEvent getInstance(String action) {
        return new DefaultEvent(action);
    }

    public String getAction() {
        return action;
    }
}
