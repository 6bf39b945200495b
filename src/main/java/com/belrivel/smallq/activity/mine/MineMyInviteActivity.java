/*
 * Shows a paged invite list, either for the signed-in user or, when an EXTRA_USER_ID extra is
 * given, for that uid, and lets a scale percentage be set through a picker dialog. initResView
 * chooses the title, the adapter and whether the percent row shows, based on the cached user's
 * first_level and whether thisUid is still "0". It then registers the activity as the refresh
 * listener and starts a refresh. onRefresh resets page to 1 and onLoadMore advances it, and both
 * go through getData, which replaces or appends rows depending on page. setPercent posts the
 * picked value and, on code 200, updates the label, the intent extra and the cached user info.
 */
package com.belrivel.smallq.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseResult;
import cc.runa.rsupport.utils.StringUtils;
import cc.runa.rsupport.widget.recycler.LinearItemDecoration;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.adapter.home.MineMyInviteAdapter;
import com.belrivel.smallq.adapter.home.MineMyInviteCCAdapter;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.smallq.bean.GetInviteListBean;
import com.belrivel.smallq.bean.MineInviteBean;
import com.belrivel.smallq.bean.common.UserResult;
import com.belrivel.smallq.databinding.ActivityMyInviteListBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.view.dialog.SelectOtherDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 我的下级
 */
