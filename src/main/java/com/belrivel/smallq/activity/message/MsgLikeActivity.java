/*
 * Shows two pages under a tab bar titled from R.array.tab_msg_like: MsgLikeListFragment first and
 * MsgLikeIListFragment second. The "likeType" extra picks the starting page, with 0 when it is
 * missing. onResume refreshes both pages once their views exist.
 */
package com.belrivel.smallq.activity.message;

import android.util.Log;

import androidx.fragment.app.Fragment;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.base.adapter.QuickFragmentPageAdapter;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.databinding.ActivityMsgLikeBinding;
import com.belrivel.smallq.fragment.message.MsgLikeIListFragment;
import com.belrivel.smallq.fragment.message.MsgLikeListFragment;

import java.util.ArrayList;
import java.util.List;

public class MsgLikeActivity extends BaseRxActivity<BasePresenter, ActivityMsgLikeBinding> {

    private String[] tabs;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept as fields so onResume can reach the page instances after setup.
     */
    private MsgLikeListFragment fragmentILike;
    private MsgLikeIListFragment fragmentLikeMe;

    @Override
    protected ActivityMsgLikeBinding initViewBinding() {
        ImmersionBar.with(this)
                .reset().transparentStatusBar()
                .statusBarDarkFont(false).init();
        return ActivityMsgLikeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        mBinding.ivBack.setOnClickListener(v -> finish());

        initViewpager();
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    private void initViewpager() {
        tabs = getResources().getStringArray(R.array.tab_msg_like);
        for (int i = 0; i < tabs.length; i++) {
            mBinding.tlLike.addTab(mBinding.tlLike.newTab());
        }

        fragmentILike = new MsgLikeListFragment();
        fragmentLikeMe = new MsgLikeIListFragment();
        // The pages are these two in this order whatever the array's length; titles are set by
        // index afterwards.
        fragments.add(fragmentILike);
        fragments.add(fragmentLikeMe);

        mBinding.tlLike.setupWithViewPager(mBinding.vpLike);
        // A limit equal to the tab count keeps both pages alive.
        mBinding.vpLike.setOffscreenPageLimit(tabs.length);
        mBinding.vpLike.setAdapter(new QuickFragmentPageAdapter<>(getSupportFragmentManager(), fragments, null));

        for (int i = 0; i < tabs.length; i++) {
            if(mBinding.tlLike.getTabAt(i) != null){
                mBinding.tlLike.getTabAt(i).setText(tabs[i]);
            } else {
                Log.e("MsgLikeActivity","tab item null");
            }
        }

        // likeType 1 opens the second page, and 0 or no extra opens the first.
        mBinding.vpLike.setCurrentItem(getIntent().getIntExtra("likeType",0));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lists reload on every resume. The checks cover a resume before the pager has
        // created the pages' views (the first resume: each page loads itself when created).
        if (fragmentILike != null && fragmentILike.getView() != null){
            fragmentILike.refresh();
        }
        if (fragmentLikeMe != null && fragmentLikeMe.getView() != null){
            fragmentLikeMe.refresh();
        }
    }
}
