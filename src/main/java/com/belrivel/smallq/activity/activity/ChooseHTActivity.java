/*
 * Lists topics fetched from the server; tapping one stores its name under "htName" and the
 * callback's position under "htId" in preferences, then closes the page.
 */
package com.belrivel.smallq.activity.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.adapter.home.ChooseHTAdapter;
import com.belrivel.smallq.bean.HtListBean;
import com.belrivel.smallq.databinding.ActivityChooseHtBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.util.SPUtil;

import java.util.HashMap;

public class ChooseHTActivity extends BaseRxActivity<BasePresenter, ActivityChooseHtBinding> implements View.OnClickListener {

    private ChooseHTAdapter adapter;

    @Override
    public void onClick(View v) {
        ExtraClickUtil.set(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected ActivityChooseHtBinding initViewBinding() {
        ImmersionBar.with(this).reset()
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        return ActivityChooseHtBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        mBinding.title.back.setOnClickListener(this);
        mBinding.title.tvTitle.setText("选择话题");
        // The adapter starts with no data, and the getHTList response fills it later; the request
        // sends an empty parameter map.
        adapter = new ChooseHTAdapter(this, null);
        mBinding.rv.setAdapter(adapter);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        HashMap<String,String> map = new HashMap<>();
        RetrofitUtils.getInstance().getservice().getHTList(map).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<HtListBean>() {

            @Override
            public void onSuccess(HtListBean s) {
                // The topic list is nested one level inside the response data.
                adapter.setData(s.getData().getData());
            }
        });

        adapter.setClick(new ChooseHTAdapter.click() {
            @Override
            public void click(int position, String name) {
                SPUtil.putString(ChooseHTActivity.this, "htName", name);
                // The value stored is the position argument the adapter passes, not a server id
                // read here.
                SPUtil.putInt(ChooseHTActivity.this, "htId",position);
                finish();
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
