/*
 * Runs an identity check tied to a reference avatar. The screen starts with the profile avatar if
 * there is one and lets the user replace it from the gallery. On the button it either uploads the
 * new image first or goes straight to asking the presenter for a verification token.
 * onGetHTSuccess hands that token to the real-identity SDK, and a pass updates the user record and
 * closes the screen. The avatar list and ifHaveHead choose the button's path, and rzDone decides
 * in onDestroy whether MineRZActivity closes too.
 */
package com.belrivel.smallq.activity.mine;

import android.app.Activity;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.utils.StringUtils;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.ChangeBean;
import com.belrivel.smallq.bean.GetAliHTBean;
import com.belrivel.smallq.bean.GetAliHTReasultBean;
import com.belrivel.smallq.contract.MineRZTwoContract;
import com.belrivel.smallq.databinding.ActivityMineRzTwoBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.present.mine.MineRZTwoPresenter;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.view.picselect.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineRZTwoActivity extends BaseRxActivity<MineRZTwoPresenter, ActivityMineRzTwoBinding> implements MineRZTwoContract.MineRZTwoView, View.OnClickListener {

    /**
     * Holds at most one entry: the picker allows one image and both writers clear the list before
     * adding, so the button only checks that it is non-empty.
     */
    private List<LocalMedia> avatar = new ArrayList<>();
    private String id;
    int type = 1;
    /**
     * 2 means the entry came from the saved profile and needs no upload; 1 means it was picked
     * locally and must be uploaded before verification.
     */
    int ifHaveHead = 1;
    /**
     * Set only after a confirmed pass; read in onDestroy.
     */
    private boolean rzDone = false;

    @Override
    protected MineRZTwoPresenter createPresenter() {
        return new MineRZTwoPresenter();
    }

    @Override
    protected ActivityMineRzTwoBinding initViewBinding() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();
        return ActivityMineRzTwoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        type = 2;
        mBinding.title.back.setOnClickListener(this);
        mBinding.title.tvTitle.setText("精英男士认证");

        mBinding.tvBtn.setOnClickListener(this);
        mBinding.ivUser.setOnClickListener(this);
        // With a saved avatar the list is seeded with a LocalMedia whose path fields all hold that
        // avatar value. The button's non-empty check then passes without picking, and ifHaveHead
        // of 2 skips the upload.
        if (!StringUtils.isEmpty(UserHelper.INSTANCE.getUserInfo().getAvatar())){
            ifHaveHead = 2;
            Glide.with(mContext)
                    .load(UserHelper.INSTANCE.getUserInfo().getAvatar())
                    .into(mBinding.ivUser);
            LocalMedia localMedia = new LocalMedia();
            localMedia.setAndroidQToPath(UserHelper.INSTANCE.getUserInfo().getAvatar());
            localMedia.setPath(UserHelper.INSTANCE.getUserInfo().getAvatar());
            localMedia.setRealPath(UserHelper.INSTANCE.getUserInfo().getAvatar());
            avatar.clear();
            avatar.add(localMedia);
        }
    }

    @Override
    public void onClick(View v) {
        ExtraClickUtil.set(v);
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.iv_user:
                PictureSelector.create((Activity) mContext)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)// 最大图片选择数量
                        .imageSpanCount(3)// 每行显示个数
                        .isCamera(false) // 是否显示拍照按钮
                        .isEnableCrop(true)       // 是否裁剪
                        .withAspectRatio(1,1)
                        .scaleEnabled(true)       // 裁剪是否可放大缩小图片
                        .rotateEnabled(false)     // 裁剪是否可旋转图片
                        .isCompress(true)   // 是否压缩
                        .minimumCompressSize(100)   // 小于多少 kb的图片不压缩
                        .compressQuality(80)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // 结果回调
                                ifHaveHead = 1;
                                // A fresh pick replaces the seeded profile entry and, with
                                // ifHaveHead reset to 1, forces an upload on the next button
                                // press.
                                avatar.clear();
                                avatar.addAll(result);
                                // Shows the Android Q copy path when present, otherwise the
                                // compressed file, cropped to a circle.
                                Glide.with(mContext)
                                        .load(result.get(0).getAndroidQToPath()==null?result.get(0).getCompressPath():result.get(0).getAndroidQToPath()).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.icon_touxiang_no).placeholder(R.mipmap.icon_touxiang_no)
                                        .into(mBinding.ivUser);

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.tv_btn:
                // An empty list means there is no profile avatar and nothing has been picked yet.
                if (avatar.size()>0) {
                    if (ifHaveHead == 2){
                        //已有头像，无需上传
                        mPresenter.getHT();
                    } else {
                        // The new image goes up as a file under the "avatar" field with an empty
                        // text value; onAuthNextStep then continues to getHT.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("avatar", "");
                        mPresenter.authNextStepWithFile(1,"avatar",getFileNameList(avatar),params);
                    }
                } else {
                    showToast("请先上传需要比对的头像");
                }
                break;
        }
    }

    /**
     * Maps each entry to the path to upload: the Android Q copy path if non-empty, else the
     * compressed path. For example, an entry with no Q path and compressed path "/c/a.jpg" yields
     * ["/c/a.jpg"].
     */
    private List<String> getFileNameList(List<LocalMedia> avatar) {
        List<String> fileNameList = new ArrayList<>();
        for (LocalMedia localMedia : avatar) {
            if (!StringUtils.isEmpty(localMedia.getAndroidQToPath())){
                fileNameList.add(localMedia.getAndroidQToPath());
            } else {
                fileNameList.add(localMedia.getCompressPath());
            }
        }
        return fileNameList;
    }

    @Override
    public void onAuthNextStep(ChangeBean changeBean) {
        // Reached after a newly picked avatar is uploaded; from here both button paths converge on
        // the token request.
        mPresenter.getHT();
    }

    @Override
    public void onGetHTSuccess(GetAliHTBean getAliHTBean) {
        // The business id is kept as a string, and the verify token from the same response starts
        // the SDK flow with this activity as host.
        id = getAliHTBean.getData().getBizId()+"";
        //rpSdk调用 开始
        RPVerify.start(this, getAliHTBean.getData().getVerifyToken(), new RPEventListener() {
            @Override
            public void onFinish(RPResult auditResult, String code, String message) {
                // Only a pass or a fail gets a reaction; not-verified, exception and in-review
                // results leave the screen unchanged.
                if (auditResult == RPResult.AUDIT_PASS) { //认证通过
                    HashMap<String, String> params = new HashMap();
                    // A pass is recorded on the server as certification_progress "99". The toast,
                    // rzDone and finish happen only in that request's success callback.
                    params.put("certification_progress","99");
                    RetrofitUtils.getInstance().getservice().changeUser(params)
                            .compose(RxUtils.applySchedulers())
                            .subscribe(new ResponseSubscriber<ChangeBean>() {
                                @Override
                                public void onSuccess(ChangeBean resultBean) {
                                    showToast("认证成功");
                                    rzDone = true;
                                    finish();
                                }
                            });
                } else if (auditResult == RPResult.AUDIT_FAIL) { //认证不通过
                    showToast("认证不通过,请检查头像是否为真人头像,点击头像更换");
                } else if (auditResult == RPResult.AUDIT_NOT) { //未认证
                } else if (auditResult == RPResult.AUDIT_EXCEPTION) { //系统异常
                } else if (auditResult == RPResult.AUDIT_IN_AUDIT) { //认证审核中
                }
            }
        });
        //rpSdk调用 结束
    }

    @Override
    public void onGetHTRZSuccess(GetAliHTReasultBean getAliHTReasultBean) {
        // A status of 1 is handled like an SDK pass: toast, mark done, close.
        if (getAliHTReasultBean.getData().getVerifyStatus() == 1){
            showToast("认证成功");
            rzDone = true;
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // After success the earlier step screen is closed through its static reference, so the
        // user returns past both screens; the null check covers that screen already being gone.
        if (rzDone && MineRZActivity.mineRZActivity != null) {
            MineRZActivity.mineRZActivity.finish();
        }
        super.onDestroy();
    }
}
