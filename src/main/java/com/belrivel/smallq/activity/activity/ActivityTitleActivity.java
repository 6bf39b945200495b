/*
 * A topic page that shows one topic's posts in three tabs, filters them by sex, and lets the user
 * start a private chat from a post. It steers its list fragments through shared preference keys.
 * On open it saves the feed's tab and filter keys, then writes its own tab key of 1 and the topic
 * id from the intent. Tab changes and the sex filter popup rewrite these keys and broadcast an
 * "activityFragment" event, and onDestroy restores them. A chat request comes in as an EventBus
 * event: onEvent checks sex and certification, then HXTALK asks the server whether chat is
 * unlocked and either opens ChatActivity or shows a diamond/VIP unlock popup whose buttons run
 * further requests.
 */
package com.belrivel.smallq.activity.activity;

import android.content.Intent;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.base.adapter.QuickFragmentPageAdapter;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.EventBusUtils;
import cc.runa.rsupport.utils.SharedPrefsUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.message.ChatActivity;
import com.belrivel.smallq.activity.mine.MineKTVipActivity;
import com.belrivel.smallq.activity.mine.MineQBActivity;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.GetZuanBean;
import com.belrivel.smallq.bean.SLQXBean;
import com.belrivel.smallq.bean.UserHomeResult;
import com.belrivel.smallq.bean.VipJsBean;
import com.belrivel.smallq.databinding.ActivityTitleActivityBinding;
import com.belrivel.smallq.fragment.activity.ActivityListFragment;
import com.belrivel.smallq.net.BaseBean;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.util.SPUtil;
import com.belrivel.smallq.view.dialog.Female2AuthDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityTitleActivity extends BaseRxActivity<BasePresenter, ActivityTitleActivityBinding> implements View.OnClickListener {
    /**
     * Tab labels in display order; the tab listener writes position + 1 to the tab key, so "热门" is
     * 1 (the value written on open), "附近" is 2 and "最新" is 3.
     */
    private String[] tabs = {"热门", "附近", "最新"};
    private List<ActivityListFragment> fragments = new ArrayList<>();
    /**
     * The chat target's Huanxin details, read from preferences by onEvent and reassigned in
     * HXTALK. The unlock callbacks read them later to open the chat and cache the user.
     */
    private String huanxinNickName, huanxinPic, huanxinUserName;
    /**
     * uid and sex describe the chat target, set in HXTALK and onEvent; mySex and ifVip come from
     * onResume's profile request and keep Java's default 0 until it returns.
     */
    private int uid, sex, mySex, ifVip;
    /**
     * Diamond price for a chat unlock, as text for the unlock button; it stays null until
     * onResume's getZuan request succeeds.
     */
    private String zuanSL;
    /** The feed's tab and filter keys when this page opened; onDestroy puts them back. */
    private int feedOne, feedThree;
    @Override
    protected ActivityTitleActivityBinding initViewBinding() {
        // The status bar is made transparent with light icons before the layout is inflated.
        ImmersionBar.with(this).reset()
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        return ActivityTitleActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        EventBus.getDefault().register(this);
        mBinding.popJsClose.setOnClickListener(this);
        mBinding.btnPopJs.setOnClickListener(this);
        mBinding.ivUserVipJs.setOnClickListener(this);
        mBinding.popClose.setOnClickListener(this);
        mBinding.popLj.setOnClickListener(this);
        mBinding.popCw.setOnClickListener(this);

        mBinding.tvTitleOne.setText(getIntent().getStringExtra("title"));
        mBinding.tvInfo.setText(getIntent().getStringExtra("info"));
        // The "num" extra is placed inside the sentence as given, with no parsing.
        mBinding.tvNum.setText("此话题有" + getIntent().getStringExtra("num") + "条动态");

        // The feed's current values are read before they are overwritten below, and default to 0
        // if they were never stored.
        feedOne = SPUtil.getInt(ActivityTitleActivity.this, "activityFragmentOne", 0);
        feedThree = SPUtil.getInt(ActivityTitleActivity.this, "activityFragmentThree", 0);
        SPUtil.putInt(ActivityTitleActivity.this, "activityFragmentOne", 1);
        // The "id" extra must be a decimal integer string; a missing or non-numeric value makes
        // parseInt throw while the page is being built.
        SPUtil.putInt(ActivityTitleActivity.this, "activityFragmentTwo", Integer.parseInt(getIntent().getStringExtra("id")));
        // Filter codes: 0 is all posts, 1 is men only, and any other value (default 2) is women
        // only. The page starts with the feed's filter, and onDestroy puts the feed's value back.
        if (SPUtil.getInt(ActivityTitleActivity.this, "activityFragmentThree", 2) == 0) {
            mBinding.title.tvLook.setText("全部动态");
        } else if (SPUtil.getInt(ActivityTitleActivity.this, "activityFragmentThree", 2) == 1) {
            mBinding.title.tvLook.setText("只看男生");
        } else {
            mBinding.title.tvLook.setText("只看女生");
        }
        mBinding.title.back.setOnClickListener(this);
        mBinding.title.tvLook.setVisibility(View.VISIBLE);
        mBinding.title.ivArrow.setVisibility(View.VISIBLE);
        mBinding.title.tvLook.setOnClickListener(this);
        mBinding.tvLookAll.setOnClickListener(this);
        mBinding.tvLookWomen.setOnClickListener(this);
        mBinding.tvLookMan.setOnClickListener(this);
        // Adds one tab and one new ActivityListFragment per label, so tabs and fragments share the
        // same index.
        for (int i = 0; i < tabs.length; i++) {
            mBinding.tlHome.addTab(mBinding.tlHome.newTab());
            fragments.add(new ActivityListFragment());
        }
        mBinding. tlHome.setupWithViewPager(mBinding.vpHome);
        // A limit equal to the tab count keeps all three fragments alive, so swiping between tabs
        // does not recreate them.
        mBinding.vpHome.setOffscreenPageLimit(tabs.length);
        mBinding.vpHome.setAdapter(new QuickFragmentPageAdapter(getSupportFragmentManager(), fragments, null));
        //必须在setUpWithViewPager之后操作
        for (int i = 0; i < tabs.length; i++) {
            mBinding.tlHome.getTabAt(i).setText(tabs[i]);
        }
        mBinding.tlHome.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stores the 1-based tab, for example 3 for "最新" at position 2, and then
                // broadcasts the reload event. Reselecting the current tab does nothing.
                SPUtil.putInt(ActivityTitleActivity.this, "activityFragmentOne", tab.getPosition() + 1);
                EventBusUtils.sendEvent(new DefaultEvent<>("activityFragment"));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        HashMap<String,String> map = new HashMap<>();
        // Requests the profile of the logged-in user stored under userId (0 if absent).
        map.put("uid", SPUtil.getInt(ActivityTitleActivity.this, "userId", 0) + "");
        RetrofitUtils.getInstance().getservice().getHomeUserInfo(map).compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<UserHomeResult>() {
                    @Override
                    public void onSuccess(UserHomeResult model) {
                        // The saved profile is the one onEvent reads for certification and gender,
                        // and the one the chat branches compare usernames against.
                        UserHelper.INSTANCE.saveUserInfo(model.getData());
                        ifVip = model.getData().getVipInfo().getIs_vip();
                        mySex = model.getData().getGender();
                    }
                });
        HashMap<String, String> map1 = new HashMap<>();
        // Fetches the diamond price with an empty parameter map; the price appears only on the
        // unlock button set in HXTALK.
        RetrofitUtils.getInstance().getservice().getZuan(map1).compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<GetZuanBean>() {

                    @Override
                    public void onSuccess(GetZuanBean s) {
                        zuanSL = s.getData().getDiamond_unlock_siliao_num() + "";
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
            case R.id.pop_close:
                mBinding.rlPopVip.setVisibility(View.GONE);
                break;
            case R.id.pop_cw:
            case R.id.pop_lj:
                // Both buttons in the VIP popup open the VIP purchase page and close the popup.
                startActivity(new Intent(mContext, MineKTVipActivity.class));
                mBinding.rlPopVip.setVisibility(View.GONE);

                break;
            // Opens the sex filter popup and flips the arrow up. Each choice below sets the label,
            // writes its filter code (0, 1 or 2), closes the popup, flips the arrow down and
            // broadcasts the reload event.
            case R.id.tv_look:
                mBinding.title.ivArrow.setImageResource(R.mipmap.icon_arrow_up);
                mBinding.rlPopSex.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_look_all:
                mBinding.title.tvLook.setText("全部动态");
                SPUtil.putInt(ActivityTitleActivity.this, "activityFragmentThree", 0);
                mBinding.rlPopSex.setVisibility(View.GONE);
                mBinding.title.ivArrow.setImageResource(R.mipmap.icon_arrow_down);
                EventBusUtils.sendEvent(new DefaultEvent<>("activityFragment"));
                break;
            case R.id.tv_look_man:
                mBinding.title.tvLook.setText("只看男生");
                SPUtil.putInt(ActivityTitleActivity.this, "activityFragmentThree", 1);
                mBinding.rlPopSex.setVisibility(View.GONE);
                mBinding.title.ivArrow.setImageResource(R.mipmap.icon_arrow_down);
                EventBusUtils.sendEvent(new DefaultEvent<>("activityFragment"));
                break;
            case R.id.tv_look_women:
                mBinding.title.tvLook.setText("只看女生");
                SPUtil.putInt(ActivityTitleActivity.this, "activityFragmentThree", 2);
                mBinding.rlPopSex.setVisibility(View.GONE);
                mBinding.title.ivArrow.setImageResource(R.mipmap.icon_arrow_down);
                EventBusUtils.sendEvent(new DefaultEvent<>("activityFragment"));
                break;
            case R.id.btn_pop_js:
                // Diamond unlock for the target set in HXTALK, with unlock_type 3 and xiangce_id
                // 0. The popup is hidden right away, without waiting for the response.
                HashMap<String, Integer> map = new HashMap<>();
                map.put("uid", uid);
                map.put("xiangce_id", 0);
                map.put("unlock_type", 3);
                RetrofitUtils.getInstance().getservice().zuanshijs(map).compose(RxUtils.applySchedulers())
                        .subscribe(new ResponseSubscriber<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean model) {
                                // Only code -1011 takes the wallet path, which shows the server
                                // message and opens MineQBActivity; any other code goes to the
                                // chat branch.
                                if(model.getCode() == -1011){
                                    showToast(model.getMsg());
                                    startActivity(new Intent(mContext, MineQBActivity.class));
                                }else{
                                    // The chat opens only when huanxinUserName differs from the
                                    // current user's Huanxin username.
                                    if(!huanxinUserName.equals(UserHelper.INSTANCE.getUserInfo().getHuanxin().getUsername())) {
                                        Intent it1 = new Intent(ActivityTitleActivity.this, ChatActivity.class);
                                        it1.putExtra("conversationId", huanxinUserName);
                                        startActivity(it1);
                                        Map<String,String> sync = new HashMap<>();
                                        sync.put("nickName", huanxinNickName);
                                        sync.put("avatar", huanxinPic);
                                        sync.put("uid", String.valueOf(uid));
                                        SharedPrefsUtil.cacheHxUser(huanxinUserName,sync);
                                    }
                                }
                            }
                        });
                mBinding.rlPopJs.setVisibility(View.GONE);
                break;
            case R.id.iv_user_vip_js:
                // With ifVip 0, which is also its value before the profile request returns, the
                // unlock popup is swapped for the VIP upsell popup.
                if (ifVip == 0) {
                    mBinding.rlPopVip.setVisibility(View.VISIBLE);
                    mBinding.tvBecomeVipTitle.setText("向对方表达诚意需要成为VIP");
                    mBinding.rlPopJs.setVisibility(View.GONE);
                } else {
                    // Exhaustion is read from the button's own text, which HXTALK set from the
                    // server message.
                    if (mBinding.ivUserVipJs.getText().toString().equals("今日VIP特权已用尽")) {
                        showToast("今日VIP特权已用尽");
                        mBinding.rlPopJs.setVisibility(View.GONE);
                    } else {
                        HashMap<String, Integer> vip = new HashMap<>();
                        vip.put("uid", uid);
                        vip.put("unlock_type", 3);
                        RetrofitUtils.getInstance().getservice().vipJs(vip).compose(RxUtils.applySchedulers())
                                .subscribe(new ResponseSubscriber<VipJsBean>(){

                                    @Override
                                    public void onSuccess(VipJsBean model) {
                                        // On code 200 the chat opens, and the popup closes only in
                                        // that branch. Any other code shows the server message and
                                        // leaves the popup open.
                                        if(model.getCode() == 200){
                                            if(!huanxinUserName.equals(UserHelper.INSTANCE.getUserInfo().getHuanxin().getUsername())) {
                                                Intent it1 = new Intent(ActivityTitleActivity.this, ChatActivity.class);
                                                it1.putExtra("conversationId", huanxinUserName);
                                                startActivity(it1);
                                                Map<String,String> sync = new HashMap<>();
                                                sync.put("nickName", huanxinNickName);
                                                sync.put("avatar", huanxinPic);
                                                sync.put("uid", String.valueOf(uid));
                                                SharedPrefsUtil.cacheHxUser(huanxinUserName,sync);
                                                mBinding.rlPopJs.setVisibility(View.GONE);
                                            }
                                        }else{
                                            showToast(model.getMsg());
                                        }

                                    }
                                    @Override
                                    public void onError(Throwable t) {
                                        super.onError(t);
                                        // Shows a short toast after the base subscriber's error
                                        // handling.
                                        showToast("1");
                                    }
                                });
                    }
                }
                break;
            case R.id.pop_js_close:
                mBinding.rlPopJs.setVisibility(View.GONE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DefaultEvent event) {
        // Only the "activityTitleFragmentTalk" action is handled. The target's details come from
        // preferences, so whoever posts the event must store them first; activityTalkId and
        // activityTalksex must hold integer strings, defaulting to "0".
        if (event.getAction().equals("activityTitleFragmentTalk")) {
            int otherUid = Integer.parseInt(SPUtil.getString(getContext(), "activityTalkId", "0"));
            huanxinUserName = SPUtil.getString(getContext(), "activityTalkhuanxinUserName", "");
            huanxinNickName = SPUtil.getString(getContext(), "activityTalkhuanxinNickName", "");
            huanxinPic = SPUtil.getString(getContext(), "activityTalkhuanxinPic", "");
            sex = Integer.parseInt(SPUtil.getString(getContext(), "activityTalksex", "0"));
            // Both sexes equal, for example 1 and 1, blocks the chat. Because both values default
            // to 0, the chat is also blocked when the target's sex is missing and the profile has
            // not loaded yet.
            if (sex == mySex) {
                showToast("不能跟同性别人聊天哦~");
            } else {
                // Below 99 certification progress, only gender 1 continues to HXTALK and anyone
                // else gets the auth dialog. At 99 or above, everyone continues.
                if (UserHelper.INSTANCE.getUserInfo().getCertification_progress() < 99) {
                    if (UserHelper.INSTANCE.getUserInfo().getGender() == 1) {
                        HXTALK(otherUid, huanxinUserName, huanxinNickName, huanxinPic);
                    } else {
                        Female2AuthDialog.Builder.build(mContext).show();
                    }
                } else {
                    HXTALK(otherUid, huanxinUserName, huanxinNickName, huanxinPic);
                }
            }
        }
    }

    /**
     * Copies the target into fields so that the later button callbacks can use them, then asks the
     * slqx endpoint whether chat with get_uid is unlocked.
     */
    private void HXTALK(int uid1, String huanxinUserName1, String huanxinNickName1, String huanxinPic1) {
        uid = uid1;
        huanxinUserName = huanxinUserName1;
        huanxinNickName = huanxinNickName1;
        huanxinPic = huanxinPic1;
        HashMap map = new HashMap<>();
        map.put("get_uid", uid + "");
        RetrofitUtils.getInstance().getservice().slqx(map).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<SLQXBean>() {
            @Override
            public void onSuccess(SLQXBean model) {
                String s = model.getMsg();
                // A non-200 response does nothing. An is_auth of 1 opens the chat at once; any
                // other value shows the unlock popup.
                if (model.getCode() == 200) {
                    if (model.getData().getIs_auth() == 1) {
                        if(!huanxinUserName.equals(UserHelper.INSTANCE.getUserInfo().getHuanxin().getUsername())) {
                            Intent it1 = new Intent(ActivityTitleActivity.this, ChatActivity.class);
                            it1.putExtra("conversationId", huanxinUserName);
                            startActivity(it1);
                            Map<String,String> sync = new HashMap<>();
                            sync.put("nickName", huanxinNickName);
                            sync.put("avatar", huanxinPic);
                            sync.put("uid", String.valueOf(uid));
                            SharedPrefsUtil.cacheHxUser(huanxinUserName,sync);
                        }
                    } else {
                        // Loads the target's avatar as a circle, with the default avatar shown
                        // while loading and on error.
                        Glide.with(mContext).load(huanxinPic1).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.icon_touxiang_no).placeholder(R.mipmap.icon_touxiang_no).into(mBinding.ivUserTalkJs);
                        mBinding.rlPopJs.setVisibility(View.VISIBLE);
                        mBinding.ivUserVipJs.setVisibility(View.VISIBLE);
                        mBinding.tvUserTalkJs.setText("私聊需要钻石、VIP解锁哦~");
                        mBinding.btnPopJs.setText("消耗" + zuanSL + "钻石解锁");
                        // The server message picks the VIP button text: "no_auth" offers VIP, and
                        // anything else marks the daily VIP quota as used. The VIP click handler
                        // tests for that second text.
                        mBinding.ivUserVipJs.setText("no_auth".equals(s) ? "成为VIP每天获取免费次数" : "今日VIP特权已用尽");
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Puts the feed's keys back and reloads its lists (this page's events reloaded them too),
        // so leaving the page leaves the feed as it was.
        SPUtil.putInt(ActivityTitleActivity.this, "activityFragmentOne", feedOne);
        // The topic key is reset to 0 rather than restored, because the feed had no topic set.
        SPUtil.putInt(ActivityTitleActivity.this, "activityFragmentTwo", 0);
        SPUtil.putInt(ActivityTitleActivity.this, "activityFragmentThree", feedThree);
        // Unregisters before broadcasting, so this page no longer receives events once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        EventBusUtils.sendEvent(new DefaultEvent<>("activityFragment"));
    }
}
