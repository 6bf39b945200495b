/*
 * Pages between MsgGoodFragment instances, one for each entry of R.array.tab_msg_good, under a tab
 * bar. Selecting the first tab posts "taZan" and any other tab posts "woZan" through
 * EventBusUtils. All pages are the same fragment class created without arguments.
 */
package com.belrivel.smallq.activity.message;

import android.util.Log;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.base.adapter.QuickFragmentPageAdapter;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.EventBusUtils;

import com.google.android.material.tabs.TabLayout;
import com.belrivel.smallq.R;
import com.belrivel.smallq.databinding.ActivityMsgGoodBinding;
import com.belrivel.smallq.fragment.message.MsgGoodFragment;

import java.util.ArrayList;
import java.util.List;

public class MsgGoodActivity extends BaseRxActivity<BasePresenter, ActivityMsgGoodBinding> {

    private String[] tabs;
    /**
     * One fragment per tab, in tab order, so page index matches tab index.
     */
    private List<MsgGoodFragment> fragments = new ArrayList<>();

    @Override
    protected ActivityMsgGoodBinding initViewBinding() {
        return ActivityMsgGoodBinding.inflate(getLayoutInflater());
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
        tabs = getResources().getStringArray(R.array.tab_msg_good);
        for (int i = 0; i < tabs.length; i++) {
            mBinding.tlGood.addTab(mBinding.tlGood.newTab());
            MsgGoodFragment fragment = new MsgGoodFragment();
            fragments.add(fragment);
        }
        // The titles are applied after the pager and adapter are attached, so they land on the
        // tabs as they stand once the bar is tied to the pager.
        mBinding.tlGood.setupWithViewPager(mBinding.vpGood);
        // A limit equal to the tab count keeps every page alive once it has been created.
        mBinding.vpGood.setOffscreenPageLimit(tabs.length);
        mBinding.vpGood.setAdapter(new QuickFragmentPageAdapter<>(getSupportFragmentManager(), fragments, null));

        for (int i = 0; i < tabs.length; i++) {
            // getTabAt returns null when there are fewer tabs than titles; that case is logged
            // instead of throwing.
            if (mBinding.tlGood.getTabAt(i) != null) {
                mBinding.tlGood.getTabAt(i).setText(tabs[i]);
            } else {
                Log.e("MsgGoodActivity","tab item null");
            }
        }

        mBinding.tlGood.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 posts "taZan" and any other position "woZan"; reselecting the current
                // tab posts nothing.
                if (tab.getPosition() == 0){
                    EventBusUtils.sendEvent(new DefaultEvent("taZan"));
                }else {
                    EventBusUtils.sendEvent(new DefaultEvent("woZan"));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
}
