/*
 * Shows the hobby tags from the data_hobbies string array in a four-column vertical staggered grid
 * and returns the tags checked in HobbiesTagAdapter to the caller. Tapping save sets RESULT_OK,
 * puts the list under the "hobbies" extra and closes the screen.
 */
package com.belrivel.smallq.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.DesignUtils;
import cc.runa.rsupport.widget.recycler.StaggerItemDecoration;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.adapter.mine.HobbiesTagAdapter;
import com.belrivel.smallq.databinding.ActivityHobbiesBinding;
import com.belrivel.smallq.util.ExtraClickUtil;

import java.util.ArrayList;
import java.util.Collections;

public class HobbiesActivity extends BaseRxActivity<BasePresenter, ActivityHobbiesBinding> {
    /**
     * Holds the tag list and the checked state that is read on save.
     */
    private HobbiesTagAdapter mTags;

    @Override
    protected ActivityHobbiesBinding initViewBinding() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();
        return ActivityHobbiesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        mBinding.title.ivBack.setOnClickListener(v -> finish());
        mBinding.title.tvTitle.setText("兴趣爱好");
        // 初始化 RecyclerView 的布局样式以及分割线样式
        mBinding.rvTags.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        // Spacing of 10 dp, converted to pixels, for the 4 spans that match the layout manager.
        mBinding.rvTags.addItemDecoration(new StaggerItemDecoration(DesignUtils.dp2px(mContext, 10), 4));
        // 初始化填充数据
        ArrayList<String> data = new ArrayList<>();
        Collections.addAll(data, getResources().getStringArray(R.array.data_hobbies));
        mTags = new HobbiesTagAdapter(data);
        mBinding.rvTags.setAdapter(mTags);

        //保存
        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraClickUtil.set(v);
                // Only this path sets RESULT_OK; leaving through the title back arrow sets no
                // result in this screen.
                setResult(Activity.RESULT_OK,
                        new Intent().putStringArrayListExtra("hobbies", mTags.getCheckedTags()));
                finish();
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the screen reads only local resources.
        return null;
    }
}
