/*
 * Runs the profile-editing screen. On start it fills clickable rows, the hobby tags and the album
 * grid from the user info cached in UserHelper. Rows are changed through pickers, input
 * sub-activities and dialogs, and Save sends only the changed fields to the presenter. A new
 * avatar goes through several steps: crop, uploadAvatar, onAvatarUpload, getHT, RPVerify,
 * changeAvatar and finally onEditData. The avatarUrl field is shared state along that chain, and
 * it lets onEditData tell an avatar commit apart from a normal profile save.
 */
package com.belrivel.smallq.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.format.Time;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.utils.StringUtils;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.IntroductionInputActivity;
import com.belrivel.smallq.activity.TextInputActivity;
import com.belrivel.smallq.adapter.AddTagAdapter;
import com.belrivel.smallq.adapter.mine.MinePicAddAdapter;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.ChangeBean;
import com.belrivel.smallq.bean.GetAliHTBean;
import com.belrivel.smallq.bean.MineXCBean;
import com.belrivel.smallq.bean.common.UserResult;
import com.belrivel.smallq.bean.mine.UserInfoResult;
import com.belrivel.smallq.contract.MineContract;
import com.belrivel.smallq.databinding.ActivityEditMineBinding;
import com.belrivel.smallq.present.mine.MineEditPresenter;
import com.belrivel.smallq.util.DateUtil;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.view.ClickableItemDark;
import com.belrivel.smallq.view.PicSelectTypeWindow;
import com.belrivel.smallq.view.dialog.SelectDateDialog;
import com.belrivel.smallq.view.dialog.SelectOtherDialog;
import com.belrivel.smallq.view.dialog.SelectWindow;
import com.belrivel.smallq.view.picselect.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen that the presenter calls back through MineContract.EditView, and the single click handler
 * for every editable row and the Save button.
 */
public class MineEditActivity extends BaseRxActivity<MineEditPresenter, ActivityEditMineBinding> implements MineContract.EditView, View.OnClickListener {
    /**
     * Request codes for startActivityForResult; onActivityResult also handles code 1101, which
     * refreshes the album without a full redraw.
     */
    private static final int NICK_NAME = 1;
    private static final int INTRODUCTION = 2;
    private static final int TAGS = 4;
    /**
     * Window shown when the album's add tile is tapped, but only while the cached album holds
     * fewer than 8 items.
     */
    private SelectWindow picSelectWindow;
    private MinePicAddAdapter adapterPic;
    private AddTagAdapter mHobbies;
    private SelectDateDialog mDateDialog;
    /**
     * Height choices 150 to 200 (51 entries) and weight choices 40 to 100 (61 entries), filled in
     * initResView and shown by showDialog with a "cm" or "kg" suffix.
     */
    private List<String> heightData = new ArrayList<>();
    private List<String> weightData = new ArrayList<>();
    /**
     * One builder reused by every single-choice dialog; showDialog overwrites its title, unit and
     * dismiss listener on each use.
     */
    private SelectOtherDialog.SelectorBuilder mSelectDialogBuilder;
    /**
     * Set by onAvatarUpload and cleared after a failed or missing verification or after onEditData
     * handles the avatar commit; while it is non-null, onEditData treats the response as an avatar
     * change.
     */
    private String avatarUrl;
    private PicSelectTypeWindow selectWindow;
    /**
     * Media path returned for request 1101; used as an album item's video cover when the server
     * cover URL is empty, and cleared once the album list has been rebuilt.
     */
    private String newPickedMedia;

    @Override
    protected MineEditPresenter createPresenter() {
        return new MineEditPresenter();
    }

    @Override
    protected ActivityEditMineBinding initViewBinding() {

        // Status bar setup runs before the layout is inflated: transparent bar with light
        // (non-dark) icons.
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();

        return ActivityEditMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {

        mBinding.title.ivBack.setOnClickListener(v -> finish());
        mBinding.title.tvTitle.setText("编辑资料");

        picSelectWindow = SelectWindow.Builder.build(mContext);
        adapterPic = new MinePicAddAdapter(this, new ArrayList<>());
        FlexboxLayoutManager mLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP);
        mBinding.rvPhotos.setLayoutManager(mLayoutManager);
        mBinding.rvPhotos.setAdapter(adapterPic);

        adapterPic.setListener(new MinePicAddAdapter.AddListener() {
            @Override
            public void onAdd() {
                // The limit is checked against the cached user info's album, not the adapter's
                // list; at 8 or more items only a toast is shown.
                if(UserHelper.INSTANCE.getUserInfo().getMy_album().size() <8){
                    picSelectWindow.show();
                }else {
                    showToast(getResources().getString(R.string.label_album_max));
                }
            }
        });

        mHobbies = new AddTagAdapter(mContext, new ArrayList<>());
        FlexboxLayoutManager mLayoutManager1 = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP);
        mBinding.rvHobby.setLayoutManager(mLayoutManager1);
        mBinding.rvHobby.setAdapter(mHobbies);

