/*
 * Uploads one image or video to the user's gallery, or edits or deletes an existing entry, driven
 * by intent extras. A "type" of "1" selects the image path and any other value the video path; an
 * "edit" of "0" means a new upload, any other value an edit of the entry named by "id". New
 * uploads open the picker at once and close on cancel. An image is uploaded by the presenter and
 * saved in onGetPicUrl; a video goes through the VOD client with credentials from the intent and
 * is saved by videoId on success.
 */
package com.belrivel.smallq.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.utils.StringUtils;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.GetZuanBean;
import com.belrivel.smallq.bean.UpMineXCBean;
import com.belrivel.smallq.bean.VfBean;
import com.belrivel.smallq.contract.MineSCSPContract;
import com.belrivel.smallq.databinding.ActivityMineScspBinding;
import com.belrivel.smallq.present.mine.MineSCSPPresent;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.view.picselect.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MineSCSPActivity extends BaseRxActivity<MineSCSPPresent, ActivityMineScspBinding> implements MineSCSPContract.MineSCSPView, View.OnClickListener {

    /**
     * Filled only in the image flow, since the video flow keeps just videoPath; getFileNameList
     * reads it when the image is sent.
     */
    private List<LocalMedia> avatar = new ArrayList<>();
    /**
     * Created once in initResView; upVideo builds its callback again before each start.
     */
    private VODUploadClient uploader;
    // 视频上传地址
    private String uploadAddress;
    // 视频上传凭证
    private String uploadAuth;
    /**
     * videoId, uploadAuth and uploadAddress all come from the intent, so the caller must obtain
     * the upload slot before opening this screen. videoId is what the saved entry refers to after
     * the upload.
     */
    private String videoId;
    private String videoPath;
    private String imagePath;
    private File imageFile;
    /**
     * Diamond count text fetched by getZuan at start; it is sent when a video is saved with the
     * choice on.
     */
    private String zuanXC;
    private VODUploadCallback callback;
    /**
     * 0 or 1, set from the "chooseType" extra and toggled by ll_choose. It picks the second
     * upMineXC argument and the onChange code.
     */
    private int chooseType = 0;

    @Override
    public void onClick(View v) {
        ExtraClickUtil.set(v);
        switch (v.getId()) {
            case R.id.iv_pic:
                // Only video entries open the player, using the picked file or the "video" extra.
                if (getIntent().getStringExtra("type").equals("2")) {
                    startActivity(new Intent(this, VideoPlayActivity.class).putExtra("url", videoPath));
                }
                break;
            case R.id.iv_btn:
                // New uploads send the media. Edits send only the choice code for the existing
                // entry, because edit mode never opens the picker.
                if (getIntent().getStringExtra("edit").equals("0")) {
                    if (getIntent().getStringExtra("type").equals("1")) {
                        //调用接口获取url 地址
                        mPresenter.authNextStepWithFile(2, getFileNameList(avatar));
                    } else {
                        //上传视频
                        upVideo();
                        // upVideo must run before init because it creates the callback passed
                        // here. start then leads to onUploadStarted, where the credentials are
                        // attached.
                        uploader.init(callback);
                        uploader.addFile(videoPath, new VodInfo());
                        uploader.start();

                    }
                } else {
                    // Codes sent: "0" when the choice is off, "2" for an image with it on, "1" for
                    // a video with it on. These match the second argument upMineXC gets for new
                    // uploads.
                    if (chooseType == 0) {
                        mPresenter.onChange(getIntent().getStringExtra("id"), "0");
                    } else {
                        if (getIntent().getStringExtra("type").equals("1")) {
                            mPresenter.onChange(getIntent().getStringExtra("id"), "2");
                        } else {
                            mPresenter.onChange(getIntent().getStringExtra("id"), "1");
                        }
                    }
                }
                break;
            case R.id.back:
                // Back reports RESULT_CANCELED so the caller can tell it apart from the RESULT_OK
                // sent by save, change and delete.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.tv_right_del:
                mPresenter.onDel(getIntent().getStringExtra("id"));
                break;
            case R.id.ll_choose:
                if (chooseType == 0) {
                    mBinding.ivChoose.setImageResource(R.mipmap.icon_choose_yes_y);
                    chooseType = 1;
                } else {
                    mBinding.ivChoose.setImageResource(R.mipmap.icon_choose_no_y);
                    chooseType = 0;
                }
                break;
        }
    }

    /*
     * 从List<LocalMedia>中取出上传所需的文件路径（AndroidQ路径或压缩路径）
     * */
    private List<String> getFileNameList(List<LocalMedia> avatar) {
        // An entry with no Q copy uses its compressed path; an empty input gives an empty list.
        List<String> fileNameList = new ArrayList<>();
        for (LocalMedia localMedia : avatar) {
            if (!StringUtils.isEmpty(localMedia.getAndroidQToPath())) {
                fileNameList.add(localMedia.getAndroidQToPath());
            } else {
                fileNameList.add(localMedia.getCompressPath());
            }
        }
        return fileNameList;
    }

    @Override
    protected MineSCSPPresent createPresenter() {
        return new MineSCSPPresent();
    }

    @Override
    protected ActivityMineScspBinding initViewBinding() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();
        return ActivityMineScspBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        // Requested first so the diamond text is ready for the video label and a later save.
        mPresenter.getZuan();
        mBinding.ivPic.setOnClickListener(this);
        mBinding.ivBtn.setOnClickListener(this);
        mBinding.llChoose.setOnClickListener(this);
        mBinding.title.back.setOnClickListener(this);
        mBinding.title.tvTitle.setText("上传");
        uploader = new VODUploadClientImpl(getApplicationContext());
        videoId = getIntent().getStringExtra("videoId");
        uploadAuth = getIntent().getStringExtra("uploadAuth");
        uploadAddress = getIntent().getStringExtra("uploadAddress");
        // An empty "video" extra leaves videoPath null, which the result callbacks treat as no
        // path to return.
        if (getIntent().getStringExtra("video").equals("")) {
        } else {
            videoPath = getIntent().getStringExtra("video");
        }
        mBinding.title.tvRightDel.setOnClickListener(this);
        // Upper bound for the picker's videoMaxSecond: the profile's video length plus one, so a
        // video_long of 15 gives 16. Without user info it stays 16.
        int maxTime = 16;
        if (getIntent().getStringExtra("type").equals("1")) {
            if (getIntent().getStringExtra("chooseType").equals("0")) {

                mBinding.ivChoose.setImageResource(R.mipmap.icon_choose_no_y);
                chooseType = 0;

            } else {
                mBinding.ivChoose.setImageResource(R.mipmap.icon_choose_yes_y);
                chooseType = 1;
            }
            mBinding.tvChoose.setText("阅后即焚（查看三秒后焚毁）");
            mBinding.title.tvRightDel.setVisibility(View.GONE);
            if (UserHelper.INSTANCE.getUserInfo() != null) {
                maxTime = UserHelper.INSTANCE.getUserInfo().getVideo_long() + 1;
            }
            if (getIntent().getStringExtra("edit").equals("0")) {
                PictureSelector.create((Activity) mContext)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)// 最大图片选择数量
                        .imageSpanCount(3)// 每行显示个数
                        .isCamera(false) // 是否显示拍照按钮
                        .videoMaxSecond(maxTime)//显示多少秒以内的视频或音频也可适用
                        .isEnableCrop(true)       // 是否裁剪
                        .freeStyleCropEnabled(true)
                        .scaleEnabled(true)       // 裁剪是否可放大缩小图片
                        .rotateEnabled(false)     // 裁剪是否可旋转图片
                        .isCompress(true)   // 是否压缩
                        .minimumCompressSize(100)   // 小于多少 kb的图片不压缩
                        .compressQuality(80)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // 结果回调
                                if (result.get(0).getCompressPath() != null) {
                                    imagePath = result.get(0).getCompressPath();
                                }
                                if (result.get(0).getAndroidQToPath() != null) {
                                    imagePath = result.get(0).getAndroidQToPath();
                                }
                                imageFile = new File(TextUtils.isEmpty(result.get(0).getAndroidQToPath()) ? result.get(0).getCompressPath() : result.get(0).getAndroidQToPath());
                                avatar.clear();
                                avatar.addAll(result);
                                Glide.with(mContext)
                                        .load(imagePath).error(R.mipmap.icon_zhanwei_zheng).placeholder(R.mipmap.icon_zhanwei_zheng)
                                        .into(mBinding.ivPic);
                            }

                            @Override
                            public void onCancel() {
                                // Cancelling a new upload's picker closes the screen, since there
                                // is nothing to send.
                                finish();
                            }
                        });
            } else {
                mBinding.title.tvRightDel.setVisibility(View.VISIBLE);
                // Edit mode shows the stored preview from the "pic" extra instead of opening the
                // picker.
                Glide.with(mContext)
                        .load(getIntent().getStringExtra("pic")).error(R.mipmap.icon_zhanwei_zheng).placeholder(R.mipmap.icon_zhanwei_zheng)
                        .into(mBinding.ivPic);
            }
        } else {
            if (getIntent().getStringExtra("chooseType").equals("0")) {
                mBinding.ivChoose.setImageResource(R.mipmap.icon_choose_no_y);
                chooseType = 0;
            } else {
                mBinding.ivChoose.setImageResource(R.mipmap.icon_choose_yes_y);
                chooseType = 1;
            }
            if (getIntent().getStringExtra("edit").equals("0")) {
                int maxTime1 = 16;
                if (UserHelper.INSTANCE.getUserInfo() != null) {
                    maxTime1 = UserHelper.INSTANCE.getUserInfo().getVideo_long() + 1;
                }
                PictureSelector.create((Activity) mContext)
                        .openGallery(PictureMimeType.ofVideo())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)// 最大选择数量
                        .imageSpanCount(3)// 每行显示个数
                        .isCamera(false) // 是否显示拍照按钮
                        .videoMaxSecond(maxTime1)//显示多少秒以内的视频或音频也可适用
                        .isCompress(true)   // 是否压缩
                        .minimumCompressSize(100)   // 小于多少 kb的图片不压缩
                        .compressQuality(80)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // 结果回调
                                if (result.get(0).getPath() != null) {
                                    videoPath = result.get(0).getPath();
                                }
                                if (result.get(0).getRealPath() != null) {
                                    videoPath = result.get(0).getRealPath();
                                }

                                // getFrameAtTime takes microseconds, so 1 with OPTION_CLOSEST_SYNC
                                // asks for the sync frame nearest the start as the preview.
                                // release is wrapped because it can throw.
                                MediaMetadataRetriever media = new MediaMetadataRetriever();
                                media.setDataSource(videoPath);// videoPath 本地视频的路径
                                Bitmap bitmap = media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                                try {
                                    media.release();
                                } catch (Exception ignored) {
                                }
                                mBinding.ivPic.setImageBitmap(bitmap);
                            }

                            @Override
                            public void onCancel() {
                                finish();
                            }
                        });
            } else {
                mBinding.title.tvRightDel.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(getIntent().getStringExtra("pic")).error(R.mipmap.icon_zhanwei_zheng).placeholder(R.mipmap.icon_zhanwei_zheng)
                        .into(mBinding.ivPic);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an empty-string path closes the screen here; a null one, the fields' starting
        // value, does not.
        if ("".equals(videoPath) || "".equals(imagePath)) {
            finish();
        }
    }


    private void upVideo() {

        // Success saves the entry. Failure hides the dialog and shows a toast, while the other
        // events only log or toast.
        callback = new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                //视频上传成功，采用mPresenter调用接口
                if (chooseType == 0) {
                    // Video saves send type 2 and the VOD videoId; with the choice on, flag 1 and
                    // the diamond count are added.
                    mPresenter.upMineXC(2, 0, "", "", "", videoId);
                } else {
                    mPresenter.upMineXC(2, 1, zuanXC, "", "", videoId);
                }
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                System.out.println("onfailed ------------------ " + info.getFilePath() + " " + code + " " + message);
                mLoadingDialog.dismiss();
                Toast.makeText(MineSCSPActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                System.out.println("onProgress ------------------ " + info.getFilePath() + " " + uploadedSize + " " + totalSize);
            }

            @Override
            public void onUploadTokenExpired() {
                System.out.println("onExpired ------------- ");
            }

            @Override
            public void onUploadRetry(String code, String message) {
                System.out.println("onUploadRetry ------------- ");
                Toast.makeText(MineSCSPActivity.this, "上传开始重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUploadRetryResume() {
                System.out.println("onUploadRetryResume ------------- ");
                Toast.makeText(MineSCSPActivity.this, "上传结束重试，继续上传回调", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUploadStarted(UploadFileInfo info) {
                System.out.println("onUploadStarted ------------- ");
                // Credentials are attached per file once the client reports the start. This also
                // shows the loading dialog that onAuthNextStep or onUploadFailed dismisses.
                uploader.setUploadAuthAndAddress(info, uploadAuth, uploadAddress);
                mLoadingDialog.show();
                Toast.makeText(MineSCSPActivity.this, "开始上传", Toast.LENGTH_SHORT).show();
            }

        };
    }

    @Override
    public void onAuthNextStep(UpMineXCBean upMineXCBean) {
        mLoadingDialog.dismiss();
        showToast("上传成功");
        // The mediaPath extra is returned only when a video path is known, so image uploads return
        // a bare RESULT_OK.
        if (StringUtils.isEmpty(videoPath)) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("mediaPath", videoPath));
        }
        finish();
    }

    @Override
    public void onGetPicUrl(String url) {
        String resultUrl = url;   // 上传所得地址已是 OSS 地址（配置项）+ bucket + key
        if (chooseType == 0) {
            // Image saves send type 1 and the URL; with the choice on, flag 2 and "3" replace the
            // empty values.
            mPresenter.upMineXC(1, 0, "", "", resultUrl, "");
        } else {
            mPresenter.upMineXC(1, 2, "", "3", resultUrl, "");
        }

    }

    @Override
    public void getZuan(GetZuanBean getZuanBean) {
        // Turned into text for the label and upload arguments; only the video flow shows it in the
        // label.
        zuanXC = getZuanBean.getData().getDiamond_unlock_myxiangce_num() + "";
        if (getIntent().getStringExtra("type").equals("1")) {

        } else {
            mBinding.tvChoose.setText("红包视频（" + zuanXC + "钻石解锁）");
        }
    }

    @Override
    public void onChange(VfBean vfBean) {
        showToast("修改成功");
        // Uses the same result rule as onAuthNextStep, returning mediaPath only when a video path
        // is known.
        if (StringUtils.isEmpty(videoPath)) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("mediaPath", videoPath));
        }
        finish();
    }

    @Override
    public void onDel(VfBean vfBean) {
        showToast("删除成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFail(String msg) {
    }

}
