/*
 * Shows the signed-in user's profile screen and keeps it in step with the server. Each time the
 * fragment resumes, is un-hidden, or gets any event-bus action other than the two message actions,
 * it asks the presenter for the user whose id is stored under "userId". getUserSuccess then fills
 * the header, counters and album strip, saves the record in UserHelper and caches values that
 * later clicks send to other screens. initResView wires the listeners, builds a horizontal album
 * list and a four-column menu grid whose entries depend on gender, and registers with the event
 * bus; onDestroy unregisters. When the view's onFailure is called, the stored token is cleared and
 * the app restarts at the login screen.
 */
package com.belrivel.smallq.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.utils.EventBusUtils;
import cc.runa.rsupport.utils.StringUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.login.LoginActivity;
import com.belrivel.smallq.activity.message.MsgLikeActivity;
import com.belrivel.smallq.activity.mine.MineEditActivity;
import com.belrivel.smallq.activity.mine.MineHDActivity;
import com.belrivel.smallq.activity.mine.MineInviteActivity;
import com.belrivel.smallq.activity.mine.MineKTVipActivity;
import com.belrivel.smallq.activity.mine.MineSCSPActivity;
import com.belrivel.smallq.activity.mine.SettingsActivity;
import com.belrivel.smallq.adapter.home.MineDownAdapter;
import com.belrivel.smallq.adapter.mine.MinePicAdapter;
import com.belrivel.smallq.base.BaseApplication;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.GetVideoInfoBean;
import com.belrivel.smallq.bean.MineXCBean;
import com.belrivel.smallq.bean.PubWechatBean;
import com.belrivel.smallq.bean.UnBindBean;
import com.belrivel.smallq.bean.UserHomeResult;
import com.belrivel.smallq.contract.MineContract;
import com.belrivel.smallq.databinding.FragmentMineBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.present.MinePresenter;
import com.belrivel.smallq.util.DateUtil;
import com.belrivel.smallq.util.DonwloadSaveImg;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.util.SPUtil;
import com.belrivel.smallq.view.dialog.Female2AuthDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves both as the MineView callback target for MinePresenter and as the single click listener
 * for most of its views, so onClick must dispatch on the tapped view.
 */
public class MineFragment extends BaseRxFragment<MinePresenter, FragmentMineBinding>  implements MineContract.MineView, View.OnClickListener {

    private MineDownAdapter adapter;
    private MinePicAdapter adapterPic;
    private List<String> listSex;
    private String sex;
    /**
     * Certification progress from the last fetch. A value of 99 or more shows the certification
     * badge, and the value is also passed to the menu adapter.
     */
    private int jindu;
    /**
     * Numeric gender from the last fetch, forwarded only to the invite screen.
     */
    private int sex1;
    private List<MineXCBean> list;
    private String yaoqingma;
    /**
     * WeChat follow flag from the last fetch. A value of 1 makes the bind menu item open the
     * unbind panel; any other value, including the default 0 before the first fetch, opens the
     * QR-code panel.
     */
    int wechat_isBind;
    /**
     * Starts as an empty result so the invite extra has an object before the first fetch. Each
     * successful fetch replaces it.
     */
    private UserHomeResult userinfo = new UserHomeResult();
    /**
     * Money and invite values cached by getUserSuccess for the invite screen. They stay null until
     * the first fetch completes.
     */
    private String money,peoples,balance,yq_url,day1,day2,day3;

    @Override
    protected FragmentMineBinding initViewBinding() {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isHidden()) {
            // Refetches when the fragment becomes visible again, for example after a tab switch. A
            // missing stored id defaults to 0 and is sent as the string "0".
            mPresenter.getUser("" + SPUtil.getInt(getActivity(), "userId", 0));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Also refetches on every resume, so returning from the edit, settings or upload screens
        // shows fresh data.
        mPresenter.getUser("" + SPUtil.getInt(getActivity(), "userId", 0));

    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }


