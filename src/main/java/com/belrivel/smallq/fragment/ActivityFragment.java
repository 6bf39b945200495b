/*
 * Runs a feed screen with two list pages, a topic strip, a banner carousel and several overlay
 * popups for publishing and for unlocking private chats. Tab picks and the sex filter are written
 * to shared preferences and then announced by an "activityFragment" event that carries no data, so
 * the chosen values travel only through those stored keys. User info, the VIP flag, the user's own
 * gender and the diamond unlock price are fetched again on every resume and whenever the fragment
 * is shown again, and the click and chat checks read these fields. A chat request arrives as an
 * "activityFragmentTalk" event. HXTALK then asks the server whether the chat is already allowed
 * and either opens ChatActivity or shows the unlock popup, whose two buttons spend diamonds or a
 * VIP use and open the chat with the values HXTALK stored.
 */
package com.belrivel.smallq.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cc.runa.rsupport.base.adapter.QuickFragmentPageAdapter;
import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.EventBusUtils;
import cc.runa.rsupport.utils.SharedPrefsUtil;
import cc.runa.rsupport.widget.banner.RBanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.activity.ActivityTitleActivity;
import com.belrivel.smallq.activity.activity.FaBuActivity;
import com.belrivel.smallq.activity.message.ChatActivity;
import com.belrivel.smallq.activity.mine.MineInviteActivity;
import com.belrivel.smallq.activity.mine.MineKTVipActivity;
import com.belrivel.smallq.activity.mine.MineQBActivity;
import com.belrivel.smallq.activity.mine.WebActivity;
import com.belrivel.smallq.adapter.home.ActivityTopTitleAdapter;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.BannerBean;
import com.belrivel.smallq.bean.GetVideoInfoBean;
import com.belrivel.smallq.bean.GetZuanBean;
import com.belrivel.smallq.bean.HtListBean;
import com.belrivel.smallq.bean.SLQXBean;
import com.belrivel.smallq.bean.UserHomeResult;
import com.belrivel.smallq.bean.VipJsBean;
import com.belrivel.smallq.bean.common.UserResult;
import com.belrivel.smallq.databinding.FragmentActivityBinding;
import com.belrivel.smallq.fragment.activity.ActivityListFragment;
import com.belrivel.smallq.net.BaseBean;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.util.SPUtil;
import com.belrivel.smallq.view.HomeBannerEntity;
import com.belrivel.smallq.view.dialog.Female2AuthDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles all of its popup buttons in the single onClick switch and EventBus events in onEvent. It
 * registers with EventBus in initResView and unregisters only in onDestroy.
 */
public class ActivityFragment extends BaseRxFragment<BasePresenter, FragmentActivityBinding> implements View.OnClickListener {

    /**
     * Feeds the horizontal topic strip. It is filled from getHTList both at setup and each time
     * the fragment is shown again.
     */
    private ActivityTopTitleAdapter activityTopTitleAdapter;
    /**
     * The array length sets how many tabs, list pages and offscreen pages are created, so adding a
     * label adds a page.
     */
    private String[] tabs = {"全部", "附近"};
    /**
     * Holds one page per tab, all of the same class. Which tab a page serves is recorded only in
     * the stored activityFragmentOne value.
     */
    private List<ActivityListFragment> fragments = new ArrayList<>();
    /**
     * Stays 0 until initResView runs. onResume updates the filter label only when it is 1.
     */
    private int ifFirst = 0;
    /**
     * Holds the chat partner's Huanxin username, set by onEvent and HXTALK. Both unlock buttons
     * read it later to open ChatActivity and to cache the partner.
     */
    private String huanxinUserName;
    private String huanxinNickName;
    private String huanxinPic;
    /**
     * Holds the VIP flag from getHomeUserInfo and stays 0 until the first response arrives. The
     * publish button treats 1 as VIP, while iv_user_vip_js tests it against 0.
     */
    private int ifVip;
    /**
     * Holds the number of diamonds needed to unlock a private chat, kept as text for the unlock
     * button label. It stays null until the first getZuan response.
     */
    private String zuanSL;
    private String num;
    /**
     * Holds the chat partner's id, stored by HXTALK and sent as "uid" by both unlock requests.
     */
    private int uid;
    /**
     * Holds the user's own gender from getHomeUserInfo, which onEvent compares with the partner's.
     * It stays 0 until a response arrives.
     */
    private int mySex;
    private int sex;
    /**
     * Holds the banner entries, rebuilt on each banner response. The carousel click handler picks
     * entry p from the list passed to banner.
     */
    private HomeBannerEntity entity;
    private List<HomeBannerEntity> list;
    private String lat;
    private String lng;

