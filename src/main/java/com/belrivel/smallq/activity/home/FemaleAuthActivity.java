/*
 * Runs a multi-step certification flow in one screen: five form pages, a follow check on page 6, a
 * finished page 7 and a status page 99, all inflated together with only one shown at a time. The
 * nowPage field drives the flow: each Next handler checks its inputs, sends them with a
 * certification_progress value from getProgress, moves nowPage on, and lets the presenter callback
 * onAuthNextStep redraw through showAndHide. Reaching page 2 while htrz is false first fetches a
 * token through getHT and runs RPVerify; a pass resends progress "2" and then shows page 2.
 * onGetUserInfo stores the loaded user data in UserHelper and fills every page from it, so album
 * limits and saved avatar or QR images come from the last load.
 */
package com.belrivel.smallq.activity.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.format.Time;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.utils.EventBusUtils;
import cc.runa.rsupport.utils.KeyboardUtil;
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
import com.belrivel.smallq.activity.TextInputActivity;
import com.belrivel.smallq.adapter.mine.MinePicAddAdapter;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.ChangeBean;
import com.belrivel.smallq.bean.GetAliHTBean;
import com.belrivel.smallq.bean.GetAliHTReasultBean;
import com.belrivel.smallq.bean.MineXCBean;
import com.belrivel.smallq.bean.common.OpenCodeResult;
import com.belrivel.smallq.bean.common.UserResult;
import com.belrivel.smallq.bean.mine.UserInfoResult;
import com.belrivel.smallq.contract.FemaleAuthContract;
import com.belrivel.smallq.databinding.ActivityFemaleAuthBinding;
import com.belrivel.smallq.present.home.FemaleAuthPresenter;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.util.SoftHideKeyBoardUtil;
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

/**
 * Implements FAView, so the presenter reports results back through onAuthNextStep, onGetUserInfo,
 * onGetWxPubQrCode and onGetHTSuccess; one shared onClick handles every button.
 */
