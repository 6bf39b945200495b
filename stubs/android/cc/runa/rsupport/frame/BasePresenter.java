// Stands in for the cc.runa.rsupport support library (the library can't be had).
package cc.runa.rsupport.frame;

import android.content.Context;

import cc.runa.rsupport.base.BaseApplication;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import retrofit2.Retrofit;

/** MVP Presenter 基类：持有视图、Retrofit 和本页的订阅 */
public class BasePresenter<V extends BaseView> {
    protected Retrofit mRetrofit;
    private V mView;
    private Context mContext;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public BasePresenter() {
        mRetrofit = init();
    }

    /** 子类返回本模块使用的 Retrofit */
    public Retrofit init() {
        return null;
    }

    public void attachView(V view, Context context) {
        mView = view;
        mContext = context;
    }

    /** 页面销毁时解绑并取消所有请求 */
    public void detachView() {
        mDisposables.clear();
        mView = null;
        mContext = null;
    }

    public V getView() {
        return mView;
    }

    public Context getContext() {
        return mContext != null ? mContext : BaseApplication.getContext();
    }

    public void addSubscribe(Disposable d) {
        if (d != null) mDisposables.add(d);
    }
}
