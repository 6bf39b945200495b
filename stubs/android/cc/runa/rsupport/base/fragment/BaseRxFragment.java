// Stands in for the cc.runa.rsupport support library (the library can't be had).
package cc.runa.rsupport.base.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cc.runa.rsupport.base.LoadingDialog;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.frame.BaseView;

/** Fragment 基类：ViewBinding + Presenter + EventBus + 加载框 */
public abstract class BaseRxFragment<P extends BasePresenter, B extends ViewBinding> extends Fragment
        implements BaseView {
    protected B mBinding;
    protected P mPresenter;
    protected Context mContext;
    protected Dialog mLoadingDialog;

    protected abstract P createPresenter();

    protected abstract B initViewBinding();

    protected abstract void initResView(View root);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        if (mLoadingDialog == null) mLoadingDialog = new LoadingDialog(context);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = initViewBinding();
        if (mPresenter == null) {
            mPresenter = createPresenter();
            if (mPresenter != null) mPresenter.attachView(this, mContext);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initResView(view);
        // 子类可能已在 initResView 里自己注册
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(DefaultEvent<Object> event) {
    }

    @Override
    public void onDestroy() {
        hideLoading();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        if (mPresenter != null) mPresenter.detachView();
        super.onDestroy();
    }

    public void showToast(String msg) {
        if (msg == null || mContext == null) return;
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog != null && !mLoadingDialog.isShowing() && isAdded()) mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) mLoadingDialog.dismiss();
    }

    public boolean isLoading() {
        return mLoadingDialog != null && mLoadingDialog.isShowing();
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
