/*
 * Shows one web page, titled by the "title" extra. A missing or empty address leaves the WebView
 * blank. Back walks the page history before closing the screen, and the WebView is destroyed
 * before the activity's own teardown.
 */
package com.belrivel.smallq.activity.mine;

import android.webkit.WebViewClient;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.StringUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.databinding.ActivityWebBinding;

/**
 * 网页：extra "web" 为地址，"title" 为标题（协议、隐私政策、轮播图链接）。
 */
public class WebActivity extends BaseRxActivity<BasePresenter, ActivityWebBinding> {

    @Override
    protected ActivityWebBinding initViewBinding() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.title.tvTitle.setText(getIntent().getStringExtra("title"));
        // These settings are applied before loadUrl, so they already hold for the first page.
        mBinding.webview.getSettings().setJavaScriptEnabled(true);
        mBinding.webview.getSettings().setDomStorageEnabled(true);
        // 页面内的跳转留在本页打开
        mBinding.webview.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("web");
        // A null or empty address skips loading.
        if (!StringUtils.isEmpty(url)) {
            mBinding.webview.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // For example, after following two links inside the page, back returns twice through
        // history before the screen closes.
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding still refers to it.
        mBinding.webview.destroy();
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
