/*
 * Walks the user through changing their WeChat details as a staged flow. The current stage,
 * nowPage, is restored from the stored certification progress. Stage 1 collects a WeChat ID and a
 * cropped square QR image and uploads both through the presenter. Stage 2 shows the
 * official-account QR code and reloads user info to learn whether the user now follows it, and
 * stage 99 is the final view. Presenter callbacks onWxChange and onGetUserInfo move nowPage
 * forward, and showAndHide must follow every change so only the matching page layout is visible.
 */
package com.belrivel.smallq.activity.mine;

import android.app.Activity;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.utils.KeyboardUtil;
import cc.runa.rsupport.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.ChangeBean;
import com.belrivel.smallq.bean.common.OpenCodeResult;
import com.belrivel.smallq.bean.mine.UserInfoResult;
import com.belrivel.smallq.contract.ChangeWxContract;
import com.belrivel.smallq.databinding.ActivityChangeWxBinding;
import com.belrivel.smallq.present.mine.ChangeWxPresenter;
import com.belrivel.smallq.view.PicSelectTypeWindow;
import com.belrivel.smallq.view.picselect.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChangeWxActivity extends BaseRxActivity<ChangeWxPresenter, ActivityChangeWxBinding> implements ChangeWxContract.ChangeWxView {

    /**
     * Current stage: 1 is input, 2 is the follow check, 99 is done. It is chosen in initResView
     * before any page is shown.
     */
    private int nowPage = 1;
    /**
     * True while a user info load started by the page 2 check button is pending.
     */
    private boolean followCheckRequested = false;
    /**
     * Shared by the picker callbacks, the server prefill and the upload; each pick or prefill
     * clears it before adding, and an empty list blocks the page 1 submit.
     */
    private List<LocalMedia> wxQrCode = new ArrayList<>();//微信二维码

    /**
     * One popup reused for every tap on the QR slot; its click listener is set again on each tap.
     */
    private PicSelectTypeWindow selectWindow;

    @Override
    protected ChangeWxPresenter createPresenter() {
        return new ChangeWxPresenter();
    }

    @Override
    protected ActivityChangeWxBinding initViewBinding() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();
        return ActivityChangeWxBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {

        mBinding.title.tvTitle.setText("修改微信");
        mBinding.title.ivBack.setOnClickListener(v -> finish());

        //微信二维码
        selectWindow = new PicSelectTypeWindow(mContext, mBinding.getRoot());

        // Maps stored progress to a stage: 100 restarts at page 1, and 5 to 98 become progress
        // minus 4 (5 gives page 1, 6 gives page 2). Anything else, including 99 and values below
        // 5, shows page 99.
        if (UserHelper.INSTANCE.getCerPro() == 100) {
            nowPage = 1;
        } else if (UserHelper.INSTANCE.getCerPro() < 99 && UserHelper.INSTANCE.getCerPro() >= 5) {
            nowPage = UserHelper.INSTANCE.getCerPro() - 4;
        } else {
            nowPage = 99;
        }

        //第一页  输入微信和二维码 提交
        mBinding.page1.ivAddWxCode.setOnClickListener(v -> {
            KeyboardUtil.INSTANCE.closeKBoard(mContext, v);
            selectWindow.setClickListener(new PicSelectTypeWindow.ClickListener() {
                @Override
                public void onCamera() {
                    // The camera shot is cropped to a 1:1 square, with zoom allowed and rotation
                    // disabled, and compressed at quality 80 unless it is under 100 KB.
                    PictureSelector.create((Activity) mContext).openCamera(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isEnableCrop(true)// 是否裁剪
                            .withAspectRatio(1, 1)
                            .scaleEnabled(true)// 裁剪是否可放大缩小图片
                            .rotateEnabled(false)
                            .isCompress(true)
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .compressQuality(80)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // Clearing first makes a new pick replace an earlier or
                                    // prefilled QR image rather than add to it.
                                    wxQrCode.clear();
                                    wxQrCode.addAll(result);
                                    // Previews from the Android Q copy path when one is set,
                                    // otherwise from the compressed file.
                                    Glide.with(mContext).load(result.get(0).getAndroidQToPath() == null ? result.get(0).getCompressPath() : result.get(0).getAndroidQToPath()).into(mBinding.page1.ivAddWxCode);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }

                @Override
                public void onGallery() {
                    // Gallery picking uses the same crop and compression settings, is limited to
                    // one image, and has no camera tile in the grid.
                    PictureSelector.create((Activity) mContext).openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)
                            .imageSpanCount(3)// 每行显示个数
                            .isCamera(false)
                            .isEnableCrop(true)// 是否裁剪
                            .withAspectRatio(1, 1)
                            .scaleEnabled(true)// 裁剪是否可放大缩小图片
                            .rotateEnabled(false)
                            .isCompress(true)
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .compressQuality(80)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    wxQrCode.clear();
                                    wxQrCode.addAll(result);
                                    Glide.with(mContext).load(result.get(0).getAndroidQToPath() == null ? result.get(0).getCompressPath() : result.get(0).getAndroidQToPath()).into(mBinding.page1.ivAddWxCode);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            });
            selectWindow.show(null);
        });
        mBinding.page1.tvNext.setOnClickListener(v -> {
            KeyboardUtil.INSTANCE.closeKBoard(mContext, v);
            // Both the trimmed ID and an image are required; if either is missing a toast is shown
            // and nothing is sent.
            if (StringUtils.isEmpty(mBinding.page1.etWxId.getText().toString().trim())) {
                showToast("未填微信号");
                return;
            }
            if (wxQrCode.size() == 0) {
                showToast("请上传个人微信二维码");
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("wechatnum", mBinding.page1.etWxId.getText().toString().trim());
            // wechatqrcode goes in with a null value while the same key is passed to the presenter
            // along with the image paths. Progress 6 is the value that maps back to page 2 on the
            // next launch.
            params.put("wechatqrcode", null);
            params.put("certification_progress", "6");
            mPresenter.uploadBeforeChange(3, "wechatqrcode", getFileNameList(wxQrCode), params);
        });

        //第二页 展示公众号二维码 微信扫码关注 点击已关注后 校验关注状态
        mBinding.page2.tvCheck.setOnClickListener(v -> {
            // Set before the request so onGetUserInfo can tell a tap from the automatic load, and
            // show the failure toast only after a tap.
            followCheckRequested = true;
            mPresenter.getUserInfo();
        });

        // Shown before any data arrives; the two loads below only fill fields and, on page 2, may
        // trigger the follow check.
        showAndHide(nowPage);

        //获取用户资料
        mPresenter.getUserInfo();
        //获取微信公众号
        mPresenter.getWxPubQrCode();

    }

    /**
     * Compares against 1, 2 and 99 only, so any other stage value hides all three layouts.
     */
    private void showAndHide(int nowPage) {
        mBinding.page1.getRoot().setVisibility(nowPage == 1 ? View.VISIBLE : View.GONE);
        mBinding.page2.getRoot().setVisibility(nowPage == 2 ? View.VISIBLE : View.GONE);
        mBinding.page99.getRoot().setVisibility(nowPage == 99 ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the upload path list, preferring a non-empty Android Q path. A server prefill stores
     * the remote QR address in that path, so an unchanged prefilled image is sent as that address.
     */
    private List<String> getFileNameList(List<LocalMedia> wxQrCode) {
        List<String> fileNameList = new ArrayList<>();
        for (LocalMedia localMedia : wxQrCode) {
            if (!StringUtils.isEmpty(localMedia.getAndroidQToPath())) {
                fileNameList.add(localMedia.getAndroidQToPath());
            } else {
                fileNameList.add(localMedia.getCompressPath());
            }
        }
        return fileNameList;
    }

    @Override
    public void onWxChange(ChangeBean result) {
        // Only a 200 reply advances the flow: after the upload page 1 goes to 2, and after the
        // follow confirmation page 2 goes to 99. Any other stage stays where it is.
        if (result.getCode() == 200) {
            if (nowPage == 1) {
                nowPage = 2;
            } else if (nowPage == 2) {
                nowPage = 99;
            }
            showAndHide(nowPage);
        }
    }

    @Override
    public void onGetWxPubQrCode(OpenCodeResult openCodeResult) {
        // Fills the page 2 official-account QR, with a placeholder shown until the image loads.
        Glide.with(mContext).load(openCodeResult.getData())
                .placeholder(R.drawable.picture_image_placeholder)
                .into(mBinding.page2.ivWxPubQrcode);
    }

    @Override
    public void onGetUserInfo(UserInfoResult bean) {
        // On page 2 every user info reply is treated as a follow check, including the one from
        // startup. is_follow 1 submits progress 99, and its success moves the flow to page 99
        // through onWxChange.
        if (nowPage == 2) {
            if (bean.getData().getWechatInfo().getIs_follow() == 1) {// 已关注公众号 直接通过
                HashMap<String, String> params = new HashMap<>();
                params.put("certification_progress", "99");// 认证通过
                mPresenter.changeWx(params);
            } else if (followCheckRequested) {
                showToast("验证未通过");
            }
            // Reset after each reply on page 2 so a later automatic load stays silent.
            followCheckRequested = false;
        }
        // A QR stored on the server prefills page 1 and becomes the only wxQrCode entry, so the
        // user can submit without picking an image again.
        if (!StringUtils.isEmpty(bean.getData().getWechatqrcode())) {
            Glide.with(mContext).load(bean.getData().getWechatqrcode())
                    .placeholder(R.drawable.ic_add_code)
                    .into(mBinding.page1.ivAddWxCode);
            LocalMedia localMedia = new LocalMedia();
            localMedia.setAndroidQToPath(bean.getData().getWechatqrcode());
            localMedia.setPath(bean.getData().getWechatqrcode());
            localMedia.setRealPath(bean.getData().getWechatqrcode());
            wxQrCode.clear();
            wxQrCode.add(localMedia);
        }
        // Overwrites the ID field each time user info arrives, including after a page 2 check.
        mBinding.page1.etWxId.setText(bean.getData().getWechatnum());
    }

    @Override
    public void onBackPressed() {
        // Back from page 2 returns to page 1 and keeps the screen open; pages 1 and 99 close the
        // activity as usual.
        if (nowPage == 2) {
            nowPage = nowPage - 1;
            showAndHide(nowPage);
        } else {
            super.onBackPressed();
        }
    }
}
