/*
 * Shows a paged list of activity posts and lets the user like or unlike them, open a poster's home
 * page, report a post, or start a talk with its poster. Pages come from getHDList and pass through
 * refresh(), which either replaces or appends the adapter's data depending on mPage. Initial load,
 * pull-to-refresh, load-more and a "activityFragment" event all build the same request, with three
 * filter ints read from SPUtil. The adapter callbacks are installed by clickAdapter() after each
 * request. Each resume, and each time the fragment is shown again, reloads the current user's home
 * info into UserHelper.
 */
package com.belrivel.smallq.fragment.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.EventBusUtils;

import com.belrivel.smallq.activity.home.HDJuBaoActivity;
import com.belrivel.smallq.activity.home.UserHomeActivity;
import com.belrivel.smallq.adapter.home.ActivityListAdapter;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.HdListBean;
import com.belrivel.smallq.bean.UserHomeResult;
import com.belrivel.smallq.bean.VfBeanNew;
import com.belrivel.smallq.bean.common.UserResult;
import com.belrivel.smallq.databinding.ActivityListBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.util.SPUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own refresh and load-more listener for the srlHome layout, so the swipe gestures
 * arrive at onRefresh and onLoadMore below.
 */
public class ActivityListFragment extends BaseRxFragment<BasePresenter, ActivityListBinding> implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    private ActivityListAdapter mAdapter;
    /**
     * Page number sent with each request. It is reset to 1 by refresh and by the event, and
     * incremented by load-more. Any value above 1 makes refresh() append instead of replace.
     */
    private int mPage=1;
    /**
     * After each response this is reassigned to the list returned by mAdapter.getData(), and the
     * like/unlike handlers change items in it by position.
     */
    List<HdListBean.DataX.Data> list = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used, because the network calls are made directly through RetrofitUtils.
        return null;
    }

    @Override
    protected ActivityListBinding initViewBinding() {
        return ActivityListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView(View view) {
        // Registration lets onEvent receive DefaultEvent posts. onDestroy undoes it.
        EventBus.getDefault().register(this);
        //adapter
        mAdapter = new ActivityListAdapter(getActivity(), null);
        mBinding.rvHomeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvHomeList.setAdapter(mAdapter);

        // Request parameters are the page, three filter values read from SPUtil keys (each
        // defaulting to 0) and a uid fixed at 0. The same map is rebuilt in onEvent, onLoadMore
        // and onRefresh.
        HashMap<String,Integer> map = new HashMap<>();
        map.put("page",mPage);
        map.put("type",SPUtil.getInt(getActivity(),"activityFragmentOne",0));
        map.put("topic_id",SPUtil.getInt(getActivity(),"activityFragmentTwo",0));
        map.put("gender",SPUtil.getInt(getActivity(),"activityFragmentThree",0));
        map.put("uid",0);
        RetrofitUtils.getInstance().getservice().getHDList(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<HdListBean>() {
                    @Override
                    public void onSuccess(HdListBean bean) {
                        refresh(bean);
                    }
                });

        // Installs the adapter's item callbacks, which use the list and the loading dialog.
        clickAdapter();

        //上拉加载，下拉刷新
        mBinding.srlHome.setOnRefreshListener(this);
        mBinding.srlHome.setOnLoadMoreListener(this);
    }

    /**
     * mPage picks the mode. For example, with mPage 3 the new items are added to the end and
     * finishLoadMore stops the footer. With mPage 1 the data is replaced and finishRefresh stops
     * the header.
     */
    private void refresh(HdListBean bean){
        if (mPage > 1) {
            mAdapter.addData(bean.getData().getData());
            mBinding.srlHome.finishLoadMore();
        } else {
            mAdapter.setData(bean.getData().getData());
            mBinding.srlHome.finishRefresh();
        }
        list = mAdapter.getData();
        // The rlNodate placeholder is shown when the adapter holds no items after the update and
        // hidden otherwise.
        if(list.size()>0){
            mBinding.rlNodate.setVisibility(View.GONE);
        }else{
            mBinding.rlNodate.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Delivered on the main thread because the handler touches views and the swipe layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DefaultEvent event) {
        // Any other action string is ignored here.
        if (event.getAction().equals("activityFragment")) {
            // Back to the first page, so that refresh() replaces the current items with the
            // filtered result.
            mPage = 1;
            HashMap<String,Integer> map = new HashMap<>();
            map.put("page",mPage);
            map.put("type",SPUtil.getInt(getActivity(),"activityFragmentOne",0));
            map.put("topic_id",SPUtil.getInt(getActivity(),"activityFragmentTwo",0));
            map.put("gender",SPUtil.getInt(getActivity(),"activityFragmentThree",0));
            map.put("uid",0);
            RetrofitUtils.getInstance().getservice().getHDList(map)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ResponseSubscriber<HdListBean>() {
                        @Override
                        public void onSuccess(HdListBean bean) {
                            refresh(bean);
                        }
                    });

            clickAdapter();

            // Also puts the swipe layout into its refreshing state.
            mBinding.srlHome.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in step with the register call in initResView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, so the response is appended by refresh().
        mPage++;
        HashMap<String,Integer> map = new HashMap<>();
        map.put("page",mPage);
        map.put("type",SPUtil.getInt(getActivity(),"activityFragmentOne",0));
        map.put("topic_id",SPUtil.getInt(getActivity(),"activityFragmentTwo",0));
        map.put("gender",SPUtil.getInt(getActivity(),"activityFragmentThree",0));
        map.put("uid",0);
        RetrofitUtils.getInstance().getservice().getHDList(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<HdListBean>() {
                    @Override
                    public void onSuccess(HdListBean bean) {
                        refresh(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Steps the page back after a failure, so the next pull asks for the same
                        // page again. For example, 2 becomes 3, the request fails, and it goes
                        // back to 2. finishLoadMore stops the footer because refresh() is not
                        // reached.
                        mPage--;
                        mBinding.srlHome.finishLoadMore();
                    }
                });

        clickAdapter();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging so refresh() replaces the list rather than appending.
        mPage = 1;
        HashMap<String,Integer> map = new HashMap<>();
        map.put("page",mPage);
        map.put("type",SPUtil.getInt(getActivity(),"activityFragmentOne",0));
        map.put("topic_id",SPUtil.getInt(getActivity(),"activityFragmentTwo",0));
        map.put("gender",SPUtil.getInt(getActivity(),"activityFragmentThree",0));
        map.put("uid",0);
        RetrofitUtils.getInstance().getservice().getHDList(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<HdListBean>() {
                    @Override
                    public void onSuccess(HdListBean bean) {
                        refresh(bean);
                    }
                });

        clickAdapter();
    }

    /**
     * Sets the adapter's like, user, report and talk callbacks. Each call sets them again on the
     * same adapter.
     */
    private void clickAdapter(){
        mAdapter.setClick(new ActivityListAdapter.click() {
            @Override
            public void click(int pos,int is_like,int id) {//0喜欢，1不喜欢
                // The dialog is shown before the request, and doOnTerminate dismisses it whether
                // the call succeeds or fails.
                mLoadingDialog.show();
                if (is_like == 0) {
                    HashMap<String, Integer> map = new HashMap<>();
                    map.put("dynamic_id", id);
                    RetrofitUtils.getInstance().getservice().dtZan(map)
                            .compose(RxUtils.applySchedulers())
                            .doOnTerminate(() -> mLoadingDialog.dismiss())
                            .subscribe(new ResponseSubscriber<VfBeanNew>() {
                                @Override
                                public void onSuccess(VfBeanNew vbn) {
                                    mLoadingDialog.dismiss();
                                    // A code of 200 means the change is applied locally. Any other
                                    // code shows the server's message as a toast.
                                    if(vbn.getCode()==200){
                                        // Updates only the item whose index equals pos, then sets
                                        // the list back on the adapter and redraws.
                                        for (int i = 0; i < list.size(); i++) {
                                            if (pos==i) {
                                                list.get(i).setIs_like(1);
                                                int time = list.get(i).getFabulous_times();
                                                list.get(i).setFabulous_times(time+1);
                                            }
                                        }
                                        mAdapter.setData(list);
                                        mAdapter.notifyDataSetChanged();
                                    }else{
                                        showToast(vbn.getMsg());
                                    }
                                }
                            });
                }else{
                    HashMap<String, Integer> map = new HashMap<>();
                    map.put("dynamic_id", id);
                    RetrofitUtils.getInstance().getservice().dtNoZan(map)
                            .compose(RxUtils.applySchedulers())
                            .doOnTerminate(() -> mLoadingDialog.dismiss())
                            .subscribe(new ResponseSubscriber<VfBeanNew>() {
                                @Override
                                public void onSuccess(VfBeanNew vbn) {
                                    mLoadingDialog.dismiss();
                                    if(vbn.getCode()==200){
                                        for (int i = 0; i < list.size(); i++) {
                                            if (pos==i) {
                                                list.get(i).setIs_like(0);
                                                int time = list.get(i).getFabulous_times();
                                                list.get(i).setFabulous_times(time-1);
                                            }
                                        }
                                        mAdapter.setData(list);
                                        mAdapter.notifyDataSetChanged();
                                    }else{
                                        showToast(vbn.getMsg());
                                    }
                                }
                            });
                }
            }
        });

        mAdapter.setGotoUser(new ActivityListAdapter.gotoUser() {
            @Override
            public void gotoUser(UserResult.Data.UserInfo info) {
                // Compares the stored user ID string with the poster's uid turned into a string.
                // If they match, a toast is shown instead of opening the page.
                if(UserHelper.INSTANCE.getUserID().equals(""+info.getUid())){
                    Toast.makeText(mContext,"自己不能查看自己",Toast.LENGTH_SHORT).show();
                }else{
                    UserHomeActivity.start(mContext, info,0);
                }
            }
        });
        mAdapter.setJubao(new ActivityListAdapter.jubao() {
            @Override
            public void jubao(int id) {
                // The post id is passed to the report screen as a String extra under "id".
                startActivity(new Intent(getActivity(), HDJuBaoActivity.class).putExtra("id",""+id));
            }
        });
        mAdapter.setTalk(new ActivityListAdapter.talk() {
            @Override
            public void talk(int id, String userName,String nickName,String headImgUrl,int sex) {
                // The talk target's id, names, picture and sex are saved as strings in SPUtil
                // before the event is sent.
                SPUtil.putString(getContext(), "activityTalkId", ""+id);
                SPUtil.putString(getContext(), "activityTalkhuanxinUserName", userName);
                SPUtil.putString(getContext(), "activityTalkhuanxinNickName", nickName);
                SPUtil.putString(getContext(), "activityTalkhuanxinPic", headImgUrl);
                SPUtil.putString(getContext(), "activityTalksex", ""+sex);

                // The event action depends on the "activityFragmentTwo" filter value. 0 sends
                // "activityFragmentTalk", and any other value sends "activityTitleFragmentTalk".
                if (SPUtil.getInt(getActivity(), "activityFragmentTwo", 0) == 0) {
                    EventBusUtils.sendEvent(new DefaultEvent("activityFragmentTalk"));
                }else{
                    EventBusUtils.sendEvent(new DefaultEvent("activityTitleFragmentTalk"));
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        ExtraClickUtil.set(v);
        switch (v.getId()) {
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, the current user's home info is fetched using
        // the stored userId (sent as a String) and saved into UserHelper.
        if (!hidden) {
            HashMap map = new HashMap();
            map.put("uid", ""+SPUtil.getInt(getActivity(), "userId", 0));
            RetrofitUtils.getInstance().getservice().getHomeUserInfo(map)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ResponseSubscriber<UserHomeResult>() {
                        @Override
                        public void onSuccess(UserHomeResult result) {
                            UserHelper.INSTANCE.saveUserInfo(result.getData());
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same user-info reload as in onHiddenChanged, done on every resume.
        HashMap map = new HashMap();
        map.put("uid", ""+SPUtil.getInt(getActivity(), "userId", 0));
        RetrofitUtils.getInstance().getservice().getHomeUserInfo(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<UserHomeResult>() {
                    @Override
                    public void onSuccess(UserHomeResult result) {
                        UserHelper.INSTANCE.saveUserInfo(result.getData());
                    }
                });
    }
}
