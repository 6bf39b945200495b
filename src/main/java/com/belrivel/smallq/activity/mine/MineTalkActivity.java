/*
 * Shows the user's own reviews. A request with empty parameters fills a list, and tapping an entry
 * opens an overlay with four read-only star bars and their score texts. The adapter's click
 * callback carries four score strings that drive the overlay, and two buttons hide it again. The
 * screen keeps only the adapter as state and calls the network service directly instead of going
 * through a presenter.
 */
package com.belrivel.smallq.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.adapter.home.MineTalkAdapter;
import com.belrivel.smallq.bean.MineTalkListBean;
import com.belrivel.smallq.databinding.ActivityMineTalkBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.ExtraClickUtil;

import java.util.HashMap;

/**
 * @description 我的评价
 */
public class MineTalkActivity extends BaseRxActivity<BasePresenter, ActivityMineTalkBinding> implements View.OnClickListener {

    private MineTalkAdapter adapter;

    @Override
    protected ActivityMineTalkBinding initViewBinding() {
        // Resets earlier bar settings so the status bar becomes transparent with light icons; this
        // runs before the layout is inflated.
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        return ActivityMineTalkBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        mBinding.title.back.setOnClickListener(this);
        mBinding.title.tvTitle.setText("我的评价");
        // The four bars only display scores taken from a list item, so they must not be draggable.
        mBinding.sbOne.setAllowDrag(false);//设置不允许拖动
        mBinding.sbTwo.setAllowDrag(false);//设置不允许拖动
        mBinding.sbThree.setAllowDrag(false);//设置不允许拖动
        mBinding.sbFour.setAllowDrag(false);//设置不允许拖动
        mBinding.tvPopBtn.setOnClickListener(this);

        // Starts with no data; the list is filled only when the request below succeeds.
        adapter = new MineTalkAdapter(this, null);
        mBinding.rv.setAdapter(adapter);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(MineTalkActivity.this));
        adapter.setClick(new MineTalkAdapter.click() {
            @Override
            public void click(String figure, String cheerfulness, String patience, String interesting) {
                // Each score string is parsed as a float, so a value that is not numeric throws
                // here. The label shows the parsed float, so "4" becomes "4.0分".
                mBinding.sbOne.setStarMark(Float.valueOf(figure));
                mBinding.sbTwo.setStarMark(Float.valueOf(cheerfulness));
                mBinding.sbThree.setStarMark(Float.valueOf(patience));
                mBinding.sbFour.setStarMark(Float.valueOf(interesting));
                mBinding.tvOne.setText(Float.valueOf(figure)+"分");
                mBinding.tvTwo.setText(Float.valueOf(cheerfulness)+"分");
                mBinding.tvThree.setText(Float.valueOf(patience)+"分");
                mBinding.tvFour.setText(Float.valueOf(interesting)+"分");
                mBinding.rlPopTalk.setVisibility(View.VISIBLE);
            }
        });

        mBinding.popTalkClose.setOnClickListener(this);

        HashMap<String,Integer> map = new HashMap<>();
        RetrofitUtils.getInstance().getservice().getMineTalkList(map).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<MineTalkListBean>() {
            @Override
            public void onSuccess(MineTalkListBean response) {
                // When data is null nothing changes, so neither the empty view nor the list is
                // updated. An empty list shows the no-comment view instead of the list.
                if (response.getData() != null){
                    if (response.getData().getData().size() == 0){
                        mBinding.rlNoComment.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.rlNoComment.setVisibility(View.GONE);
                        adapter.setData(response.getData().getData());
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        ExtraClickUtil.set(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // The close icon and the overlay's button both do the same thing: they only hide the
            // overlay.
            case R.id.pop_talk_close:
                mBinding.rlPopTalk.setVisibility(View.GONE);
                break;
            case R.id.tv_pop_btn:
                mBinding.rlPopTalk.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; requests are made directly from the activity.
        return null;
    }
}