        mHobbies.setListener(new AddTagAdapter.AddTagListener() {
            @Override
            public void onAdd() {
                // HobbiesActivity returns its tags as a string ArrayList under "hobbies", handled
                // in onActivityResult under TAGS.
                startActivityForResult(new Intent(mContext, HobbiesActivity.class), TAGS);
            }

        });

        // The callback gets year, month and day, with day -1 meaning no day was chosen. Month is
        // 1-based here, since it is compared with Time.month + 1. Only dates later than today
        // within the current year are rejected.
        mDateDialog = SelectDateDialog.with(mContext).setTitle("选择出生年月日").onDismissListener((selectedYear, selectedMonth, selectedDay) -> {

            // Pads to two digits, so month 3 becomes "03" while month 11 stays "11"; the day is
            // padded the same way.
            String selectedMonthStr = selectedMonth < 10 ? "0" + selectedMonth : String.valueOf(selectedMonth);
            if (selectedDay != -1) {
                String selectedDayStr = selectedDay < 10 ? "0" + selectedDay : String.valueOf(selectedDay);

                // Current wall-clock time in GMT+8; Time.month is 0-based, hence the + 1.
                final Time time = new Time("GMT+8");
                time.setToNow();
                int year = time.year;
                int month = time.month + 1;
                int day = time.monthDay;

                // Only a selection in the current year is compared with today. If today is month
                // 6, day 15, then month 6 day 20 and month 7 are rejected, while month 6 day 10 is
                // accepted.
                if (year == selectedYear) {
                    if (selectedMonth > month) {
                        showToast("所选择的日期大于当前日期");
                        return;
                    } else if (selectedMonth == month && selectedDay > day) {
                        showToast("所选择的日期大于当前日期");
                        return;
                    }
                }

                // The full form is year-MM-DD; for example month 3 and day 7 give "year-03-07".
                mBinding.ciBirthday.setFunc(selectedYear + "-" + selectedMonthStr + "-" + selectedDayStr);
            } else {
                // With no day chosen, only a month later than the current month in the current
                // year is rejected, and the row gets the year-MM form.
                final Time time = new Time("GMT+8");
                time.setToNow();
                int year = time.year;
                int month = time.month + 1;
                int day = time.monthDay;

                if (year == selectedYear) {
                    if (selectedMonth > month) {
                        showToast("所选择的日期大于当前日期");
                        return;
                    }
                }

                mBinding.ciBirthday.setFunc(selectedYear + "-" + selectedMonthStr);
            }
        }).create();

        // Created once; showDialog configures and creates a dialog from it for each row.
        mSelectDialogBuilder = SelectOtherDialog.with(mContext);

        // Popup anchored to the root view that offers camera or gallery as the avatar source.
        selectWindow = new PicSelectTypeWindow(mContext, mBinding.getRoot());

