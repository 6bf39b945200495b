/*
 * First registration step. The user picks an avatar by camera or gallery, cropped to a square and
 * compressed. An optional birthday comes from a date dialog that rejects future dates. Submit
 * requires an avatar and a nickname of at most 8 characters, then hands the fields, reg_progress
 * "1" and the local avatar path to SignPresenter.changeUser. When the presenter calls back
 * onChangeUser, the screen opens SetPasActivity and finishes.
 */
package com.belrivel.smallq.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.bean.ChangeBean;
import com.belrivel.smallq.contract.SignContract;
import com.belrivel.smallq.databinding.ActivitySignBinding;
import com.belrivel.smallq.present.SignPresenter;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.view.PicSelectTypeWindow;
import com.belrivel.smallq.view.dialog.SelectDateDialog;
import com.belrivel.smallq.view.picselect.GlideEngine;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 注册第一步：头像、昵称、生日，可填邀请码。头像先上传（OSS type 1），再 changeUser，进度置为 "1" 后去设置密码。
 */
public class SignActivity extends BaseRxActivity<SignPresenter, ActivitySignBinding> implements SignContract.SignView, View.OnClickListener {
    /**
     * Local path of the picked image. It stays empty until a pick succeeds, and submit is blocked
     * while it is empty.
     */
    private String avatarPath;
    /**
     * Formatted as yyyy-MM-dd. It stays null until a valid date is chosen, and while null,
     * birthday is left out of the request.
     */
    private String birthday;
    private PicSelectTypeWindow selectWindow;
    private SelectDateDialog mDateDialog;

    @Override
    protected SignPresenter createPresenter() {
        return new SignPresenter();
    }

    @Override
    protected ActivitySignBinding initViewBinding() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        return ActivitySignBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.ivUser.setOnClickListener(this);
        mBinding.tvTime.setOnClickListener(this);
        mBinding.tvBtn.setOnClickListener(this);

        selectWindow = new PicSelectTypeWindow(mContext, mBinding.getRoot());
        selectWindow.setClickListener(new PicSelectTypeWindow.ClickListener() {
            @Override
            public void onCamera() {
                crop(PictureSelector.create((Activity) mContext).openCamera(PictureMimeType.ofImage()));
            }

            @Override
            public void onGallery() {
                // The gallery allows a single image and hides its in-grid camera, since the camera
                // has its own entry in the window.
                crop(PictureSelector.create((Activity) mContext).openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1).imageSpanCount(3).isCamera(false));
            }
        });

        mDateDialog = SelectDateDialog.with(mContext).setTitle("选择出生年月日").onDismissListener((year, month, day) -> {
            Calendar now = Calendar.getInstance();
            Calendar picked = Calendar.getInstance();
            // The dialog's month is 1-based while Calendar months are 0-based, hence month - 1.
            // For example, 5 March 2000 becomes set(2000, 2, 5).
            picked.set(year, month - 1, day);
            // picked keeps the current time of day, so any date up to today passes and only later
            // dates are rejected. A rejected pick leaves the previous birthday unchanged.
            if (picked.after(now)) {
                showToast("所选择的日期大于当前日期");
                return;
            }
            // Single-digit parts are zero-padded: year 2000, month 3 and day 5 give "2000-03-05".
            birthday = year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day);
            mBinding.tvTime.setText(birthday);
        }).create();
    }

    /** 裁成 1:1 并压缩，和资料页换头像相同 */
    private void crop(PictureSelectionModel model) {
        model.imageEngine(GlideEngine.createGlideEngine())
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .scaleEnabled(true)
                .rotateEnabled(false)
                .isCompress(true)
                .minimumCompressSize(100)
                .compressQuality(80)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result.size() == 0) {
                            return;
                        }
                        LocalMedia media = result.get(0);
                        // Prefers the Android Q copy path when the library provides one, otherwise
                        // the compressed path. An empty path leaves the previous avatar in place.
                        String path = media.getAndroidQToPath() == null ? media.getCompressPath() : media.getAndroidQToPath();
                        if (!StringUtils.isEmpty(path)) {
                            avatarPath = path;
                            Glide.with(mContext).load(path).into(mBinding.ivUser);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onClick(View v) {
        ExtraClickUtil.set(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_user:
                selectWindow.show(null);
                break;
            case R.id.tv_time:
                mDateDialog.show();
                break;
            case R.id.tv_btn:
                String name = mBinding.etName.getText().toString().trim();
                if (StringUtils.isEmpty(avatarPath)) {
                    showToast("请上传头像");
                    return;
                }
                if (name.equals("")) {
                    showToast("请输入昵称");
                    return;
                }
                // Length counts characters, so 8 Chinese characters or 8 letters both pass and a
                // ninth character is rejected.
                if (name.length() > 8) {
                    showToast("用户名最多8位汉字、数字或英文字母");
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("nick_name", name);
                if (!StringUtils.isEmpty(birthday)) {
                    params.put("birthday", birthday);
                }
                // 邀请码（选填）
                if (!StringUtils.isEmpty(mBinding.etPasTwo.getText().toString().trim())) {
                    params.put("invite_code", mBinding.etPasTwo.getText().toString().trim());
                }
                // "1" records that the first registration step is complete.
                params.put("reg_progress", "1");
                // The avatar is passed as a local path; per the class note, it is uploaded before
                // the user is changed.
                mPresenter.changeUser(params, avatarPath);
                break;
        }
    }

    @Override
    public void onChangeUser(ChangeBean result) {
        // Finishing removes this step, so back from password setup does not return here.
        startActivity(new Intent(this, SetPasActivity.class));
        finish();
    }
}
