package com.belrivel.smallq.fragment.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;

import com.belrivel.smallq.adapter.message.MsgGoodAdapter;
import com.belrivel.smallq.bean.ZanBean;
import com.belrivel.smallq.databinding.FragmentMsgGoodBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Likes list with two modes. Type 1 shows likes received and type 2 shows likes given. The "taZan"
 * and "woZan" events switch between them.
 */
public class MsgGoodFragment extends BaseRxFragment<BasePresenter, FragmentMsgGoodBinding> {

    private MsgGoodAdapter mAdapter;

    public MsgGoodFragment() {
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected FragmentMsgGoodBinding initViewBinding() {
        return FragmentMsgGoodBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView(View view) {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);

        mAdapter = new MsgGoodAdapter(getActivity(), new ArrayList<>());

        mBinding.rvMsgGood.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvMsgGood.setAdapter(mAdapter);

        // Both like requests send an empty parameter map.
        Map<String, String> stringMap = new HashMap<>();

        RetrofitUtils.getInstance().getservice().getTaZan(stringMap)
                .compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<ZanBean>() {


            @Override
            public void onSuccess(ZanBean taZanDataBeans) {

                // A null data field leaves the list, the empty view and the refresh indicators as
                // they were. Whenever data is present, data.data must be non-null for the size
                // check.
                if (taZanDataBeans.data != null) {
                    if (taZanDataBeans.data.data.size() > 0) {
                        mBinding.noData.no.setVisibility(View.GONE);
                    } else {
                        mBinding.noData.no.setVisibility(View.VISIBLE);
                        mBinding.noData.text.setText("还没有任何人为你点赞哦~");
                    }
                    mBinding.srlMsgGood.finishLoadMore();
                    mBinding.srlMsgGood.finishRefresh();
                    // Type 1 marks received likes. The "woZan" branch uses 2 for likes given.
                    mAdapter.setType(1);
                    mAdapter.setData(taZanDataBeans.data.data);
                }
            }

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DefaultEvent event) {

        // Actions other than "taZan" and "woZan" are ignored.
        if (event.getAction().equals("taZan")) {
            Map<String, String> stringMap = new HashMap<>();

            RetrofitUtils.getInstance().getservice().getTaZan(stringMap)
                    .compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<ZanBean>() {


                @Override
                public void onSuccess(ZanBean taZanDataBeans) {

                    if (taZanDataBeans.data != null) {
                        if (taZanDataBeans.data.data.size() > 0) {
                            mBinding.noData.no.setVisibility(View.GONE);
                        } else {
                            mBinding.noData.no.setVisibility(View.VISIBLE);
                            mBinding.noData.text.setText("还没有任何人为你点赞哦~");
                        }
                        mBinding.srlMsgGood.finishLoadMore();
                        mBinding.srlMsgGood.finishRefresh();
                        mAdapter.setType(1);
                        mAdapter.setData(taZanDataBeans.data.data);
                    }
                }

            });
            // Shows the refresh indicator. The callback above closes it with finishRefresh once
            // data arrives.
            mBinding.srlMsgGood.autoRefresh();
        } else if (event.getAction().equals("woZan")) {
            Map<String, String> stringMap = new HashMap<>();

            RetrofitUtils.getInstance().getservice().getWoZan(stringMap)
                    .compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<ZanBean>() {


                @Override
                public void onSuccess(ZanBean woZanDataBeans) {
                    if (woZanDataBeans.data != null) {
                        if (woZanDataBeans.data.data.size() > 0) {
                            mBinding.noData.no.setVisibility(View.GONE);
                        } else {
                            mBinding.noData.no.setVisibility(View.VISIBLE);
                            // The empty-state text differs from the received-likes branch, so it
                            // is set again on every switch.
                            mBinding.noData.text.setText("还没为任何人点赞哦~");
                        }
                        mBinding.srlMsgGood.finishLoadMore();
                        mBinding.srlMsgGood.finishRefresh();
                        mAdapter.setType(2);
                        mAdapter.setData(woZanDataBeans.data.data);
                    }
                }

            });
            mBinding.srlMsgGood.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