    @Override
    protected void initResView(View view) {
        mBinding.popClose.setOnClickListener(this);
        mBinding.rlDt.setOnClickListener(this);
        mBinding.rlILike.setOnClickListener(this);
        mBinding.rlLikeMe.setOnClickListener(this);
        mBinding.rlGoodMe.setOnClickListener(this);
        mBinding.rlMineData.setOnClickListener(this);
        mBinding.rlInvite.setOnClickListener(this);
        mBinding.rlScsp.setOnClickListener(this);
        mBinding.rlSczp.setOnClickListener(this);
        //相片
        adapterPic = new MinePicAdapter(getContext(), null);
        mBinding.rvMineXc.setAdapter(adapterPic);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.rvMineXc.setLayoutManager(manager);

        adapter = new MineDownAdapter(getContext(), null);
        mBinding.rv.setAdapter(adapter);
        // Four columns, so the eight menu entries form two rows of four.
        mBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        //跳转到设置页面
        adapter.setGoToSet(new MineDownAdapter.goToSet() {
            @Override
            public void goToSet() {
                Intent intent = new Intent(mContext, SettingsActivity.class);
                // Reads the most recently fetched user record. The "userinfo" key carries only the
                // block flag here, not the whole result that the invite screen receives under the
                // same key.
                intent.putExtra("gesture_lock",userinfo.getData().getGesture_lock());
                intent.putExtra("is_gesture_lock",userinfo.getData().getIs_gesture_lock());
                intent.putExtra("is_notice",userinfo.getData().getIs_notice());
                intent.putExtra("userinfo",userinfo.getData().getIs_block());
                intent.putExtra("avatar_mine",userinfo.getData().getAvatar());
                startActivity(intent);
            }
        });
        //解绑或绑定
        adapter.setBindClick(new MineDownAdapter.bindClick() {
            @Override
            public void bindClick() {
                // The branch follows the flag from the last fetch, so a stale flag picks the wrong
                // panel until the next refetch.
                if (wechat_isBind==1){
                    mBinding.rlPopBind.setVisibility(View.VISIBLE);
                    // Listeners are reassigned on each bind click. A successful unbind refetches
                    // the user so that wechat_isBind is updated, then closes the panel.
                    mBinding.tvUnbind.setOnClickListener(view -> {
                        HashMap<String, String> map = new HashMap<>();
                        RetrofitUtils.getInstance().getservice().postUnBind(map).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<UnBindBean>() {
                            @Override
                            public void onSuccess(UnBindBean bean) {
                                ToastUtils.showShort(bean.getMsg());
                                mPresenter.getUser("" + SPUtil.getInt(getActivity(), "userId", 0));
                                mBinding.rlPopBind.setVisibility(View.GONE);
                            }
                        });
                    });
                    mBinding.tvCancle.setOnClickListener(view -> mBinding.rlPopBind.setVisibility(View.GONE));
                }else {
                    mBinding.rlPopBindNo.setVisibility(View.VISIBLE);
                    // The panel is shown before the QR request returns. The save button is wired
                    // only in onSuccess, so until then it keeps whatever listener it had before.
                    HashMap<String, String> map = new HashMap<>();
                    RetrofitUtils.getInstance().getservice().getWxPubCode(map).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<PubWechatBean>() {
                        @Override
                        public void onSuccess(PubWechatBean bean) {
                            // The same URL is used both to display the QR code and, through the
                            // save button, to download it.
                            Glide.with(mContext).load(bean.data).into(mBinding.ivWxPubQrcode);
                            //保存图片到系统相册
                            mBinding.tvPopBtn.setOnClickListener(view -> DonwloadSaveImg.donwloadImg(mContext,bean.data));

                        }
                    });
                }

            }
        });
        mBinding.popBindNoClose.setOnClickListener(this);
        mBinding.popCloseBind.setOnClickListener(this);
        mBinding.tvKt.setOnClickListener(this);
        mBinding.tvPopScNo.setOnClickListener(this);

        // Gender is read from UserHelper once, at view creation. The gender-1 menu has seven
        // labels plus an empty entry that pads the grid to eight cells and hides the upload entry.
        // Other genders get the contact entry and the upload button instead.
        if (UserHelper.INSTANCE.getGender()==1){
            // This label becomes the first part of the info line built in getUserSuccess.
            sex = "男";
            listSex = new ArrayList<>() ;

            listSex.add("我的钱包");
            listSex.add("客服助手");
            listSex.add("认证中心");
            listSex.add("我的评价");
            listSex.add("问题反馈");
            listSex.add("绑定公众号");
            listSex.add("设置");
            listSex.add("");
            mBinding.czp.setVisibility(View.GONE);
            adapter.setData(listSex);

        }else {
            sex = "女";
            listSex = new ArrayList<>() ;
            listSex.add("我的钱包");
            listSex.add("联系方式");
            listSex.add("客服助手");
            listSex.add("认证中心");
            listSex.add("我的评价");
            listSex.add("问题反馈");
            listSex.add("绑定公众号");
            listSex.add("设置");
            mBinding.czp.setVisibility(View.VISIBLE);
            mBinding.tvCzp.setOnClickListener(this);
            adapter.setData(listSex);
        }


        // Paired with the unregister call in onDestroy.
        EventBusUtils.register(this);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        ExtraClickUtil.set(view);
        // Views without a case here (the two like rows, the praise row and the profile row) fall
        // through to default and are matched by identity.
        switch (view.getId()) {
            case R.id.pop_close:
                //关闭点赞弹窗
                mBinding.rlPopZan.setVisibility(View.GONE);
                break;
            case R.id.rl_dt:
                //我的动态
                startActivity(new Intent(mContext, MineHDActivity.class));
                break;
            case R.id.rl_invite:
                //邀请好友
                Intent intent = new Intent(mContext, MineInviteActivity.class);
                intent.putExtra("userinfo", userinfo);
                intent.putExtra("total_money", money);
                intent.putExtra("peoples", peoples);
                intent.putExtra("balance", balance);
                intent.putExtra("day1", day1);
                intent.putExtra("day2", day2);
                intent.putExtra("day3", day3);
                intent.putExtra("tj_code", yq_url);
                intent.putExtra("yaoqingma", yaoqingma);
                intent.putExtra("sex1",sex1);
                startActivity(intent);
                break;

            case R.id.pop_close_bind:
                mBinding.rlPopBind.setVisibility(View.GONE);
                break;
            case R.id.pop_bind_no_close:
                mBinding.rlPopBindNo.setVisibility(View.GONE);
                break;

            case R.id.tv_kt://开通或续费会员
                // Only gender 2 is gated. For example, a progress of 98 shows the auth dialog and
                // returns without opening the VIP screen, while 99 passes.
                if(UserHelper.INSTANCE.getCerPro() < 99 && UserHelper.INSTANCE.getGender() == 2){
                    Female2AuthDialog.Builder.build(mContext).show();
                    return;
                }

                startActivity(new Intent(mContext, MineKTVipActivity.class));

                break;

            case R.id.rl_scsp:
                //拍摄视频

                mBinding.rlPopSc.setVisibility(View.GONE);
                HashMap<String, String> mapA = new HashMap<>();
                RetrofitUtils.getInstance().getservice().getVideoInfo(mapA)
                        .compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<GetVideoInfoBean>() {
                    @Override
                    public void onSuccess(GetVideoInfoBean bean) {
                        String uploadAuth = bean.getData().getUploadAuth();
                        String uploadAddress = bean.getData().getUploadAddress();
                        startActivity(new Intent(mContext,
                                MineSCSPActivity.class)
                                .putExtra("uploadAuth", uploadAuth)
                                .putExtra("uploadAddress", uploadAddress)
                                .putExtra("videoId", bean.getData().getVideoId())
                                .putExtra("type", "2")
                                .putExtra("edit", "0")
                                .putExtra("id", "")
                                .putExtra("pic", "")
                                .putExtra("video", "")
                                .putExtra("chooseType","0")
                        );
                    }
                });
                break;
            case R.id.rl_sczp:
                //拍摄照片
                mBinding.rlPopSc.setVisibility(View.GONE);
                startActivity(new Intent(mContext,
                        MineSCSPActivity.class)
                        .putExtra("uploadAuth", "")
                        .putExtra("uploadAddress", "")
                        .putExtra("videoId", "")
                        .putExtra("type", "1")
                        .putExtra("edit", "0")
                        .putExtra("id", "")
                        .putExtra("pic", "")
                        .putExtra("video", "")
                        .putExtra("chooseType","0")
                );
                break;
            case R.id.tv_czp:
                //上传照片或视频
                if (UserHelper.INSTANCE.getUserInfo().getMy_album().size() < 8) {
                    mBinding.rlPopSc.setVisibility(View.VISIBLE);
                } else {
                    showToast(getResources().getString(R.string.label_album_max));
                }
                break;
            case R.id.tv_pop_sc_no:
                //弹窗取消选择拍摄
                mBinding.rlPopSc.setVisibility(View.GONE);
                break;
            default:
                if (mBinding.rlILike.equals(view)) {
                    //我喜欢的
                    startActivity(new Intent(mContext, MsgLikeActivity.class).putExtra("likeType", 0));
                } else if (mBinding.rlLikeMe.equals(view)) {
                    //喜欢我的
                    startActivity(new Intent(mContext, MsgLikeActivity.class).putExtra("likeType", 1));
                } else if (mBinding.rlGoodMe.equals(view)) {
                    //赞过我的
                    mBinding.rlPopZan.setVisibility(View.VISIBLE);
                } else if (mBinding.rlMineData.equals(view)) {
                    // For gender 2, a progress below 99 shows the auth dialog. Otherwise, an empty
                    // edit time or an edit time on another date opens the editor, and an edit time
                    // on the same date shows the once-a-day toast. All other genders always open
                    // the editor.
                    if (UserHelper.INSTANCE.getGender() == 2) {
                        if (UserHelper.INSTANCE.getCerPro() < 99) {
                            Female2AuthDialog.Builder.build(mContext).show();
                            return;
                        }

                        if (StringUtils.isEmpty(UserHelper.INSTANCE.getUserInfo().getEdit_update_time())) {
                            startActivity(new Intent(mContext, MineEditActivity.class));

                        } else if (DateUtil.isSameDate(UserHelper.INSTANCE.getUserInfo().getEdit_update_time())) {
                            showToast("个人资料每天只能编辑一次");
                        } else {
                            startActivity(new Intent(mContext, MineEditActivity.class));
                        }
                    } else {
                        startActivity(new Intent(mContext, MineEditActivity.class));
                    }
                }
                break;
        }
    }

    @Override
    public void getUserSuccess(UserHomeResult userinfo) {
        // Only an is_vip of 1 counts as a member; that case shows the renew label and the due
        // date.
        if (userinfo.getData().getVipInfo().getIs_vip() == 1)//成为VIP
        {
            mBinding.tvKt.setText("续费会员");
            mBinding.tvKtTime.setText("会员至: " + userinfo.getData().getVipInfo().getDue_date());

        } else {
            mBinding.tvKt.setText("立即开通");
            mBinding.tvKtTime.setText("开通会员享受更多特权");

        }
        // Saved before the rendering below, because onClick reads this stored record for the album
        // limit and the edit-date check.
        UserHelper.INSTANCE.saveUserInfo(userinfo.getData());
        mBinding.tvZanNum.setText(userinfo.getData().getBe_praised_times() + "");
        mBinding.tvPopName.setText(userinfo.getData().getNickname());
        jindu = userinfo.getData().getCertification_progress();
        adapter.setJindu(jindu);
        // Uses the same threshold of 99 that onClick uses to gate gender 2 actions.
        if (jindu >= 99) {
            mBinding.ivRz.setVisibility(View.VISIBLE);
        }else {
            mBinding.ivRz.setVisibility(View.GONE);
        }
        Glide.with(this)
                .load(userinfo.getData().getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.drawable.ic_default_avatar)
                .placeholder(R.drawable.ic_default_avatar)
                .into(mBinding.ivUser);
        mBinding.tvName.setText(userinfo.getData().getNickname());
        mBinding.tvTalk.setText(userinfo.getData().getIntroduction());
        // Each optional field is appended with a " | " prefix only when it is non-empty, and an
        // age of 0 or less is dropped. For example, age 25, occupation "Designer", empty height
        // and weight, and city "Paris" give sex + "·25岁 | Designer | Paris".
        String gzname = "";
        if (!userinfo.getData().getOccupation().equals("")) {
            gzname = " | " + userinfo.getData().getOccupation();
        }
        String sg = "";
        if (!userinfo.getData().getHeight().equals("")) {
            sg = " | " + userinfo.getData().getHeight();
        }
        String zl = "";
        if (!userinfo.getData().getWeight().equals("")) {
            zl = " | " + userinfo.getData().getWeight();
        }
        String address = "";
        if (!userinfo.getData().getCityname().equals("")) {
            address = " | " + userinfo.getData().getCityname();
        }
        mBinding.tvInfo.setText(sex + (userinfo.getData().getAge() <= 0 ? "" : "·" + userinfo.getData().getAge() + "岁") + gzname + sg + zl + address);
        mBinding.iloveNum.setText(userinfo.getData().getIlike_times() + "");
        mBinding.loveiNum.setText(userinfo.getData().getLikeme_times() + "");
        mBinding.dtNum.setText(userinfo.getData().getDynamic_times() + "");
        mBinding.zanNum.setText(userinfo.getData().getBe_praised_times() + "");
        sex1 = userinfo.getData().getGender();
        yaoqingma = userinfo.getData().getYaoqingma();
        // Feeds the branch choice in the bind click handler set up in initResView.
        wechat_isBind = userinfo.getData().getWechatInfo().getIs_follow();
        money = userinfo.getData().getMoneyInfo().getLj_price();
        peoples = userinfo.getData().getMoneyInfo().getLj_count() + "";
        balance = userinfo.getData().getMoneyInfo().getMoney();
        yq_url = userinfo.getData().getYq_url();
        day1 = userinfo.getData().getMoneyInfo().getLjjl_day() + "";
        day3 = userinfo.getData().getMoneyInfo().getLjjl_lingqu_day() + "";
        day2 = userinfo.getData().getMoneyInfo().getLjjl_notlingqu_day() + "";
        //相片
        list = new ArrayList<>();
        for (int i = 0; i < userinfo.getData().getMy_album().size(); i++) {
            MineXCBean bean = new MineXCBean();
            bean.setType(userinfo.getData().getMy_album().get(i).getType() + "");
            bean.setYd_type(userinfo.getData().getMy_album().get(i).getYd_type() + "");
            bean.setDiamond_num(userinfo.getData().getMy_album().get(i).getDiamond_num() + "");
            bean.setSecond(userinfo.getData().getMy_album().get(i).getSecond() + "");
            bean.setId(userinfo.getData().getMy_album().get(i).getId() + "");
            bean.setPic(userinfo.getData().getMy_album().get(i).getUrl() + "");
            bean.setVideoPic(userinfo.getData().getMy_album().get(i).getVideoInfo().getCoverURL() + "");
            bean.setVideoUrl(userinfo.getData().getMy_album().get(i).getVideoInfo().getPlayURL() + "");
            bean.setUserId(userinfo.getData().getUid() + "");
            list.add(bean);
        }
        adapterPic.setData(list);
        // Toggles the empty-album placeholder to match the new list.
        if (list.size() > 0) {
            mBinding.tvNoPic.setVisibility(View.GONE);
        } else {
            mBinding.tvNoPic.setVisibility(View.VISIBLE);
        }
        // Kept so the settings and invite click handlers use the latest result.
        this.userinfo = userinfo;
        this.userinfo.setData(userinfo.getData());
        // Persists the gesture-lock values from this fetch to shared preferences under their own
        // keys.
        SPUtil.putString(mContext, "gesture_lock", this.userinfo.getData().getGesture_lock());
        SPUtil.putInt(mContext, "is_gesture_lock", this.userinfo.getData().getIs_gesture_lock());
    }

    @Override
    public void onFailure(String ex) {
        super.onFailure(ex);
        // Runs the logout sequence: clear the stored token, then start login with clear-task and
        // new-task flags so that Back cannot return to this screen.
        BaseApplication.getInstance().onAppBackground(null);
        UserHelper.INSTANCE.clearUserToken();
        SPUtil.remove(mContext, "tokenLogin");
        startActivity(new Intent(mContext,
                LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onEventBus(DefaultEvent<Object> event) {
        super.onEventBus(event);
        // The two message actions are ignored; any other action triggers a refetch of the user.
        switch (event.getAction()) {
            case "updateMsgNum":
            case "updateMsgList":
                break;
            default:
                mPresenter.getUser("" + SPUtil.getInt(getActivity(), "userId", 0));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