    @Override
    protected void initResView(View mView) {
        // This registration is undone only in onDestroy, so onEvent keeps receiving events while
        // the fragment is hidden.
        EventBus.getDefault().register(this);
        mBinding.popJsClose.setOnClickListener(this);
        mBinding.btnPopJs.setOnClickListener(this);
        mBinding.ivUserVipJs.setOnClickListener(this);
        ifFirst = 1;
        // Resets all three stored keys each time the view is set up, so the feed starts on the
        // first tab with no sex filter whatever was stored before.
        SPUtil.putInt(getActivity(), "activityFragmentOne", 0);
        SPUtil.putInt(getActivity(), "activityFragmentTwo", 0);
        SPUtil.putInt(getActivity(), "activityFragmentThree", 0);

        // Creates one tab and one list page per label. Both loops run to tabs.length, which keeps
        // tabs, pages and labels in step.
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tabAt = mBinding.tlHome.newTab();
            mBinding.tlHome.addTab(tabAt);
            fragments.add(new ActivityListFragment());
        }
        // Once the adapter is attached, TabLayout rebuilds its tabs from the pager adapter, which
        // replaces the tabs added above. That is why the labels are set in the loop after
        // setAdapter.
        mBinding.tlHome.setupWithViewPager(mBinding.vpHome);
        // Setting the limit to the page count keeps both list pages alive, so switching tabs does
        // not recreate either one.
        mBinding.vpHome.setOffscreenPageLimit(tabs.length);
        mBinding.vpHome.setAdapter(new QuickFragmentPageAdapter<>(getChildFragmentManager(), fragments, null));
        for (int i = 0; i < tabs.length; i++) {
            // getTabAt returns null for an index past the tab count, so this loop relies on the
            // adapter yielding exactly tabs.length pages.
            mBinding.tlHome.getTabAt(i).setText(tabs[i]);
        }
        mBinding.tlHome.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 stores 0 and any other position stores 2. For example, selecting the
                // second tab (position 1) stores 2, not 1. The event is then posted.
                if (tab.getPosition() == 0) {
                    SPUtil.putInt(getActivity(), "activityFragmentOne", 0);
                    EventBusUtils.sendEvent(new DefaultEvent("activityFragment"));
                } else {
                    SPUtil.putInt(getActivity(), "activityFragmentOne", 2);
                    EventBusUtils.sendEvent(new DefaultEvent("activityFragment"));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        activityTopTitleAdapter = new ActivityTopTitleAdapter(getActivity(), null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setAdapter(activityTopTitleAdapter);
        activityTopTitleAdapter.setClick(new ActivityTopTitleAdapter.click() {
            @Override
            public void click(String id, String info, String title, String num) {
                // Each tapped topic passes its four values unchanged as extras of the same names.
                mContext.startActivity(new Intent(mContext, ActivityTitleActivity.class).putExtra("id", id).putExtra("num", num).putExtra("info", info).putExtra("title", title));
            }
        });

        mBinding.ivFb.setOnClickListener(this);
        mBinding.popClose.setOnClickListener(this);
        mBinding.popLj.setOnClickListener(this);
        mBinding.popCw.setOnClickListener(this);
        HashMap<String, String> params = new HashMap<>();
        // Sends an empty parameter map. The nested getData().getData() of the response is the item
        // list given to the strip.
        RetrofitUtils.getInstance().getservice()
                .getHTList(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<HtListBean>() {
                    @Override
                    public void onSuccess(HtListBean response) {
                        activityTopTitleAdapter.setData(response.getData().getData());
                    }
                });

        mBinding.tvPopScNo.setOnClickListener(this);
        mBinding.tvLook.setOnClickListener(this);
        mBinding.tvLookAll.setOnClickListener(this);
        mBinding.tvLookWomen.setOnClickListener(this);
        mBinding.tvLookMan.setOnClickListener(this);
        mBinding.rlScsp.setOnClickListener(this);
        mBinding.rlSczp.setOnClickListener(this);

        HashMap<String, String> params1 = new HashMap<>();
        // Each server item becomes a HomeBannerEntity. The item's name goes into id, which the
        // click handler later uses as the WebActivity title, and type is turned into text so it
        // can be compared with "1".
        RetrofitUtils.getInstance().getservice()
                .getBanner(params1)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<BannerBean>() {
                    @Override
                    public void onSuccess(BannerBean response) {
                        list = new ArrayList<>();
                        for (int i = 0; i < response.getData().size(); i++) {
                            entity = new HomeBannerEntity();
                            entity.setId(response.getData().get(i).getName());
                            entity.setPicurl(response.getData().get(i).getImg());
                            entity.setLinkurl(response.getData().get(i).getUrl());
                            entity.setType(response.getData().get(i).getType() + "");
                            list.add(entity);
                        }
                        // The carousel is built only here, after this single response, so it stays
                        // empty until then and is not rebuilt when the fragment is shown again.
                        banner(mBinding.banner, list);

                    }
                });
    }