public class FemaleAuthActivity extends BaseRxActivity<FemaleAuthPresenter, ActivityFemaleAuthBinding> implements
        View.OnClickListener, FemaleAuthContract.FAView {
    /**
     * Page now shown or about to be shown: 1 to 5 are form steps, 6 is the follow check, 7 is done
     * and 99 is the status page. Handlers set it to the next page before their request, because
     * onAuthNextStep reads it to pick the page to show.
     */
    private int nowPage = 1;
    /**
     * Holds the avatar to upload, taken from the picker or from the server URL in onGetUserInfo;
     * each update clears it first, so it holds one entry at most.
     */
    private List<LocalMedia> avatar = new ArrayList<>();
    /**
     * QR image for page 5, filled the same way as avatar; page 5 will not submit while it is
     * empty.
     */
    private List<LocalMedia> wxQrCode = new ArrayList<>();
    /**
     * Built once in initResView; its dismiss listener checks the picked date and writes it to the
     * birthday item.
     */
    private SelectDateDialog mDateDialog;
    /**
     * One builder shared by every pick list; showDialog sets its title, unit and listener again on
     * each use, so no setting carries over from a previous list.
     */
    private SelectOtherDialog.SelectorBuilder mSelectDialogBuilder;
    /**
     * Filled in initResView with "150" to "200", 51 entries with no unit; showDialog adds "cm" to
     * the pick.
     */
    private List<String> heightData = new ArrayList<>();  // 身高的数据源
    /**
     * Filled with "40" to "100", 61 entries; showDialog adds "kg".
     */
    private List<String> weightData = new ArrayList<>();
    /**
     * One popup is shared by the avatar and QR pickers; each click sets a new listener before
     * show, so the last listener set decides which list gets the image.
     */
    private PicSelectTypeWindow selectWindow;
    private MinePicAddAdapter adapterPic;
    /**
     * Popup for adding album media on page 4, opened from the adapter's add callback.
     */
    private SelectWindow picSelectWindow;
    /**
     * Media path from a 1101 activity result; onGetUserInfo uses it as the cover for album items
     * that have no cover URL, then clears it, so it lasts for one refresh only.
     */
    private String newPickedMedia;
    /**
     * True once face verification is treated as done; while false, arriving at page 2 calls getHT
     * and RPVerify instead of showing the page.
     */
    private boolean htrz = false;
    /**
     * True while a user info load started by the page 6 check button is pending.
     */
    private boolean followCheckRequested = false;

    @Override
    protected FemaleAuthPresenter createPresenter() {
        return new FemaleAuthPresenter();
    }

    @Override
    protected ActivityFemaleAuthBinding initViewBinding() {
        // Makes the status bar transparent with light text before the layout is inflated, so the
        // header can draw under it.
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()  //透明状态栏
                .statusBarDarkFont(false)   //状态栏字体为亮色
                .init();

        return ActivityFemaleAuthBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        // On Android 10 (Q) background location is a separate permission that may be requested with
        // the others. From Android 11 it must be requested on its own, so it is only added on Q.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        } else {
            permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};
        }
        // The page 2 and page 5 text fields sit on the same screen as everything else, so this
        // helper keeps them clear of the soft keyboard.
        SoftHideKeyBoardUtil.assistActivity(this);
        // Starts as true when the stored getCerPro() value is 2 or more, so the face check is not
        // run a second time.
        htrz = UserHelper.INSTANCE.getCerPro() >= 2;
        // The popup anchors to the root view; it is created here because both image pickers share
        // it.
        selectWindow = new PicSelectTypeWindow(mContext, mBinding.getRoot());

        picSelectWindow = SelectWindow.Builder.build(mContext);

        // Starts empty; onGetUserInfo later fills it with the album from the server.
        adapterPic = new MinePicAddAdapter(this, new ArrayList<>());
        mBinding.title.ivBack.setOnClickListener(this);
        mBinding.title.tvTitle.setText("魅力女生认证");
        mBinding.page1.tvNext.setOnClickListener(this);
        mBinding.page2.tvNext.setOnClickListener(this);
        mBinding.page3.tvNext.setOnClickListener(this);
        mBinding.page4.tvNext.setOnClickListener(this);
        mBinding.page5.tvNext.setOnClickListener(this);
        mBinding.page6.tvCheck.setOnClickListener(this);
        mBinding.page1.ivAddAvatar.setOnClickListener(this);
        mBinding.page1.ciNickName.setOnClickListener(this);
        mBinding.page1.ciBirthday.setOnClickListener(this);
        mBinding.page1.ciLocationPermission.setOnClickListener(this);

        mBinding.page2.ciHeight.setOnClickListener(this);
        // The defaults in this block fill every required pick on pages 2 and 3 so the user can
        // press Next at once; onGetUserInfo replaces them only with non-empty saved values.
        mBinding.page2.ciHeight.setFunc("160cm");

        mBinding.page2.ciWeight.setOnClickListener(this);
        mBinding.page2.ciWeight.setFunc("45kg");

        mBinding.page2.ciJob.setOnClickListener(this);
        mBinding.page2.ciJob.setFunc("娱乐");

        mBinding.page2.etProfile.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true for Enter key events only, so the editor action is consumed there;
                // newlines that still reach the text are stripped on submit.
                return (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);  //这儿设置键盘按键作用
            }
        });
        mBinding.page2.etProfile.setText("保持神秘~~~");

        mBinding.page3.ciFigure.setOnClickListener(this);
        mBinding.page3.ciFigure.setFunc("较瘦");

        mBinding.page3.ciEmotional.setOnClickListener(this);
        mBinding.page3.ciEmotional.setFunc("单身");

        mBinding.page3.ciEducation.setOnClickListener(this);
        mBinding.page3.ciEducation.setFunc("本科");

        mBinding.page3.ciIncome.setOnClickListener(this);
        mBinding.page3.ciIncome.setFunc("10~50w");

        mBinding.page3.ciSmoking.setOnClickListener(this);
        mBinding.page3.ciSmoking.setFunc("非抽烟者");

        mBinding.page3.ciDrinking.setOnClickListener(this);
        mBinding.page3.ciDrinking.setFunc("社交应酬");

        // Wrapping row flexbox, so album thumbnails flow onto new lines rather than scrolling
        // sideways.
        mBinding.page4.rvPhotos.setLayoutManager(new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP));
        mBinding.page4.rvPhotos.setAdapter(adapterPic);

        adapterPic.setListener(new MinePicAddAdapter.AddListener() {
            @Override
            public void onAdd() {
                // Reads the album cached in UserHelper, which onGetUserInfo refreshes; eight or
                // more items blocks any further add.
                if (UserHelper.INSTANCE.getUserInfo().getMy_album().size() < 8) {
                    picSelectWindow.show();
                } else {
                    showToast(getResources().getString(R.string.label_album_max));
                }
            }
        });

        mBinding.page5.ivAddWxCode.setOnClickListener(this);

        if (UserHelper.INSTANCE.getUserInfo() != null) {
            // Maps stored progress to a start page: 0 gives page 1 and 1 gives page 2, while 2 and
            // above are used as they are, so progress 4 opens page 4 and 99 opens the status page.
            nowPage = UserHelper.INSTANCE.getUserInfo().getCertification_progress() < 2 ? UserHelper.INSTANCE.getUserInfo().getCertification_progress() + 1 : UserHelper.INSTANCE.getUserInfo().getCertification_progress();
            // Page 2 stays hidden until face verification passes; onGetHTSuccess then drives the
            // move to it.
            if (nowPage == 2 && !htrz) {
                mPresenter.getHT();
            } else {
                showAndHide(nowPage);
            }
        } else {
            showToast("用户信息获取失败");
        }

        mDateDialog = SelectDateDialog.with(mContext)
                .setTitle("选择出生年月日")
                .onDismissListener((year, month, day) -> {
                    // Pads to two digits, so month 3 gives "03".
                    String monthStr = month < 10 ? "0" + month : String.valueOf(month);
                    if (day == -1) {   //确定没天数后判断当前年月是否大于当前时间
                        // Time.month counts from 0, hence the +1 below; a pick later than the
                        // current month of the current year is refused and the item is left
                        // unchanged.
                        Time time = new Time("GMT+8");
                        time.setToNow();      //获取当前时间
                        int nowYear = time.year;
                        int nowMonth = time.month + 1;
                        if (nowYear == year && month > nowMonth) {
                            showToast("所选择的日期大于当前日期");
                            return;
                        }
                        mBinding.page1.ciBirthday.setFunc(year + "-" + monthStr);
                    } else {
                        String dayStr = day < 10 ? "0" + day : String.valueOf(day);
                        Time time = new Time("GMT+8");
                        time.setToNow();      //获取当前时间
                        int nowYear = time.year;
                        int nowMonth = time.month + 1;
                        int nowDay = time.monthDay;
                        // Checks only when the year matches the current one: month 7 against a
                        // current month of 5 is refused, as is the same month with a day past
                        // today.
                        if (nowYear == year) { //年一样的情况下判断月和日
                            if (month > nowMonth) {
                                showToast("所选择的日期大于当前日期");
                                return;
                            }
                            if (month == nowMonth && day > nowDay) {
                                showToast("所选择的日期大于当前日期");
                                return;
                            }
                        }
                        mBinding.page1.ciBirthday.setFunc(year + "-" + monthStr + "-" + dayStr);
                    }
                })
                .create();

        mSelectDialogBuilder = SelectOtherDialog.with(mContext);

        // Height range 150 to 200 inclusive.
        for (int i = 150; i <= 200; i++) {
            heightData.add(String.valueOf(i));
        }
        for (int i = 40; i <= 100; i++) {
            weightData.add(String.valueOf(i));
        }

        // checkLocationPermission also asks for any missing permission, so the prompt can appear
        // as the screen opens; the label shows the state at this moment.
        mBinding.page1.ciLocationPermission.setFunc(checkLocationPermission() ? "已授权" : "未授权");

        // Loads the user so every page is prefilled, and on page 6 an already followed user moves
        // on to page 7 without a tap.
        mPresenter.getUserInfo();
        mPresenter.getWxPubQrCode();
    }

    /**
     * Marks steps 1 to 5 up to the given page, hiding the step bar after page 5. Page 7 shows for
     * any value from 7 up, so at 99 it stays visible beside page 99, and the title changes only at
     * 99.
     */
    private void showAndHide(int nowPage) {
        mBinding.tvNum1.setSelected(nowPage >= 1);
        mBinding.tvNum2.setSelected(nowPage >= 2);
        mBinding.tvNum3.setSelected(nowPage >= 3);
        mBinding.tvNum4.setSelected(nowPage >= 4);
        mBinding.tvNum5.setSelected(nowPage >= 5);
        mBinding.llNumBox.setVisibility(nowPage > 5 ? View.GONE : View.VISIBLE);
        mBinding.page1.getRoot().setVisibility(nowPage == 1 ? View.VISIBLE : View.GONE);
        mBinding.page2.getRoot().setVisibility(nowPage == 2 ? View.VISIBLE : View.GONE);
        mBinding.page3.getRoot().setVisibility(nowPage == 3 ? View.VISIBLE : View.GONE);
        mBinding.page4.getRoot().setVisibility(nowPage == 4 ? View.VISIBLE : View.GONE);
        mBinding.page5.getRoot().setVisibility(nowPage == 5 ? View.VISIBLE : View.GONE);
        mBinding.page6.getRoot().setVisibility(nowPage == 6 ? View.VISIBLE : View.GONE);
        mBinding.page7.getRoot().setVisibility(nowPage >= 7 ? View.VISIBLE : View.GONE);
        mBinding.page99.getRoot().setVisibility(nowPage >= 99 ? View.VISIBLE : View.GONE);
        if (nowPage >= 99) {
            mBinding.title.tvTitle.setText("认证中心");
        }
    }

    /**
     * On pages 2 to 6, Back moves one page back without sending anything; on page 1 or any done
     * page it closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (nowPage > 1 && nowPage < 7) {
            nowPage--;
            showAndHide(nowPage);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        ExtraClickUtil.set(v);
        // Closes the keyboard before finishing so it does not stay open over the screen below.
        if (mBinding.title.ivBack.equals(v)) {
            KeyboardUtil.INSTANCE.closeKBoard(mContext, v);
            finish();
        } else if (mBinding.page1.tvNext.equals(v)) {
            HashMap<String, String> parm = new HashMap<>();
            // The avatar goes as the file list under the same "avatar" key, so the map only
            // reserves the key.
            parm.put("avatar", null);
            parm.put("nick_name", mBinding.page1.ciNickName.getFunc());
            parm.put("birthday", mBinding.page1.ciBirthday.getFunc());
            // Page 1 reports "1", also when a failed face check left nowPage at 2.
            parm.put("certification_progress", getProgress(1));

            // Moves to 2 before the request, so onAuthNextStep either starts face verification or
            // shows page 2.
            nowPage = 2;
            // The upload list comes from getFileNameList; a saved avatar loaded by onGetUserInfo
            // is sent again by its URL.
            mPresenter.authNextStepWithFile(Keys.NICK_NAME, "avatar", getFileNameList(avatar), parm);
        } else if (mBinding.page2.tvNext.equals(v)) {
            // Checks run in order and stop at the first empty field with its own toast, so nothing
            // is sent until all four are set.
            KeyboardUtil.INSTANCE.closeKBoard(mContext, v);
            if (StringUtils.isEmpty(mBinding.page2.ciHeight.getFunc())) {
                showToast("未填身高");
                return;
            }
            if (StringUtils.isEmpty(mBinding.page2.ciWeight.getFunc())) {
                showToast("未填体重");
                return;
            }
            if (StringUtils.isEmpty(mBinding.page2.ciJob.getFunc())) {
                showToast("未填职业");
                return;
            }
            if (StringUtils.isEmpty(mBinding.page2.etProfile.getText().toString().trim())) {
                showToast("未填简介");
                return;
            }
            HashMap<String, String> parm = new HashMap<>();
            parm.put("height", mBinding.page2.ciHeight.getFunc());
            parm.put("weight", mBinding.page2.ciWeight.getFunc());
            parm.put("occupation", mBinding.page2.ciJob.getFunc());
            // Newlines are removed, so a multi-line intro is sent as one line.
            parm.put("introduction", mBinding.page2.etProfile.getText().toString().trim().replaceAll("\n", ""));
            // From page 2, getProgress returns "3".
            parm.put("certification_progress", getProgress(nowPage));
            nowPage = 3;
            mPresenter.authNextStep(parm);
        } else if (mBinding.page3.tvNext.equals(v)) {
            // Same checks as page 2, in the order the items appear on page 3.
            if (StringUtils.isEmpty(mBinding.page3.ciFigure.getFunc())) {
                showToast("未填身材");
                return;
            }
            if (StringUtils.isEmpty(mBinding.page3.ciEmotional.getFunc())) {
                showToast("未填情感状态");
                return;
            }
            if (StringUtils.isEmpty(mBinding.page3.ciEducation.getFunc())) {
                showToast("未填学历");
                return;
            }
            if (StringUtils.isEmpty(mBinding.page3.ciIncome.getFunc())) {
                showToast("未填年收入");
                return;
            }
            if (StringUtils.isEmpty(mBinding.page3.ciSmoking.getFunc())) {
                showToast("未填是否吸烟");
                return;
            }
            if (StringUtils.isEmpty(mBinding.page3.ciDrinking.getFunc())) {
                showToast("未填是否饮酒");
                return;
            }
            HashMap<String, String> parm = new HashMap<>();
            parm.put("figure", mBinding.page3.ciFigure.getFunc());
            parm.put("emotional", mBinding.page3.ciEmotional.getFunc());
            parm.put("education", mBinding.page3.ciEducation.getFunc());
            parm.put("income", mBinding.page3.ciIncome.getFunc());
            parm.put("smoking", mBinding.page3.ciSmoking.getFunc());
            parm.put("drinking", mBinding.page3.ciDrinking.getFunc());
            // From page 3 the progress sent is "4".
            parm.put("certification_progress", getProgress(nowPage));
            nowPage = 4;
            mPresenter.authNextStep(parm);
        } else if (mBinding.page4.tvNext.equals(v)) {
            // Counts the album cached by the last user load, so media just added shows up here
            // only after a reload.
            if (UserHelper.INSTANCE.getUserInfo().getMy_album().size() < 1) {
                showToast("请上传至少一张照片或视频");
            } else {
                HashMap<String, String> parm = new HashMap<>();
                // Page 4 sends progress "5" only; its media is not part of this request.
                parm.put("certification_progress", getProgress(nowPage));
                nowPage = 5;
                mPresenter.authNextStep(parm);
            }
        } else if (mBinding.page5.tvNext.equals(v)) {
            KeyboardUtil.INSTANCE.closeKBoard(mContext, v);
            if (StringUtils.isEmpty(mBinding.page5.etWxId.getText().toString().trim())) {
                showToast("未填微信号");
                return;
            }
            // Either a picked image or the saved QR set by onGetUserInfo meets this check.
            if (wxQrCode.size() == 0) {
                showToast("请上传个人微信二维码");
                return;
            }
            HashMap<String, String> parm = new HashMap<>();
            parm.put("wechatnum", mBinding.page5.etWxId.getText().toString().trim());
            parm.put("wechatqrcode", null);
            // From page 5 the progress sent is "6".
            parm.put("certification_progress", getProgress(nowPage));
            nowPage = 6;
            mPresenter.authNextStepWithFile(3, "wechatqrcode", getFileNameList(wxQrCode), parm);
        } else if (mBinding.page6.tvCheck.equals(v)) {
            // Set before the request so onGetUserInfo treats this load as a follow check and shows
            // the "not passed" toast if it fails.
            followCheckRequested = true;
            mPresenter.getUserInfo();
        } else if (mBinding.page1.ciLocationPermission.equals(v)) {
            requestLocalPermission();
        } else if (mBinding.page1.ivAddAvatar.equals(v)) {
            // Camera and gallery use the same 1:1 crop and compression settings; a picked image
            // replaces avatar and shows at once in the avatar view.
            selectWindow.setClickListener(new PicSelectTypeWindow.ClickListener() {
                @Override
                public void onCamera() {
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
                                    avatar.clear();
                                    avatar.addAll(result);
                                    Glide.with(mContext)
                                            .load(result.get(0).getAndroidQToPath() == null ? result.get(0).getCompressPath() : result.get(0).getAndroidQToPath())
                                            .into(mBinding.page1.ivAddAvatar);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }

                @Override
                public void onGallery() {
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
                                    avatar.clear();
                                    avatar.addAll(result);
                                    Glide.with(mContext)
                                            .load(result.get(0).getAndroidQToPath() == null ? result.get(0).getCompressPath() : result.get(0).getAndroidQToPath())
                                            .into(mBinding.page1.ivAddAvatar);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            });
            // The listener is set just before showing, since the same popup also serves the QR
            // picker.
            selectWindow.show(null);
        } else if (mBinding.page5.ivAddWxCode.equals(v)) {
            KeyboardUtil.INSTANCE.closeKBoard(mContext, v);
            // Same flow as the avatar picker, but the result goes to wxQrCode and the page 5
            // image.
            selectWindow.setClickListener(new PicSelectTypeWindow.ClickListener() {
                @Override
                public void onCamera() {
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
                                    wxQrCode.clear();
                                    wxQrCode.addAll(result);
                                    Glide.with(mContext)
                                            .load(result.get(0).getAndroidQToPath() == null ? result.get(0).getCompressPath() : result.get(0).getAndroidQToPath())
                                            .into(mBinding.page5.ivAddWxCode);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }

                @Override
                public void onGallery() {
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
                                    wxQrCode.clear();
                                    wxQrCode.addAll(result);
                                    Glide.with(mContext)
                                            .load(result.get(0).getAndroidQToPath() == null ? result.get(0).getCompressPath() : result.get(0).getAndroidQToPath())
                                            .into(mBinding.page5.ivAddWxCode);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            });
            selectWindow.show(null);
        } else if (mBinding.page1.ciNickName.equals(v)) {
            // Opens a text editor with the current nickname; the result comes back in
            // onActivityResult under Keys.NICK_NAME.
            startActivityForResult(new Intent(mContext, TextInputActivity.class)
                    .putExtra("PARAM", "设置昵称")
                    .putExtra("EXTRA_USER_NAME", mBinding.page1.ciNickName.getFunc()), Keys.NICK_NAME);
        } else if (mBinding.page1.ciBirthday.equals(v)) {
            mDateDialog.show();
        }
        // 身高
        else if (mBinding.page2.ciHeight.equals(v)) {
            // Heights carry no unit in the list; showDialog adds "cm", so a pick of 165 shows as
            // "165cm".
            showDialog("选择身高", "cm", heightData, mBinding.page2.ciHeight);
        }
        // 体重
        else if (mBinding.page2.ciWeight.equals(v)) {
            showDialog("选择体重", "kg", weightData, mBinding.page2.ciWeight);
        }
        // 职业
        else if (mBinding.page2.ciJob.equals(v)) {
            // A null unit adds nothing to the picked job text.
            showDialog("选择职业", null,
                    Arrays.asList(getResources().getStringArray(R.array.data_occupation)), mBinding.page2.ciJob);
        }
        // 身材
        else if (mBinding.page3.ciFigure.equals(v)) {
            showDialog("选择身材", null,
                    Arrays.asList(getResources().getStringArray(R.array.data_figure)), mBinding.page3.ciFigure);
        }
        // 感情状态
        else if (mBinding.page3.ciEmotional.equals(v)) {
            showDialog("选择感情状态", null,
                    Arrays.asList(getResources().getStringArray(R.array.data_emotional)), mBinding.page3.ciEmotional);
        }
        // 学历
        else if (mBinding.page3.ciEducation.equals(v)) {
            showDialog("选择学历", null,
                    Arrays.asList(getResources().getStringArray(R.array.data_education)), mBinding.page3.ciEducation);
        }
        // 年收入
        else if (mBinding.page3.ciIncome.equals(v)) {
            showDialog("选择年收入", null,
                    Arrays.asList(getResources().getStringArray(R.array.data_income)), mBinding.page3.ciIncome);
        }
        // 是否吸烟
        else if (mBinding.page3.ciSmoking.equals(v)) {
            showDialog("选择是否抽烟", null,
                    Arrays.asList(getResources().getStringArray(R.array.data_smoking)), mBinding.page3.ciSmoking);
        }
        // 是否饮酒
        else if (mBinding.page3.ciDrinking.equals(v)) {
            showDialog("选择是否饮酒", null,
                    Arrays.asList(getResources().getStringArray(R.array.data_drinking)), mBinding.page3.ciDrinking);
        }
    }

    /**
     * Maps the page being left to the progress sent: 1 gives "1", 2 to 5 give the next page, so 3
     * gives "4", and 6 gives "99"; other values pass through unchanged.
     */
    private String getProgress(int now) {
        if (now >= 2 && now < 6) {
            return String.valueOf(now + 1);
        } else if (now == 6) {
            return "99";
        } else {
            return String.valueOf(now);
        }
    }

    @Override
    public void onAuthNextStep(ChangeBean data) {
        // Posts a DefaultEvent on the event bus after each step is saved.
        EventBusUtils.sendEvent(new DefaultEvent<>(""));
        // Decides after each saved step: page 2 without face verification starts it, and any other
        // page is shown.
        if (nowPage == 2 && !htrz) {
            mPresenter.getHT();
        } else {
            showAndHide(nowPage);
        }
    }

    /**
     * Filled in initResView to match the API level; it must be set before checkLocationPermission
     * runs, which reads it.
     */
    private String[] permissions;

    private void requestLocalPermission() {
        // Below API 23 this does nothing; above it, the first missing permission triggers one
        // request for the whole array with code 1, handled in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  //判断是否为android6.0系统版本，如果是，需要动态添加权限

            //检查权限是否授权
            for (String permission : permissions) {
                int status = ActivityCompat
                        .checkSelfPermission(mContext, permission);
                if (status != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    //还没授权，申请权限
                    ActivityCompat.requestPermissions(this, permissions,
                            1);
                    return;
                }
            }
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                for (int i = 0; i < grantResults.length; i++) {
                    // PERMISSION_GRANTED is 0, so any denied entry shows the toast and keeps the
                    // label as it was.
                    if (grantResults[i] != 0) {
                        showToast("请选择\"始终允许\"");
                        return;
                    }
                }

                // An empty grantResults array skips the loop and also reaches this line.
                mBinding.page1.ciLocationPermission.setFunc("已授权");
                break;
        }
    }

    /**
     * Returns false as soon as one permission is missing, after asking for all of them with code
     * 1; below API 23 it returns true.
     */
    private boolean checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  //判断是否为android6.0系统版本，如果是，需要动态添加权限

            //检查权限是否授权
            for (String permission : permissions) {
                int status = ActivityCompat
                        .checkSelfPermission(mContext, permission);
                if (status != android.content.pm.PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(this, permissions,
                            1);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * NICK_NAME is the request code for the nickname editor and is also the first argument of the
     * page 1 upload call.
     */
    private static class Keys {
        private static final int NICK_NAME = 0x01;
        private static final int WX_ID = 0x02;
    }

    /**
     * Builds upload paths in input order, one per item: the Android Q copy path when set,
     * otherwise the compressed path; an empty input list gives an empty result.
     */
    private List<String> getFileNameList(List<LocalMedia> photoPickerBeans) {
        List<String> files = new ArrayList<>();
        for (LocalMedia be : photoPickerBeans) {
            if (StringUtils.isEmpty(be.getAndroidQToPath())) {
                files.add(be.getCompressPath());
            } else {
                files.add(be.getAndroidQToPath());
            }
        }
        return files;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, including cancels, are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == Keys.NICK_NAME) {
                // Shows the typed nickname in the textWhite color.
                mBinding.page1.ciNickName.setFunc(data.getStringExtra("INPUT_RESULT"),
                        ContextCompat.getColor(mContext, R.color.textWhite));
            } else if (requestCode == 1101) {
                // Keeps the returned media path, if any, as a cover for album items without one,
                // then reloads the user so the album updates.
                if (data != null) {
                    if (!StringUtils.isEmpty(data.getStringExtra("mediaPath"))) {
                        newPickedMedia = data.getStringExtra("mediaPath");
                    }
                }
                mPresenter.getUserInfo();
            }
        }
    }

    @Override
    public void onGetWxPubQrCode(OpenCodeResult data) {
        // Shows the page 6 QR image from the returned data, with a placeholder until it loads.
        Glide.with(mContext)
                .load(data.getData())
                .placeholder(R.drawable.picture_image_placeholder)
                .into(mBinding.page6.ivWxPubQrcode);
    }


    @Override
    public void onGetUserInfo(UserInfoResult userInfo) {
        // Saved first so the album checks on page 4 and in the add callback see the new data.
        UserHelper.INSTANCE.saveUserInfo(userInfo.getData());
        if (nowPage == 6) {
            // A follow flag of 1 on page 6 sends progress "99" and moves to page 7; this also
            // happens on a load that was not started by the check button.
            if (userInfo.getData().getWechatInfo().getIs_follow() == 1) {
                HashMap<String, String> parm = new HashMap<>();
                parm.put("certification_progress", getProgress(nowPage));
                nowPage = 7;
                mPresenter.authNextStep(parm);
            } else if (followCheckRequested) {
                showToast("验证未通过");
            }
            // Reset after every page 6 load so a later refresh does not show the toast.
            followCheckRequested = false;
        }
        List<MineXCBean> adapterPics = new ArrayList<>();
        for (UserResult.Data.UserInfo.MyAlbum a : userInfo.getData().getMy_album()) {
            MineXCBean beanxx = new MineXCBean();
            beanxx.setType(a.getType() + "");
            beanxx.setYd_type(a.getYd_type() + "");
            beanxx.setDiamond_num(a.getDiamond_num() + "");
            beanxx.setSecond(a.getSecond() + "");
            beanxx.setId(a.getId() + "");
            beanxx.setPic(a.getUrl() + "");
            // Items with no cover URL use newPickedMedia, which is cleared after this loop.
            beanxx.setVideoPic(StringUtils.isEmpty(a.getVideoInfo().getCoverURL()) ? newPickedMedia : (a.getVideoInfo().getCoverURL() + ""));
            beanxx.setVideoUrl(a.getVideoInfo().getPlayURL() + "");
            beanxx.setUserId(userInfo.getData().getUid() + "");
            adapterPics.add(beanxx);
        }
        adapterPic.setData(adapterPics);
        newPickedMedia = null;

        if (!StringUtils.isEmpty(userInfo.getData().getAvatar())) {
            Glide.with(mContext).load(userInfo.getData().getAvatar()).into(mBinding.page1.ivAddAvatar);
            LocalMedia media = new LocalMedia();
            // Storing the URL as the Android Q path makes getFileNameList send it, so page 1 can
            // be resent without picking the avatar again.
            media.setAndroidQToPath(userInfo.getData().getAvatar());
            media.setPath(userInfo.getData().getAvatar());
            media.setRealPath(userInfo.getData().getAvatar());
            avatar.clear();
            avatar.add(media);
        }

        if (!StringUtils.isEmpty(userInfo.getData().getWechatqrcode())) {
            Glide.with(mContext).load(userInfo.getData().getWechatqrcode()).placeholder(R.drawable.ic_add_code).into(mBinding.page5.ivAddWxCode);
            LocalMedia media = new LocalMedia();
            // Same as the avatar, which also lets page 5 pass its QR check.
            media.setAndroidQToPath(userInfo.getData().getWechatqrcode());
            media.setPath(userInfo.getData().getWechatqrcode());
            media.setRealPath(userInfo.getData().getWechatqrcode());
            wxQrCode.clear();
            wxQrCode.add(media);
        }

        // Nickname, birthday and the wechatnum field are set even when empty, while page 2 and 3
        // items keep their defaults unless the server value is non-empty.
        mBinding.page1.ciNickName.setFunc(userInfo.getData().getNickname());
        mBinding.page1.ciBirthday.setFunc(userInfo.getData().getBirthday());

        if (!StringUtils.isEmpty(userInfo.getData().getHeight())) {
            mBinding.page2.ciHeight.setFunc(userInfo.getData().getHeight());
        }
        if (!StringUtils.isEmpty(userInfo.getData().getWeight())) {
            mBinding.page2.ciWeight.setFunc(userInfo.getData().getWeight());
        }
        if (!StringUtils.isEmpty(userInfo.getData().getOccupation())) {
            mBinding.page2.ciJob.setFunc(userInfo.getData().getOccupation());
        }
        if (!StringUtils.isEmpty(userInfo.getData().getIntroduction())) {
            mBinding.page2.etProfile.setText(userInfo.getData().getIntroduction());
        }

        if (!StringUtils.isEmpty(userInfo.getData().getFigure())) {
            mBinding.page3.ciFigure.setFunc(userInfo.getData().getFigure());
        }
        if (!StringUtils.isEmpty(userInfo.getData().getEducation())) {
            mBinding.page3.ciEducation.setFunc(userInfo.getData().getEducation());
        }
        if (!StringUtils.isEmpty(userInfo.getData().getEmotional())) {
            mBinding.page3.ciEmotional.setFunc(userInfo.getData().getEmotional());
        }
        if (!StringUtils.isEmpty(userInfo.getData().getIncome())) {
            mBinding.page3.ciIncome.setFunc(userInfo.getData().getIncome());
        }
        if (!StringUtils.isEmpty(userInfo.getData().getDrinking())) {
            mBinding.page3.ciDrinking.setFunc(userInfo.getData().getDrinking());
        }
        if (!StringUtils.isEmpty(userInfo.getData().getSmoking())) {
            mBinding.page3.ciSmoking.setFunc(userInfo.getData().getSmoking());
        }

        mBinding.page5.etWxId.setText(userInfo.getData().getWechatnum());

    }

    private String id;

    @Override
    public void onGetHTSuccess(GetAliHTBean data) {
        // Keeps the returned biz id, then starts verification with the token from the same
        // response.
        id = data.getData().getBizId() + "";
        RPVerify.start(FemaleAuthActivity.this, data.getData().getVerifyToken(), new RPEventListener() {
            @Override
            public void onFinish(RPResult auditResult, String s, String s1) {
                // A pass sends progress "2" with nowPage 2; since htrz is now true, onAuthNextStep
                // shows page 2. A fail shows a toast, and other results change nothing.
                if (auditResult == RPResult.AUDIT_PASS) {
                    showToast("认证成功");
                    htrz = true;
                    HashMap<String, String> parm = new HashMap<>();
                    parm.put("certification_progress", "2");
                    nowPage = 2;
                    mPresenter.authNextStep(parm);
                } else if (auditResult == RPResult.AUDIT_FAIL) {
                    showToast("认证不通过");
                }

            }
        });
    }

    /**
     * 弹出选择弹窗
     *
     * @param title
     * @param unit
     * @param models
     * @param dark
     */
    private void showDialog(String title, String unit, List<String> models, ClickableItemDark dark) {
        // The picked text gets the unit added when one is given: "50" with "kg" gives "50kg", and
        // with a null or empty unit the text is kept as it is.
        mSelectDialogBuilder
                .setTitle(title)
                .setUnit(unit)
                .onDismissListener(data -> dark.setFunc(data + (StringUtils.isEmpty(unit) ? "" : unit)))
                .create()
                .setData(models)
                .show();
    }

    @Override
    public void onGetHTRZSuccess(GetAliHTReasultBean data) {

    }

}
