/*
 * Shows a list of pictures as a horizontal pager that moves one picture at a time, opens at a
 * chosen index and labels the current page as index over count. A caller launches it through
 * start, which puts the list and the starting index in the Intent. initResView then reads them
 * back, gives the list to the adapter and scrolls to the index. The adapter reports page changes
 * through its listener, which updates the counter text.
 */
package com.belrivel.smallq.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import cc.runa.rsupport.base.activity.BaseRxActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.adapter.PicShowAdapter;
import com.belrivel.smallq.bean.MineXCBean;
import com.belrivel.smallq.databinding.ActivityPicShowBinding;
import com.belrivel.smallq.present.AppBasePresenter;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class PicShowActivity extends BaseRxActivity<AppBasePresenter, ActivityPicShowBinding> {

    private PicShowAdapter mAdapter;
    private static int position;

    @Override
    protected ActivityPicShowBinding initViewBinding() {
        ImmersionBar.with(this).reset()
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        return ActivityPicShowBinding.inflate(getLayoutInflater());
    }

    /**
     * Returns without launching when the list is null or empty, so the pager never opens with
     * nothing to show. The list must also be Serializable, such as an ArrayList, or the cast below
     * throws.
     */
    public static void start(Context context, List<MineXCBean> list, int position) {
        if (list == null || list.size() == 0) {
            return;
        }
        // Stored in a static field and also in the Intent, so each screen reads its own value,
        // even after it is recreated.
        PicShowActivity.position = position;
        context.startActivity(new Intent(context, PicShowActivity.class)
                .putExtra("PARAM", (Serializable) list)
                .putExtra("POSITION", position));
    }

    @Override
    protected void initResView() {
        mBinding.title.ivBack.setOnClickListener(view -> finish());

        final List adapterList = (List) getIntent().getSerializableExtra("PARAM");
        mAdapter = new PicShowAdapter(adapterList);
        mBinding.rvPicShow.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvPicShow.setAdapter(mAdapter);
        mAdapter.setListener(new PicShowAdapter.Listener() {
            @Override
            public void onPage(int position) {
                // Converts the zero-based page to one-based, so page 2 of a 10-item list reads
                // 3/10.
                mBinding.tvNumber.setText(String.format(Locale.getDefault(),
                        "%d/%d", position + 1, mAdapter.getData().size()));
            }
        });
        // The snap helper settles each swipe on a single picture, which gives the horizontal list
        // its pager behaviour.
        new PagerSnapHelper().attachToRecyclerView(mBinding.rvPicShow);
        // The static position is used only when the Intent carries no POSITION extra.
        mBinding.rvPicShow.scrollToPosition(getIntent().getIntExtra("POSITION", position));
    }

    @Override
    protected AppBasePresenter createPresenter() {
        return null;
    }
}