    /**
     * Runs only when the fragment becomes visible. It refreshes topics, user info and the diamond
     * price, and broadcasts a reload with the stored tab and filter keys, which the tab and the
     * filter label still show.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isHidden()) {
            HashMap<String, String> params = new HashMap<>();
            RetrofitUtils.getInstance().getservice()
                    .getHTList(params)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ResponseSubscriber<HtListBean>() {
                        @Override
                        public void onSuccess(HtListBean response) {
                            activityTopTitleAdapter.setData(response.getData().getData());
                        }
                    });

            HashMap<String, String> uidMap = new HashMap<>();
            // Sends the own user id stored under "userId" as text, or "0" when the key is missing.
            uidMap.put("uid", SPUtil.getInt(getActivity(), "userId", 0) + "");
            RetrofitUtils.getInstance().getservice()
                    .getHomeUserInfo(uidMap)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ResponseSubscriber<UserHomeResult>() {
                        @Override
                        public void onSuccess(UserHomeResult response) {
                            // Caches the user in UserHelper, which the publish gate (getGender,
                            // getCerPro) and onEvent read.
                            UserHelper.INSTANCE.saveUserInfo(response.getData());
                            ifVip = response.getData().getVipInfo().getIs_vip();
                            mySex = response.getData().getGender();
                        }
                    });

            // Posted right away, without waiting for the asynchronous user-info and price requests
            // around it.
            EventBusUtils.sendEvent(new DefaultEvent("activityFragment"));

            HashMap<String, String> params1 = new HashMap<>();
            RetrofitUtils.getInstance().getservice()
                    .getZuan(params1)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ResponseSubscriber<GetZuanBean>() {
                        @Override
                        public void onSuccess(GetZuanBean response) {
                            // Appending "" turns the number into text for the unlock button label.
                            zuanSL = response.getData().getDiamond_unlock_siliao_num() + "";
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ifFirst == 1) {
            // Maps the stored filter code: 0 gives the all label, 1 the men label, and anything
            // else, including the default 2 when the key is missing, the women label. For example,
            // after initResView writes 0, the first resume shows the all label.
            if (SPUtil.getInt(getActivity(), "activityFragmentThree", 2) == 0) {
                mBinding.tvLook.setText("全部动态");
            } else if (SPUtil.getInt(getActivity(), "activityFragmentThree", 2) == 1) {
                mBinding.tvLook.setText("只看男生");
            } else {
                mBinding.tvLook.setText("只看女生");
            }
        }

        // Repeats the refresh done in onHiddenChanged, so ifVip and mySex are current again after
        // any return to this screen.
        HashMap<String, String> uidMap = new HashMap<>();
        uidMap.put("uid", SPUtil.getInt(getActivity(), "userId", 0) + "");
        RetrofitUtils.getInstance().getservice()
                .getHomeUserInfo(uidMap)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<UserHomeResult>() {
                    @Override
                    public void onSuccess(UserHomeResult response) {
                        UserHelper.INSTANCE.saveUserInfo(response.getData());
                        ifVip = response.getData().getVipInfo().getIs_vip();
                        mySex = response.getData().getGender();
                    }
                });

        HashMap<String, String> params1 = new HashMap<>();
        RetrofitUtils.getInstance().getservice()
                .getZuan(params1)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<GetZuanBean>() {
                    @Override
                    public void onSuccess(GetZuanBean response) {
                        zuanSL = response.getData().getDiamond_unlock_siliao_num() + "";
                    }
                });
    }

    @Override
    protected FragmentActivityBinding initViewBinding() {
        return FragmentActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter, so every request here goes straight through RetrofitUtils.
        return null;
    }

    @Override
    public void onClick(View v) {
        ExtraClickUtil.set(v);
        switch (v.getId()) {
            case R.id.pop_close:
                mBinding.rlPopVip.setVisibility(View.GONE);
                break;
            // Both VIP popup buttons open MineKTVipActivity and then hide the popup.
            case R.id.pop_lj:
            case R.id.pop_cw:
                startActivity(new Intent(mContext, MineKTVipActivity.class));
                mBinding.rlPopVip.setVisibility(View.GONE);
                break;
            case R.id.tv_pop_sc_no:
                mBinding.rlPopSc.setVisibility(View.GONE);
                break;
            case R.id.iv_fb:
                // Gates publishing. Gender 1 needs VIP. Gender 2 first needs certification
                // progress of at least 99 and then VIP. Any other gender value does nothing. For
                // example, gender 2 with progress 80 shows the auth dialog and never checks VIP.
                if (UserHelper.INSTANCE.getGender() == 1) {
                    if (ifVip != 1) {
                        mBinding.rlPopVip.setVisibility(View.VISIBLE);
                        // Replaces popClose's listener with a lambda that only hides the popup,
                        // which has the same effect as the pop_close case.
                        mBinding.popClose.setOnClickListener(v1 -> mBinding.rlPopVip.setVisibility(View.GONE));
                    } else {
                        mBinding.rlPopSc.setVisibility(View.VISIBLE);
                    }
                } else if (UserHelper.INSTANCE.getGender() == 2) {
                    if (UserHelper.INSTANCE.getCerPro() < 99) {
                        Female2AuthDialog.Builder.build(mContext)
                                .show();
                    } else {
                        if (ifVip != 1) {
                            mBinding.rlPopVip.setVisibility(View.VISIBLE);
                            mBinding.popClose.setOnClickListener(v1 -> mBinding.rlPopVip.setVisibility(View.GONE));
                        } else {
                            mBinding.rlPopSc.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case R.id.tv_look:
                // Opens the sex filter popup and flips the arrow. Each choice below closes the
                // popup, flips the arrow back, stores its code and posts the event.
                mBinding.ivArrow.setImageResource(R.mipmap.icon_arrow_up);
                mBinding.rlPopSex.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_look_all:
                mBinding.tvLook.setText("全部动态");
                // Uses codes 0 for all, 2 for women and 1 for men, the same mapping onResume uses
                // to restore the label.
                SPUtil.putInt(getActivity(), "activityFragmentThree", 0);
                mBinding.rlPopSex.setVisibility(View.GONE);
                mBinding.ivArrow.setImageResource(R.mipmap.icon_arrow_down);
                EventBusUtils.sendEvent(new DefaultEvent("activityFragment"));
                break;
            case R.id.tv_look_women:
                mBinding.tvLook.setText("只看女生");
                SPUtil.putInt(getActivity(), "activityFragmentThree", 2);
                mBinding.rlPopSex.setVisibility(View.GONE);
                mBinding.ivArrow.setImageResource(R.mipmap.icon_arrow_down);
                EventBusUtils.sendEvent(new DefaultEvent("activityFragment"));
                break;
            case R.id.tv_look_man:
                mBinding.tvLook.setText("只看男生");
                SPUtil.putInt(getActivity(), "activityFragmentThree", 1);
                mBinding.rlPopSex.setVisibility(View.GONE);
                mBinding.ivArrow.setImageResource(R.mipmap.icon_arrow_down);
                EventBusUtils.sendEvent(new DefaultEvent("activityFragment"));
                break;
            case R.id.rl_scsp:
                // A video publish first fetches upload credentials, and FaBuActivity starts only
                // after that succeeds, with type "2". The chooser popup is hidden at once, before
                // the reply.
                mBinding.rlPopSc.setVisibility(View.GONE);
                HashMap<String, String> params = new HashMap<>();
                RetrofitUtils.getInstance().getservice()
                        .getVideoInfo(params)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new ResponseSubscriber<GetVideoInfoBean>() {
                            @Override
                            public void onSuccess(GetVideoInfoBean response) {
                                String uploadAuth = response.getData().getUploadAuth();
                                String uploadAddress = response.getData().getUploadAddress();
                                // Clears the stored htName before every publish, both video and
                                // photo.
                                SPUtil.putString(getActivity(), "htName", "");
                                startActivity(new Intent(getActivity(), FaBuActivity.class).putExtra("uploadAuth", uploadAuth).putExtra("uploadAddress", uploadAddress).putExtra("videoId", response.getData().getVideoId()).putExtra("type", "2"));
                                mBinding.rlPopVip.setVisibility(View.GONE);
                            }
                        });
                break;
            case R.id.rl_sczp:
                mBinding.rlPopSc.setVisibility(View.GONE);
                SPUtil.putString(getActivity(), "htName", "");
                // A photo publish needs no credentials, so it passes empty upload values with type
                // "1".
                startActivity(new Intent(getActivity(), FaBuActivity.class).putExtra("uploadAuth", "").putExtra("uploadAddress", "").putExtra("videoId", "").putExtra("type", "1"));
                mBinding.rlPopVip.setVisibility(View.GONE);
                break;
            case R.id.pop_js_close:
                mBinding.rlPopJs.setVisibility(View.GONE);
                break;
            case R.id.btn_pop_js:
                // Spends diamonds to unlock chat with the uid stored by HXTALK.
                HashMap<String, Integer> params2 = new HashMap<>();
                params2.put("uid", uid);
                params2.put("xiangce_id",  0);
                params2.put("unlock_type", 3);
                RetrofitUtils.getInstance().getservice()
                        .zuanshijs(params2)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new ResponseSubscriber<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean response) {
                                // Code -1011 shows the server message and opens MineQBActivity.
                                // Any other code that reaches onSuccess goes on to open the chat.
                                if (response.getCode() == -1011) {
                                    showToast(response.getMsg());
                                    startActivity(new Intent(mContext, MineQBActivity.class));
                                } else {
                                    // No chat is opened when huanxinUserName equals the logged-in
                                    // user's Huanxin username.
                                    if (!huanxinUserName.equals(UserHelper.INSTANCE.getUserInfo().getHuanxin().getUsername())) {
                                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                                        intent.putExtra("conversationId", huanxinUserName);
                                        startActivity(intent);
                                        Map<String, String> map = new HashMap<>();
                                        map.put("nickName", huanxinNickName);
                                        map.put("avatar", huanxinPic);
                                        map.put("uid", String.valueOf(uid));
                                        SharedPrefsUtil.cacheHxUser(huanxinUserName, map);
                                    }
                                }

                            }
                        });
                // Hides the popup right after subscribing, before any reply arrives.
                mBinding.rlPopJs.setVisibility(View.GONE);
                break;
            case R.id.iv_user_vip_js:
                // When ifVip is 0, the popup switches to the VIP popup with its own title.
                // Otherwise the label text set by HXTALK decides whether the vipJs request is
                // sent.
                if (ifVip == 0) {
                    mBinding.rlPopVip.setVisibility(View.VISIBLE);
                    mBinding.tvBecomeVipTitle.setText("向对方表达诚意需要成为VIP");
                    mBinding.rlPopJs.setVisibility(View.GONE);
                } else {
                    // The label text is the only record of whether a free VIP use remains. HXTALK
                    // sets the "no_auth" text, which lets the request through, and the used-up
                    // text otherwise.
                    if (mBinding.ivUserVipJs.getText().toString().equals("今日VIP特权已用尽")) {
                        showToast("今日VIP特权已用尽");
                        mBinding.rlPopJs.setVisibility(View.GONE);
                    } else {
                        HashMap<String, Integer> params3 = new HashMap<>();
                        params3.put("uid", uid);
                        params3.put("unlock_type", 3);
                        RetrofitUtils.getInstance().getservice()
                                .vipJs(params3)
                                .compose(RxUtils.applySchedulers())
                                .subscribe(new ResponseSubscriber<VipJsBean>() {
                                    @Override
                                    public void onSuccess(VipJsBean response) {
                                        // Only code 200 opens the chat and hides the popup. Other
                                        // codes show the server message and leave the popup open.
                                        if (response.getCode() == 200) {
                                            if (!huanxinUserName.equals(UserHelper.INSTANCE.getUserInfo().getHuanxin().getUsername())) {
                                                Intent intent = new Intent(getActivity(), ChatActivity.class);
                                                intent.putExtra("conversationId", huanxinUserName);
                                                startActivity(intent);
                                                Map<String, String> map = new HashMap<>();
                                                map.put("nickName", huanxinNickName);
                                                map.put("avatar", huanxinPic);
                                                map.put("uid", String.valueOf(uid));
                                                SharedPrefsUtil.cacheHxUser(huanxinUserName, map);
                                                mBinding.rlPopJs.setVisibility(View.GONE);
                                            }
                                        } else {
                                            showToast(response.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        showToast("1");
                                    }
                                });
                    }
                }
                break;
        }
    }

    /**
     * Builds the carousel pages as plain ImageViews that Glide fills from each entity's banner
     * URL. Page clicks are routed by the entity's type.
     */
    private void banner(RBanner banner, List<HomeBannerEntity> list) {
        banner.setPages(new RBanner.ViewCreator<HomeBannerEntity>() {
            @Override
            public View createView(Context context, int i) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // Shows this background colour until Glide has drawn an image, or for good if
                // loading fails.
                imageView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
                return imageView;
            }

            @Override
            public void updateUI(Context context, View view, int i, HomeBannerEntity item) {
                Glide.with(context)
                        .load(item.getBannerUrl())
                        .into((ImageView) view);
            }
        }, list);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                Log.d("HomeFragment8", "i:" + i);
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The listener is set on mBinding.banner, which is the same view initResView passes in as
        // banner.
        mBinding.banner.setOnPageClickListener(new RBanner.OnPageClickListener() {
            @Override
            public void onPageClick(int p, Object item) {
                // Type "1" opens the invite screen with the cached user's code and money figures,
                // and does nothing when no user info is cached. Every other type opens WebActivity
                // with the link, using the entity id (the banner name) as the title.
                if (list.get(p).getType().equals("1")) {
                    UserResult.Data.UserInfo userInfo = UserHelper.INSTANCE.getUserInfo();
                    if (userInfo != null) {
                        startActivity(new Intent(mContext, MineInviteActivity.class)
                                .putExtra("yaoqingma", userInfo.getYaoqingma())
                                .putExtra("total_money", userInfo.getMoneyInfo().getLj_price())
                                .putExtra("peoples", userInfo.getMoneyInfo().getLj_count() + "")
                                .putExtra("balance", userInfo.getMoneyInfo().getMoney())
                                .putExtra("tj_code", userInfo.getYq_url())
                                .putExtra("sex1", userInfo.getGender())
                                .putExtra("day1", userInfo.getMoneyInfo().getLjjl_day())
                                .putExtra("day3", userInfo.getMoneyInfo().getLjjl_lingqu_day())
                                .putExtra("day2", userInfo.getMoneyInfo().getLjjl_notlingqu_day())
                        );
                    }
                } else {
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("web", list.get(p).getLinkUrl());
                    intent.putExtra("title", list.get(p).getId());
                    startActivity(intent);
                }
            }
        });
        // Starts automatic page turning, with 2000 passed as the interval.
        banner.startTurning(2000);
    }

    /**
     * Delivered on the main thread, so it can update views and show dialogs directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DefaultEvent event) {

        // The event carries only its action string. The partner's id, Huanxin name, nickname,
        // avatar and sex are all read from stored strings.
        if (event.getAction().equals("activityFragmentTalk")) {
            //进入聊天界面
            int uid = Integer.parseInt(SPUtil.getString(getContext(), "activityTalkId", "0"));
            huanxinUserName = SPUtil.getString(getContext(), "activityTalkhuanxinUserName", "");
            huanxinNickName = SPUtil.getString(getContext(), "activityTalkhuanxinNickName", "");
            huanxinPic = SPUtil.getString(getContext(), "activityTalkhuanxinPic", "");
            sex = Integer.parseInt(SPUtil.getString(getContext(), "activityTalksex", "0"));

            // Checks for the same gender. For example, mySex 1 and a stored sex of 1 show a toast
            // and send no request. If user info has not arrived yet, mySex is 0, which equals the
            // 0 read for a missing sex key.
            if (sex == mySex) {
                showToast("不能跟同性别人聊天哦~");
            } else {
                // Below 99 certification progress, gender 1 still goes ahead and other genders get
                // the auth dialog. At 99 or above every user goes ahead.
                if (UserHelper.INSTANCE.getUserInfo().getCertification_progress() < 99) {
                    if (UserHelper.INSTANCE.getUserInfo().getGender() == 1) {
                        HXTALK(uid, huanxinUserName, huanxinNickName, huanxinPic);
                    } else {
                        Female2AuthDialog.Builder.build(mContext)
                                .show();
                    }
                } else {
                    HXTALK(uid, huanxinUserName, huanxinNickName, huanxinPic);
                }
            }
        }
    }

    /**
     * Stores the partner values in fields first, because the unlock buttons in onClick read them
     * once the popup is showing. It then asks slqx, keyed by get_uid, whether the chat is already
     * allowed.
     */
    private void HXTALK(int uid, String huanxinUserName, String huanxinNickName, String huanxinPic) {
        this.uid = uid;
        this.huanxinUserName = huanxinUserName;
        this.huanxinNickName = huanxinNickName;
        this.huanxinPic = huanxinPic;
        HashMap<String, String> params = new HashMap<>();
        params.put("get_uid", uid + "");
        RetrofitUtils.getInstance().getservice()
                .slqx(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<SLQXBean>() {
                    @Override
                    public void onSuccess(SLQXBean response) {
                        String msg = response.getMsg();
                        // Codes other than 200 change nothing on screen.
                        if (response.getCode() == 200) {
                            // is_auth 1 opens the chat directly, except with the user's own
                            // Huanxin name. The same open-chat-and-cacheHxUser block appears in
                            // both unlock handlers, so changes must be made in all three places.
                            if (response.getData().getIs_auth() == 1) {
                                if (!ActivityFragment.this.huanxinUserName.equals(UserHelper.INSTANCE.getUserInfo().getHuanxin().getUsername())) {
                                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                                    intent.putExtra("conversationId", ActivityFragment.this.huanxinUserName);
                                    startActivity(intent);
                                    Map<String, String> map = new HashMap<>();
                                    map.put("nickName", ActivityFragment.this.huanxinNickName);
                                    map.put("avatar", ActivityFragment.this.huanxinPic);
                                    map.put("uid", String.valueOf(ActivityFragment.this.uid));
                                    SharedPrefsUtil.cacheHxUser(ActivityFragment.this.huanxinUserName, map);
                                }
                            } else {
                                // Otherwise it shows the unlock popup, with the partner's avatar
                                // circle-cropped, a placeholder icon while loading or on error,
                                // and the price taken from zuanSL.
                                Glide.with(mContext).load(huanxinPic).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.icon_touxiang_no).placeholder(R.mipmap.icon_touxiang_no).into(mBinding.ivUserTalkJs);
                                mBinding.rlPopJs.setVisibility(View.VISIBLE);
                                mBinding.ivUserVipJs.setVisibility(View.VISIBLE);
                                mBinding.tvUserTalkJs.setText("私聊需要钻石、VIP解锁哦~");
                                mBinding.btnPopJs.setText("消耗" + zuanSL + "钻石解锁");
                                // A "no_auth" message shows the become-VIP text. Any other message
                                // shows the used-up text, which makes iv_user_vip_js only show a
                                // toast.
                                mBinding.ivUserVipJs.setText("no_auth".equals(msg) ? "成为VIP每天获取免费次数" : "今日VIP特权已用尽");
                            }
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initResView. Without it, EventBus would keep a reference
        // to this fragment and deliver events to it after destruction.
        EventBus.getDefault().unregister(this);//反注册EventBus
    }
}
