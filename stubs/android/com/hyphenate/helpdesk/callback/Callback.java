// Stand-in for the Hyphenate customer-service (kefu) SDK and its UI (not served; native code and a server that cannot be had).
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