public class MineMyInviteActivity extends BaseRxActivity<BasePresenter,ActivityMyInviteListBinding> implements View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * One-based page index shared by getData, onRefresh and onLoadMore; 1 means the next result
     * replaces the list, higher values append.
     */
    private int page = 1;

    /**
     * Set once in initResView to one of two adapter types; getData only calls setData and addData
     * on it.
     */
    private BaseRecyclerAdapter adapter;

    private MineInviteBean bean;

    private SelectOtherDialog.SelectorBuilder mSelectDialogBuilder;

    /**
     * Picker choices for the percent dialog, filled in initResView.
     */
    private List<String> data = new ArrayList<>();

    /**
     * "0" stands for the signed-in user's own list; any other value is sent as uid and targeted by
     * setScale.
     */
    private String thisUid ="0";

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected ActivityMyInviteListBinding initViewBinding() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();
        return ActivityMyInviteListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        mBinding.title.back.setOnClickListener(this);
        mBinding.title.tvTitle.setText("邀请记录");

        if(!StringUtils.isEmpty(getIntent().getStringExtra("EXTRA_USER_ID"))){
            thisUid=getIntent().getStringExtra("EXTRA_USER_ID");
        }

        mSelectDialogBuilder = SelectOtherDialog.with(mContext);
        // Inclusive bound, so the picker gets 101 entries, "0" through "100".
        for (int i = 0; i <= 100; i++) {
            data.add(String.valueOf(i));
        }
        // With no cached user info none of these branches runs, adapter stays null and the
        // fallback below supplies one.
        if (UserHelper.INSTANCE.getUserInfo() != null) {
            //判断是否能查看下级
            if (UserHelper.INSTANCE.getUserInfo().getFirst_level() == 1) {
                // A first-level user viewing their own list gets the CC adapter and the percent
                // row.
                if ("0".equals(thisUid)) {
                    //自己/我的下级
                    mBinding.title.tvTitle.setText("我的下级");
                    mBinding.rlPercentSet.setVisibility(View.VISIBLE);
                    //这个显示(我的邀请)
                    adapter = new MineMyInviteCCAdapter(mContext, new ArrayList<>());
                } else {
                    //我的下级下面的下级
                    mBinding.title.tvTitle.setText("下级邀请记录");
                    mBinding.rlPercentSet.setVisibility(View.VISIBLE);
                    // Prefixes the row title with the passed user name, so a name "A" and title
                    // "X" become "A用户X".
                    mBinding.tvPercentTitle.setText(String.format("%s用户%s", getIntent().getStringExtra("EXTRA_USER_NAME"), mBinding.tvPercentTitle.getText().toString()));
                    //这个显示(我的邀请)(设置推广比例)
                    adapter = new MineMyInviteAdapter(this, new ArrayList<>(),true);
                }
            } else {
                //会员没有下级
                mBinding.title.tvTitle.setText("邀请记录");
                mBinding.rlPercentSet.setVisibility(View.GONE);
                //这个 显示(我的邀请)
                adapter = new MineMyInviteAdapter(this, new ArrayList<>(),false);
            }
        }
        // Fallback when no user info was cached: a plain adapter with the percent flag off.
        if(adapter==null){
            adapter = new MineMyInviteAdapter(this, new ArrayList<>(),false);
        }
        mBinding.rvInviteList.setLayoutManager(new LinearLayoutManager(this));
        // Adding the divider only when none exists keeps repeated setup from stacking dividers.
        if (mBinding.rvInviteList.getItemDecorationCount() == 0) {
            mBinding.rvInviteList.addItemDecoration(
                    new LinearItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider_withd_record)
            );
        }
        mBinding.rvInviteList.setAdapter(adapter);
        mBinding.srlInviteList.setOnRefreshLoadMoreListener(this);
        // autoRefresh makes the layout call onRefresh, which resets page to 1 and loads.
        mBinding.srlInviteList.autoRefresh();
        mBinding.rlPercentSet.setOnClickListener(this);

        getData();
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // The map is {page=1} for the first page; uid is added only when viewing another user's
        // list.
        map.put("page",String.valueOf(page));
        if(!"0".equals(thisUid)){
            map.put("uid",thisUid);
        }

        // On error only an append is rolled back; a failed first-page load leaves page at 1.
        RetrofitUtils.getInstance().getservice().getFrommeList(map).compose(RxUtils.applySchedulers()).doOnError(e -> {
            // A failed append gives its page back so the next load-more asks for it again.
            if (page > 1) {
                page--;
                mBinding.srlInviteList.finishLoadMore(false);
            }
        }).subscribe(new ResponseSubscriber<GetInviteListBean>() {
            @Override
            public void onSuccess(GetInviteListBean  bean) {
                GetInviteListBean.DataBean.DataBean1 data = new  GetInviteListBean.DataBean.DataBean1();
                // The EXTRA_USER_SCALE extra wins over the server's all_scale, so with all_scale
                // 30 and extra "45" the label reads "45%"; setPercent writes that extra, so a
                // newly set value survives later refreshes.
                String  all_scale = StringUtils.isEmpty(getIntent().getStringExtra("EXTRA_USER_SCALE"))?String.valueOf(bean.data.all_scale):getIntent().getStringExtra("EXTRA_USER_SCALE");
                mBinding.tvPercent.setText(String.format(Locale.getDefault(),"%s%%",all_scale));
                // page 2 or more appends and ends load-more; page 1 replaces the rows and ends the
                // refresh spinner.
                if(page>1){
                    adapter.addData(bean.data.data);
                    mBinding.srlInviteList.finishLoadMore();
                }else{
                    adapter.setData(bean.data.data);
                    mBinding.srlInviteList.finishRefresh();
                }
            }
        });
    }

    /**
     * Sends thisUid with the picked value, so for the own list the uid sent is "0".
     */
    private void setPercent(String s) {
        showLoading();
        RetrofitUtils.getInstance().getservice().setScale(thisUid, s).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                // Hides the loading view opened in setPercent only if it is still showing.
                if(isLoading()) {
                    hideLoading();
                }
                if (result.getCode() == 200) {
                    mBinding.tvPercent.setText(String.format("%s%%", s));
                    // Storing the value as an extra makes getData prefer it over the server's
                    // all_scale.
                    getIntent().putExtra("EXTRA_USER_SCALE",s);
                    mBinding.srlInviteList.autoRefresh();
                    //更新UserInfo
                    UserResult.Data.UserInfo userInfo = UserHelper.INSTANCE.getUserInfo();
                    // Only the own list updates the cached user's scale; s comes from the 0 to 100
                    // picker with "%" removed, so parseInt gets a plain number such as "35".
                    if(userInfo!=null && "0".equals(thisUid)){
                        userInfo.setScale(Integer.parseInt(s));
                    }
                    UserHelper.INSTANCE.saveUserInfo(userInfo);
                }
                // The server message is shown whether or not the code was 200.
                showToast(result.getMsg());
            }
        });
    }
    @Override
    public void onClick(View v) {
        ExtraClickUtil.set(v);
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            // Opens the picker with default 50; on dismiss a choice like "35%" becomes "35" before
            // setPercent.
            case R.id.rl_percent_set:
                //弹窗
                mSelectDialogBuilder
                        .setTitle("设置推广比例")
                        .setUnit("%")
                        .onDismissListener(selected -> setPercent(selected.replaceAll("%","")))
                        .setDefault(50)
                        .create()
                        .setData(data)
                        .show();
                break;
        }
    }

    //----------------下拉刷新-----------------

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request; if it fails, the doOnError handler in getData
        // steps it back.
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page=1;
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isLoading()) {
            hideLoading();
        }
        // Every return to the screen reloads from page 1 through onRefresh.
        mBinding.srlInviteList.autoRefresh();
    }
}
