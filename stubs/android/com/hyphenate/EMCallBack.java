// Stand-in for the Hyphenate IM SDK (io.hyphenate:hyphenate-chat: native code and an IM server that cannot be had).
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