        selectWindow.setClickListener(new PicSelectTypeWindow.ClickListener() {
            @Override
            public void onCamera() {
                // Camera capture for the avatar, cropped to a 1:1 square (scaling allowed,
                // rotation not) and compressed with minimum size 100 and quality 80.
                PictureSelector.create((Activity) mContext)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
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
                                // The path used is the Android Q copy path when non-null,
                                // otherwise the compressed path. An empty path stops here, and so
                                // does a path equal to the cached avatar string; only a new path
                                // is uploaded.
                                if (result.size() != 0) {
                                    if (StringUtils.isEmpty(result.get(0).getAndroidQToPath() == null ? result.get(0).getCompressPath() : result.get(0).getAndroidQToPath())) {
                                        return;
                                    }
                                    if (UserHelper.INSTANCE.getUserInfo().getAvatar().equals(result.get(0).getAndroidQToPath() == null ? result.get(0).getCompressPath() : result.get(0).getAndroidQToPath())) {
                                        return;
                                    }
                                    mPresenter.uploadAvatar((result.get(0).getAndroidQToPath() == null) ? result.get(0).getCompressPath() : result.get(0).getAndroidQToPath());
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onGallery() {
                // Gallery pick for the avatar: one image, three columns, no camera tile, with the
                // same square crop and compression as the camera branch.
                PictureSelector.create((Activity) mContext)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .imageSpanCount(3)
                        .isCamera(false)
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
                                // Same path choice and early returns as the camera result: Android
                                // Q path, else compressed path, and no upload when empty or
                                // unchanged.
                                if (result.size() != 0) {
                                    if (StringUtils.isEmpty(result.get(0).getAndroidQToPath() == null ? result.get(0).getCompressPath() : result.get(0).getAndroidQToPath())) {
                                        return;
                                    }
                                    if (UserHelper.INSTANCE.getUserInfo().getAvatar().equals(result.get(0).getAndroidQToPath() == null ? result.get(0).getCompressPath() : result.get(0).getAndroidQToPath())) {
                                        return;
                                    }
                                    mPresenter.uploadAvatar((result.get(0).getAndroidQToPath() == null) ? result.get(0).getCompressPath() : result.get(0).getAndroidQToPath());
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });


        // bindEvent runs before initUserData because bindEvent sets the child row to "无".
        // initUserData then overwrites that value from the cache; in the reverse order the default
        // would replace the cached value.
        bindEvent();

        for (int i = 150; i <= 200; i++) {
            heightData.add(String.valueOf(i));
        }

        for (int i = 40; i <= 100; i++) {
            weightData.add(String.valueOf(i));
        }

        // Runs last because it needs both adapters created above, and because sumPercent reads the
        // rows it fills.
        initUserData();
    }


    /**
     * Routes each editable row, the avatar and Save to onClick; the back arrow is wired separately
     * in initResView.
     */
    private void bindEvent() {
        mBinding.ivAvatar.setOnClickListener(this);
        mBinding.ciNickName.setOnClickListener(this);
        mBinding.ciBirthday.setOnClickListener(this);
        mBinding.ciHeight.setOnClickListener(this);
        mBinding.ciWeight.setOnClickListener(this);
        mBinding.ciJob.setOnClickListener(this);
        mBinding.ciIntroduce.setOnClickListener(this);
        mBinding.ciFigure.setOnClickListener(this);
        mBinding.ciEmotional.setOnClickListener(this);
        mBinding.ciChild.setOnClickListener(this);
        // Default shown for the child row, which stays on screen when no cached user info exists.
        mBinding.ciChild.setFunc("无");
        mBinding.ciEducation.setOnClickListener(this);
        mBinding.ciIncome.setOnClickListener(this);
        mBinding.ciSmoking.setOnClickListener(this);
        mBinding.ciDrinking.setOnClickListener(this);

        mBinding.tvSave.setOnClickListener(this);
    }

    /**
     * Copies the cached user info into the rows, hobby tags, completion bar and album grid; with
     * no cached info nothing is changed.
     */
    private void initUserData() {
        UserResult.Data.UserInfo userInfo = UserHelper.INSTANCE.getUserInfo();
        if (userInfo != null) {
            Glide.with(mContext).load(userInfo.getAvatar()).placeholder(R.drawable.ic_default_avatar).into(mBinding.ivAvatar);
            mBinding.ciNickName.setFunc(userInfo.getNickname());
            mBinding.ciBirthday.setFunc(userInfo.getBirthday());
            mBinding.ciHeight.setFunc(userInfo.getHeight());
            mBinding.ciWeight.setFunc(userInfo.getWeight());
            mBinding.ciJob.setFunc(userInfo.getOccupation());
            mBinding.ciIntroduce.setFunc(userInfo.getIntroduction());
            mBinding.ciFigure.setFunc(userInfo.getFigure());
            mBinding.ciEmotional.setFunc(userInfo.getEmotional());
            mBinding.ciChild.setFunc(userInfo.getIs_child());
            mBinding.ciEducation.setFunc(userInfo.getEducation());
            mBinding.ciIncome.setFunc(userInfo.getIncome());
            mBinding.ciSmoking.setFunc(userInfo.getSmoking());
            mBinding.ciDrinking.setFunc(userInfo.getDrinking());
            mHobbies.setData(userInfo.getHobby());
            // Computed after the rows are filled, since sumPercent reads the displayed row values
            // and the hobby adapter.
            int percent = sumPercent();
            mBinding.pbComplete.setProgress(percent);
            mBinding.tvPercent.setText(percent + "%");
            List<MineXCBean> pics = new ArrayList<>();
            // Each album item becomes a MineXCBean whose fields are all strings built by "" +
            // value, so a null value turns into the text "null".
            for (UserResult.Data.UserInfo.MyAlbum album : userInfo.getMy_album()) {
                MineXCBean bean = new MineXCBean();
                bean.setType("" + album.getType());
                bean.setYd_type("" + album.getYd_type());
                bean.setDiamond_num("" + album.getDiamond_num());
                bean.setSecond("" + album.getSecond());
                bean.setId("" + album.getId());
                bean.setPic("" + album.getUrl());
                // When the server cover URL is empty, the cover falls back to newPickedMedia,
                // which may itself be null.
                bean.setVideoPic(StringUtils.isEmpty(album.getVideoInfo().getCoverURL()) ? newPickedMedia : "" + album.getVideoInfo().getCoverURL());
                bean.setVideoUrl("" + album.getVideoInfo().getPlayURL());
                bean.setUserId("" + userInfo.getUid());
                pics.add(bean);
            }
            adapterPic.setData(pics);
            // Cleared after one use so that a later rebuild does not attach the same path again.
            newPickedMedia = null;
        }
    }

    /**
     * Profile completion out of 100. It adds 7 for each of 14 filled items (the cached avatar and
     * 13 rows, 98 in total) and 2 for a non-empty hobby list. For example, only an avatar and a
     * nickname give 14.
     */
    private int sumPercent() {

        int percent = 0;

        if (UserHelper.INSTANCE.getUserInfo() != null) {
            if (!StringUtils.isEmpty(UserHelper.INSTANCE.getUserInfo().getAvatar())) {
                percent += 7;
            }
        }
        if (!StringUtils.isEmpty(mBinding.ciNickName.getFunc())) {
            percent += 7;
        }

        if (!StringUtils.isEmpty(mBinding.ciBirthday.getFunc())) {
            percent += 7;
        }

        if (!StringUtils.isEmpty(mBinding.ciHeight.getFunc())) {
            percent += 7;
        }

        if (!StringUtils.isEmpty(mBinding.ciWeight.getFunc())) {
            percent += 7;
        }

        if (!StringUtils.isEmpty(mBinding.ciJob.getFunc())) {
            percent += 7;
        }

        if (!StringUtils.isEmpty(mBinding.ciIntroduce.getFunc())) {
            percent += 7;
        }

        if (!StringUtils.isEmpty(mBinding.ciFigure.getFunc())) {
            percent += 7;
        }

        if (!StringUtils.isEmpty(mBinding.ciEmotional.getFunc())) {
            percent += 7;
        }

        if (!StringUtils.isEmpty(mBinding.ciChild.getFunc())) {
            percent += 7;
        }

        if (!StringUtils.isEmpty(mBinding.ciEducation.getFunc())) {
            percent += 7;
        }

        if (!StringUtils.isEmpty(mBinding.ciIncome.getFunc())) {
            percent += 7;
        }

        if (!StringUtils.isEmpty(mBinding.ciSmoking.getFunc())) {
            percent += 7;
        }

        if (!StringUtils.isEmpty(mBinding.ciDrinking.getFunc())) {
            percent += 7;
        }

        // Hobbies add only 2, which brings the maximum to exactly 100.
        if (mHobbies.getData().size() != 0) {
            percent += 2;
        }

        return percent;
    }

    /**
     * Called after either an avatar commit or a profile save succeeds. A non-null avatarUrl means
     * the avatar flow, which refetches user info with refresh true so initUserData redraws
     * everything; otherwise the screen closes.
     */
    @Override
    public void onEditData(ChangeBean bean) {
        if (avatarUrl != null) {
            showToast("头像修改成功");
            mPresenter.getUserInfo(true);
            avatarUrl = null;
        } else {
            showToast("修改成功");
            finish();
        }
    }

    /**
     * Keeps the uploaded image URL for the verification step, then requests the verification
     * token; the presenter's reply arrives in onGetHTSuccess.
     */
    @Override
    public void onAvatarUpload(String url) {
        avatarUrl = url;
        mPresenter.getHT(url);
    }

    @Override
    public void onGetHTSuccess(GetAliHTBean htResult) {
        // Only AUDIT_PASS commits the uploaded URL through changeAvatar. AUDIT_FAIL and AUDIT_NOT
        // drop it.
        RPVerify.start(this, htResult.getData().getVerifyToken(), new RPEventListener() {
            // RPVerify runs with the verify token from the presenter's response and reports its
            // outcome through onFinish.
            @Override
            public void onFinish(RPResult auditStatus, String code, String msg) {
                //AUDIT_PASS:认证成功;AUDIT_FAIL:认证失败;AUDIT_NOT:未认证
                if (auditStatus == RPResult.AUDIT_PASS) {
                    showToast("修改成功");
                    // avatarUrl is deliberately left set here so that onEditData takes its avatar
                    // branch once changeAvatar succeeds.
                    mPresenter.changeAvatar(avatarUrl);
                } else if (auditStatus == RPResult.AUDIT_FAIL) {
                    showToast("认证不通过");
                    avatarUrl = null;
                } else if (auditStatus == RPResult.AUDIT_NOT) {
                    // AUDIT_NOT drops the URL with no toast; any other result leaves avatarUrl as
                    // it was.
                    avatarUrl = null;
                }

            }
        });
    }

    /**
     * Saves the fresh info to the cache first, so initUserData and the album limit check read it.
     * With refresh true every row is redrawn. With refresh false only the album is rebuilt, which
     * keeps unsaved row edits that initUserData would otherwise overwrite from the cache.
     */
    @Override
    public void onGetUserInfo(UserInfoResult userInfoResult, boolean refresh) {
        UserHelper.INSTANCE.saveUserInfo(userInfoResult.getData());
        if (refresh) {
            initUserData();
        } else {
            List<MineXCBean> pics = new ArrayList<>();
            for (UserResult.Data.UserInfo.MyAlbum album : userInfoResult.getData().getMy_album()) {
                MineXCBean bean = new MineXCBean();
                bean.setType("" + album.getType());
                bean.setYd_type("" + album.getYd_type());
                bean.setDiamond_num("" + album.getDiamond_num());
                bean.setSecond("" + album.getSecond());
                bean.setId("" + album.getId());
                bean.setPic("" + album.getUrl());
                bean.setVideoPic(StringUtils.isEmpty(album.getVideoInfo().getCoverURL()) ? newPickedMedia : "" + album.getVideoInfo().getCoverURL());
                bean.setVideoUrl("" + album.getVideoInfo().getPlayURL());
                bean.setUserId("" + userInfoResult.getData().getUid());
                pics.add(bean);
            }
            adapterPic.setData(pics);
            newPickedMedia = null;
        }
    }

    /**
     * Dispatches by comparing the clicked view with each bound view in turn; only one branch runs
     * per click.
     */
    @Override
    public void onClick(View view) {
        ExtraClickUtil.set(view);
        if (mBinding.tvSave.equals(view)) {
            // When UserHelper reports gender 2, only one save per day is allowed. An empty
            // edit_update_time allows the first save. A stored time on the same date as today
            // shows a toast. Otherwise the current date is added to the request. Any other gender
            // saves without this check.
            if (UserHelper.INSTANCE.getGender() == 2) {
                // constructParam runs before the null check. With no cached user it has already
                // shown a toast and called finish, and the return then stops any request from
                // being sent.
                Map<String, String> params = constructParam();
                if (UserHelper.INSTANCE.getUserInfo() == null) {
                    return;
                }
                if (StringUtils.isEmpty(UserHelper.INSTANCE.getUserInfo().getEdit_update_time())) {
                    params.put("edit_update_time", DateUtil.getCurrentDate());
                    mPresenter.ediData(params);
                } else {
                    if (DateUtil.isSameDate(UserHelper.INSTANCE.getUserInfo().getEdit_update_time())) {
                        showToast("今日已修改过资料");
                    } else {
                        params.put("edit_update_time", DateUtil.getCurrentDate());
                        mPresenter.ediData(params);
                    }
                }
            } else {
                // No daily limit here; the map holds the changed rows plus the hobby string.
                mPresenter.ediData(constructParam());
            }
        } else if (mBinding.ivAvatar.equals(view)) {
            // Shows the camera/gallery choice for the avatar; the picked image starts the upload
            // in selectWindow's listener.
            selectWindow.show(null);
        } else if (mBinding.ciNickName.equals(view)) {
            // Passes the current nickname to TextInputActivity; the new value comes back as
            // "INPUT_RESULT" under request code NICK_NAME.
            startActivityForResult(new Intent(mContext, TextInputActivity.class)
                    .putExtra("PARAM", "设置昵称")
                    .putExtra("EXTRA_USER_NAME", mBinding.ciNickName.getFunc()), NICK_NAME);
        } else if (mBinding.ciIntroduce.equals(view)) {
            // The current introduction is passed under "INPUT_RESULT", and the edited text returns
            // under the same key with request code INTRODUCTION.
            startActivityForResult(new Intent(mContext, IntroductionInputActivity.class).putExtra("INPUT_RESULT", mBinding.ciIntroduce.getFunc()), INTRODUCTION);
        } else if (mBinding.ciBirthday.equals(view)) {
            mDateDialog.show();
        } else if (mBinding.ciHeight.equals(view)) {
            // Heights and weights come from the generated lists with a unit, so picking "170" sets
            // the row to "170cm".
            showDialog("选择身高", "cm", heightData, mBinding.ciHeight);
        } else if (mBinding.ciWeight.equals(view)) {
            showDialog("选择体重", "kg", weightData, mBinding.ciWeight);
        } else if (mBinding.ciJob.equals(view)) {
            // Choice lists come from string-array resources and take no unit, so the picked text
            // is stored as is.
            showDialog("选择职业", null, Arrays.asList(getResources().getStringArray(R.array.data_occupation)), mBinding.ciJob);
        } else if (mBinding.ciFigure.equals(view)) {
            showDialog("选择身材", null, Arrays.asList(getResources().getStringArray(R.array.data_figure)), mBinding.ciFigure);
        } else if (mBinding.ciEmotional.equals(view)) {
            showDialog("选择感情状态", null, Arrays.asList(getResources().getStringArray(R.array.data_emotional)), mBinding.ciEmotional);
        } else if (mBinding.ciChild.equals(view)) {
            showDialog("选择是否有孩子", null, Arrays.asList(getResources().getStringArray(R.array.data_child)), mBinding.ciChild);
        } else if (mBinding.ciEducation.equals(view)) {
            showDialog("选择学历", null, Arrays.asList(getResources().getStringArray(R.array.data_education)), mBinding.ciEducation);
        } else if (mBinding.ciIncome.equals(view)) {
            showDialog("选择年收入", null, Arrays.asList(getResources().getStringArray(R.array.data_income)), mBinding.ciIncome);
        } else if (mBinding.ciSmoking.equals(view)) {
            showDialog("选择是否抽烟", null, Arrays.asList(getResources().getStringArray(R.array.data_smoking)), mBinding.ciSmoking);
        } else if (mBinding.ciDrinking.equals(view)) {
            showDialog("选择是否饮酒", null, Arrays.asList(getResources().getStringArray(R.array.data_drinking)), mBinding.ciDrinking);
        }
    }

    /**
     * Builds the save request. Each row that is non-empty and differs from its cached value is
     * added under its server key, and an empty row is omitted just like an unchanged one. "hobby"
     * is always present. With no cached user info the map stays empty, a toast is shown and the
     * screen finishes.
     */
    private Map<String, String> constructParam() {
        Map<String, String> params = new HashMap<>();
        UserResult.Data.UserInfo userInfo = UserHelper.INSTANCE.getUserInfo();
        if (userInfo == null) {
            showToast("用户缓存遗失");
            finish();
        } else {
            if (!StringUtils.isEmpty(mBinding.ciNickName.getFunc()) && !mBinding.ciNickName.getFunc().equals(userInfo.getNickname())) {
                params.put("nick_name", mBinding.ciNickName.getFunc());
            }
            if (!StringUtils.isEmpty(mBinding.ciBirthday.getFunc()) && !mBinding.ciBirthday.getFunc().equals(userInfo.getBirthday())) {
                params.put("birthday", mBinding.ciBirthday.getFunc());
            }
            if (!StringUtils.isEmpty(mBinding.ciHeight.getFunc()) && !mBinding.ciHeight.getFunc().equals(userInfo.getHeight())) {
                params.put("height", mBinding.ciHeight.getFunc());
            }
            if (!StringUtils.isEmpty(mBinding.ciWeight.getFunc()) && !mBinding.ciWeight.getFunc().equals(userInfo.getWeight())) {
                params.put("weight", mBinding.ciWeight.getFunc());
            }
            if (!StringUtils.isEmpty(mBinding.ciJob.getFunc()) && !mBinding.ciJob.getFunc().equals(userInfo.getOccupation())) {
                params.put("occupation", mBinding.ciJob.getFunc());
            }
            if (!StringUtils.isEmpty(mBinding.ciIntroduce.getFunc()) && !mBinding.ciIntroduce.getFunc().equals(userInfo.getIntroduction())) {
                params.put("introduction", mBinding.ciIntroduce.getFunc());
            }
            if (!StringUtils.isEmpty(mBinding.ciFigure.getFunc()) && !mBinding.ciFigure.getFunc().equals(userInfo.getFigure())) {
                params.put("figure", mBinding.ciFigure.getFunc());
            }
            if (!StringUtils.isEmpty(mBinding.ciEmotional.getFunc()) && !mBinding.ciEmotional.getFunc().equals(userInfo.getEmotional())) {
                params.put("emotional", mBinding.ciEmotional.getFunc());
            }

            if (!StringUtils.isEmpty(mBinding.ciChild.getFunc()) && !mBinding.ciChild.getFunc().equals(userInfo.getIs_child())) {
                params.put("is_child", mBinding.ciChild.getFunc());
            }
            if (!StringUtils.isEmpty(mBinding.ciEducation.getFunc()) && !mBinding.ciEducation.getFunc().equals(userInfo.getEducation())) {
                params.put("education", mBinding.ciEducation.getFunc());
            }
            if (!StringUtils.isEmpty(mBinding.ciIncome.getFunc()) && !mBinding.ciIncome.getFunc().equals(userInfo.getIncome())) {
                params.put("income", mBinding.ciIncome.getFunc());
            }
            if (!StringUtils.isEmpty(mBinding.ciSmoking.getFunc()) && !mBinding.ciSmoking.getFunc().equals(userInfo.getSmoking())) {
                params.put("smoking", mBinding.ciSmoking.getFunc());
            }
            if (!StringUtils.isEmpty(mBinding.ciDrinking.getFunc()) && !mBinding.ciDrinking.getFunc().equals(userInfo.getDrinking())) {
                params.put("drinking", mBinding.ciDrinking.getFunc());
            }

            // Each tag is prefixed with a comma and the leading comma is then dropped.
            StringBuilder hobbies = new StringBuilder();

            for (String temp : mHobbies.getData()) {
                hobbies.append(",").append(temp);
            }

            // For example, tags a and b build ",a,b", and substring(1) gives "a,b"; no tags give
            // the empty string.
            String param = hobbies.length() > 0 ? hobbies.substring(1) : hobbies.toString();
            params.put("hobby", param);
        }
        return params;
    }

    /**
     * Only RESULT_OK is handled, so a cancelled sub-activity leaves its row as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == NICK_NAME) {
                // With no result intent the row is set to null rather than left unchanged; the
                // same holds for the introduction and the hobby list below.
                mBinding.ciNickName.setFunc(data != null ? data.getStringExtra("INPUT_RESULT") : null);
            } else if (requestCode == INTRODUCTION) {
                mBinding.ciIntroduce.setFunc(data != null ? data.getStringExtra("INPUT_RESULT") : null);
            } else if (requestCode == TAGS) {
                mHobbies.setData(data != null ? data.getStringArrayListExtra("hobbies") : null);
            } else if (requestCode == 1101) {
                if (data != null) {
                    if (!StringUtils.isEmpty(data.getStringExtra("mediaPath"))) {
                        newPickedMedia = data.getStringExtra("mediaPath");
                    }
                }
                mPresenter.getUserInfo(false);
            }
        }
    }

    /**
     * Configures the shared builder, creates the dialog, gives it the choices and shows it. On
     * dismiss, the picked value plus the unit (when the unit is non-empty) is written into the
     * given row.
     */
    private void showDialog(String title, String unit, List<String> data, ClickableItemDark item) {
        mSelectDialogBuilder
                .setTitle(title)
                .setUnit(unit)
                .onDismissListener(selected -> item.setFunc(selected + (StringUtils.isEmpty(unit) ? "" : unit)))
                .create()
                .setData(data)
                .show();
    }

}
