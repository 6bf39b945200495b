/*
 * Plays the video at the "url" extra as soon as the screen is built, using the Jzvd player. Back
 * goes to the player first, so it can leave full screen before the screen closes. Pausing the
 * screen releases every Jzvd player, so playback does not go on in the background.
 */
package com.belrivel.smallq.activity.mine;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import cn.jzvd.Jzvd;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.databinding.ActivityVideoPlayBinding;

/**
 * 播放视频：extra "url" 可以是网络地址，也可以是本地文件路径。
 */
public class VideoPlayActivity extends BaseRxActivity<BasePresenter, ActivityVideoPlayBinding> {

    @Override
    protected ActivityVideoPlayBinding initViewBinding() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();
        return ActivityVideoPlayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        mBinding.title.back.setOnClickListener(v -> onBackPressed());
        mBinding.title.tvTitle.setText("视频");
        // The second argument is the player's title, left empty because the page title already
        // says "视频".
        mBinding.video.setUp(getIntent().getStringExtra("url"), "");
        mBinding.video.startVideo();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player used the back press itself, such as to leave
        // full screen.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Jzvd.releaseAllVideos is static and stops every player, not only this screen's.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
