/*
 * Process-wide singleton that caches chat profiles keyed by IM username and serves them to EaseIM
 * through the profile provider interface. Reads and writes are synchronized on the instance, so UI
 * and network threads can share it.
 */
package com.belrivel.smallq.util;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * 聊天对象资料缓存（环信用户名 -> 昵称、头像、uid），启动时注册给 EaseIM
 */
public class MyUserProvider implements EaseUserProfileProvider {

    private static final MyUserProvider INSTANCE = new MyUserProvider();
    private final Map<String, HxUser> users = new HashMap<>();

    private MyUserProvider() {
    }

    public static MyUserProvider getInstance() {
        return INSTANCE;
    }

    /**
     * 未缓存时返回 null
     */
    @Override
    public synchronized HxUser getUser(String username) {
        return username == null ? null : users.get(username);
    }

    /**
     * Each call replaces the whole entry for that username; a null username is ignored.
     */
    public synchronized void setUser(String username, String nickName, String avatar, String uid) {
        if (username == null) {
            return;
        }
        HxUser user = new HxUser(username);
        user.setNickname(nickName);
        user.setAvatar(avatar);
        // The outer class can assign the private field of its nested class directly.
        user.uid = uid;
        users.put(username, user);
    }

    /**
     * 带业务 uid 的环信用户
     */
    public static class HxUser extends EaseUser {
        private String uid;

        public HxUser(String username) {
            super(username);
        }

        public String getUid() {
            return uid;
        }
    }
}
