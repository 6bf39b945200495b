// Stands in for the cc.runa.rsupport support library (the library can't be had).
package cc.runa.rsupport.base.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cc.runa.rsupport.base.LoadingDialog;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.frame.BaseView;

/** Activity 基类：ViewBinding + Presenter + EventBus + 加载框 */
public abstract class BaseRxActivity<P extends BasePresenter, B extends ViewBinding> extends AppCompatActivity
        implements BaseView {
    protected B mBinding;
    protected P mPresenter;
    protected Context mContext;
    protected Dialog mLoadingDialog;

    protected abstract P createPresenter();

    protected abstract B initViewBinding();

    protected abstract void initResView();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mBinding = initViewBinding();
        setContentView(mBinding.getRoot());
        mLoadingDialog = new LoadingDialog(this);
        mPresenter = createPresenter();
        if (mPresenter != null) mPresenter.attachView(this, this);
        initResView();
        // 子类可能已在 initResView 里自己注册
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(DefaultEvent<Object> event) {
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        if (mPresenter != null) mPresenter.detachView();
        super.onDestroy();
    }

    public void showToast(String msg) {
        if (msg == null) return;
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog != null && !mLoadingDialog.isShowing() && !isFinishing()) mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) mLoadingDialog.dismiss();
    }

    public boolean isLoading() {
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onFailure(String msg) {
        showToast(msg);
    }

    @Override
    public void onTips(String msg) {
        showToast(msg);
    }
}
