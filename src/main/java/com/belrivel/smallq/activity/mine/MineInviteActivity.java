/*
 * Shows the invite-rewards screen: three figures from the cached user info, an invite QR code
 * fetched from the server, and actions for sharing, copying, saving and opening related screens.
 * initViewBinding sets up the status bar, fetches the clipboard service and inflates the layout.
 * initResView then fills the figures, starts the QR request and makes this activity the single
 * click listener. onClick dispatches on the view id, and its copy action needs the clipboard
 * manager obtained in initViewBinding.
 */
package com.belrivel.smallq.activity.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.DesignUtils;
import cc.runa.rsupport.utils.EventBusUtils;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.base.Constant;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.InviteQrCodeResult;
import com.belrivel.smallq.bean.common.UserResult;
import com.belrivel.smallq.databinding.ActivityMyInviteBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.DonwloadSaveImg;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.wxapi.WxShareUtils;
import com.lzy.richtextutil.RichTextUtil;

public class MineInviteActivity extends BaseRxActivity<BasePresenter, ActivityMyInviteBinding> implements View.OnClickListener {

    /**
     * Clipboard service fetched once in initViewBinding and used only by the copy action.
     */
    private ClipboardManager mClipboardManager;

    /**
     * Rebuilt on every copy tap; it only keeps the most recent clip.
     */
    private ClipData mClipData;

    @Override
    protected ActivityMyInviteBinding initViewBinding() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Posts a DefaultEvent through EventBusUtils each time this screen builds its binding,
        // before the layout is inflated.
        EventBusUtils.sendEvent(new DefaultEvent<>(""));
        return ActivityMyInviteBinding .inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        mBinding.title.back.setOnClickListener(this);
        mBinding.title.tvTitle.setText("邀请福利");

        // The figures come only from the cached UserHelper info and no request refreshes them
        // here. If the user info or its money info is missing, all three views stay unset and a
        // retry toast is shown instead.
        UserResult.Data.UserInfo userInfo = UserHelper.INSTANCE.getUserInfo();
        if (userInfo != null && userInfo.getMoneyInfo() != null) {
            // Each figure is built the same way: the value as a 24dp span, followed by a 10dp unit
            // span. lj_count is numeric, so it goes through String.valueOf first.
            RichTextUtil.buildText(RichTextUtil.buildSpan(userInfo.getMoneyInfo().getLj_price()).setTextSize(DesignUtils.dp2px(mContext, 24)))
                    .append(RichTextUtil.buildSpan("元").setTextSize(DesignUtils.dp2px(mContext, 10)))
                    .into(mBinding.tvAmount);

            RichTextUtil.buildText(RichTextUtil.buildSpan(String.valueOf(userInfo.getMoneyInfo().getLj_count())).setTextSize(DesignUtils.dp2px(mContext, 24)))
                    .append(RichTextUtil.buildSpan("人").setTextSize(DesignUtils.dp2px(mContext, 10)))
                    .into(mBinding.tvNum);

            RichTextUtil.buildText(RichTextUtil.buildSpan(userInfo.getMoneyInfo().getMoney()).setTextSize(DesignUtils.dp2px(mContext, 24)))
                    .append(RichTextUtil.buildSpan("元").setTextSize(DesignUtils.dp2px(mContext, 10)))
                    .into(mBinding.tvBalance);
        } else {
            showToast("信息获取失败，请重试");
        }

        mBinding.llAmountList.setOnClickListener(this);
        mBinding.llInviteList.setOnClickListener(this);
        mBinding.tvWithd.setOnClickListener(this);
        mBinding.tvBalanceRecord.setOnClickListener(this);
        mBinding.ivShareWx.setOnClickListener(this);
        mBinding.ivShareMoment.setOnClickListener(this);
        mBinding.tvCopy.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);

        // The QR request runs whether or not the user info was found. Only onSuccess is
        // overridden, so failures get ResponseSubscriber's default handling and ivQrcode stays
        // empty.
        RetrofitUtils.getInstance().getservice().getQrCode()
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<InviteQrCodeResult>() {
                    @Override
                    public void onSuccess(InviteQrCodeResult inviteQrCodeResult) {
                        Glide.with(mContext).load(inviteQrCodeResult.getData().getUrl()).into(mBinding.ivQrcode);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Every tap passes through ExtraClickUtil.set before the id switch, whatever the view.
        ExtraClickUtil.set(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_share_wx:
                // User info is read again at tap time, so a screen that showed its figures can
                // still toast here if the cache has since emptied.
                if (UserHelper.INSTANCE.getUserInfo() == null) {
                    showToast("信息获取失败，请重试");
                    break;
                }
                // Both share buttons send the same URL, title, text and icon; only the last
                // argument differs, 1 here and 0 for iv_share_moment.
                WxShareUtils.shareWeb(mContext, Constant.WXappid, UserHelper.INSTANCE.getUserInfo().getYq_url(), "快来下载小附近APP", "下载注册里面有众多福利等着您", R.mipmap.ic_launcher, 1);
                break;
            case R.id.iv_share_moment:
                if (UserHelper.INSTANCE.getUserInfo() == null) {
                    showToast("信息获取失败，请重试");
                    break;
                }
                WxShareUtils.shareWeb(mContext, Constant.WXappid, UserHelper.INSTANCE.getUserInfo().getYq_url(), "快来下载小附近APP", "下载注册里面有众多福利等着您", R.mipmap.ic_launcher, 0);
                break;
            case R.id.ll_invite_list:
                startActivity(new Intent(this, MineMyInviteActivity.class));
                break;
            case R.id.ll_amount_list:
                startActivity(new Intent(this, MineAwardInfoActivity.class));
                break;
            case R.id.tv_withd:
                Intent in = new Intent(this, MineTixianActivity.class);
                // Passes the "balance" extra this activity was launched with, renamed to
                // "money_y", not the value shown in tvBalance.
                in.putExtra("money_y", getIntent().getStringExtra("balance"));
                startActivity(in);
                break;
            case R.id.tv_balance_record:
                startActivity(new Intent(mContext, MineTixianHistoryActivity.class));
                break;
            // The copied text is the launching intent's "tj_code" extra, not anything from the
            // user info.
            case R.id.tv_copy:
                // 创建普通字符型ClipData
                mClipData = ClipData.newPlainText("Simple test", getIntent().getStringExtra("tj_code"));
                // 将ClipData内容放到系统剪贴板里。
                mClipboardManager.setPrimaryClip(mClipData);
                showToast("复制成功");
                break;
            case R.id.tv_save:
                // Saves from the intent's "yaoqingma" extra, not from the QR URL loaded into
                // ivQrcode.
                DonwloadSaveImg.donwloadImg(mContext, getIntent().getStringExtra("yaoqingma"));
                break;
        }
    }

    /**
     * No presenter is used; requests go straight through RetrofitUtils.
     */
    @Override
    protected BasePresenter createPresenter() {

        return null;
    }
}
