/*
 * Observer for page-level requests: onSubscribe may open a LoadingDialog on the current Activity,
 * and onNext forwards every item to onSuccess. onError and onComplete close the dialog, and
 * onError also logs the failure and shows a generic toast.
 */
package com.belrivel.smallq.net.netNew;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import cc.runa.rsupport.base.BaseApplication;
import cc.runa.rsupport.base.LoadingDialog;

import com.belrivel.smallq.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 页面直接请求用的观察者：结果不论 code 都交给 onSuccess（调用方自己判断 code）；
 * showLoading 为 true 时在当前 Activity 上显示加载框
 */
public abstract class ResponseSubscriber<T> implements Observer<T> {

    private static final String TAG = "ResponseSubscriber";
    protected boolean showLoading;
    private LoadingDialog mLoading;

    public abstract void onSuccess(T data);

    @Override
    public void onSubscribe(Disposable d) {
        // Skips the dialog unless showLoading was set before subscribing and the call runs on the
        // main thread, since a dialog must be built there.
        if (!showLoading || Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        Activity activity = BaseApplication.getCurrentActivity();
        // A finishing Activity gets no dialog, which avoids showing a window on a closing page.
        if (activity != null && !activity.isFinishing()) {
            mLoading = new LoadingDialog(activity);
            mLoading.show();
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        Log.e(TAG, "request failed", e);
        Context context = BaseApplication.getContext();
        if (context != null) {
            Toast.makeText(context, context.getString(R.string.tip_others_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    private void dismiss() {
        if (mLoading != null) {
            if (mLoading.isShowing()) {
                mLoading.dismiss();
            }
            // Nulling the field makes any later dismiss a no-op.
            mLoading = null;
        }
    }
}
