/*
 * Publishes a post in one of two modes chosen by the "type" intent extra: "1" means pictures with
 * text, and any other value means a single video. In picture mode, the local picture paths go to
 * the presenter, which answers through onGetPicUrl; that method then calls getFabu. In video mode,
 * submitting builds the upload callback, then starts the VOD uploader; on success, the callback
 * calls getFabu with the video id. Both modes read the topic id, city and coordinates from SPUtil
 * when they publish. ChooseHTActivity sets the topic, which onResume shows. onPutSuccess closes
 * the screen.
 */
package com.belrivel.smallq.activity.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.Toast;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.utils.StringUtils;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.amap.api.location.AMapLocation;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.base.BaseApplication;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.GetOssTokenResult;
import com.belrivel.smallq.bean.VfBean;
import com.belrivel.smallq.contract.FaBuContract;
import com.belrivel.smallq.databinding.ActivityFabuBinding;
import com.belrivel.smallq.present.FaBuPresenter;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.util.SPUtil;
import com.belrivel.smallq.view.picselect.GlideEngine;
import com.belrivel.smallq.view.picselect.PicSelector;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面功能: 发布动态
 */
public class FaBuActivity extends BaseRxActivity<FaBuPresenter, ActivityFabuBinding> implements FaBuContract.FaBuView, View.OnClickListener {

    //视频上传时使用
    private VODUploadClient uploader;
    /**
     * Built by upVideo on every submit, so it exists by the time uploader.init receives it.
     */
    private VODUploadCallback callback;


    //视频上传时使用
    private String uploadAuth;
    /**
     * Read from the intent in video mode and attached to the file in onUploadStarted.
     */
    private String uploadAddress;
    private String videoId;
    /**
     * Stays null until a video is picked, and the video submit branch refuses to run while it is
     * null.
     */
    private String videoPath;//视频地址
    /**
     * Replaced with the selector's pictures on each picture submit; onGetPicUrl checks its size to
     * decide how to format the URL.
     */
    private List<LocalMedia> album = new ArrayList<>();
    private String picUrl = "";

    @Override
    protected FaBuPresenter createPresenter() {
        return new FaBuPresenter();
    }

    @Override
    protected ActivityFabuBinding initViewBinding() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();
        return ActivityFabuBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        // Clears any previously stored topic id, so a post gets topic 0 unless a topic is chosen
        // on this screen.
        SPUtil.putInt(this, "htId", 0);
        mBinding.title.tvTitle.setText("发布动态");
        mBinding.title.back.setOnClickListener(this);
        mBinding.rlHt.setOnClickListener(this);
        mBinding.tvBtn.setOnClickListener(this);
        // The caller must supply the "type" extra; getStringExtra returns null when it is absent,
        // and the equals call would then throw.
        if (getIntent().getStringExtra("type").equals("1")) {
            // Picture mode allows up to 9 images, and the add button opens the gallery.
            mBinding.picSelector.setMax(9);
            mBinding.picSelector.setListener(new PicSelector.OnClick() {
                @Override
                public void onAddClick() {
                    mBinding.picSelector.openGallery();
                }
            });
        } else {
            // The uploader and its credentials exist only in video mode, which is the only mode
            // whose submit branch uses them.
            uploader = new VODUploadClientImpl(getApplicationContext());
            videoId = getIntent().getStringExtra("videoId");
            uploadAuth = getIntent().getStringExtra("uploadAuth");
            uploadAddress = getIntent().getStringExtra("uploadAddress");
            mBinding.picSelector.setVisibility(View.INVISIBLE);
            mBinding.ivVideo.setVisibility(View.VISIBLE);
            mBinding.ivVideo.setOnClickListener(this);
        }
        // Shows the last cached city right away; getLatLng replaces it when a location fix
        // arrives.
        mBinding.tvAddress.setText(SPUtil.getString(this, "city", ""));

        getLatLng(true);
    }

    /**
     * 定位并显示当前城市
     */
    private void getLatLng(boolean isLocation) {
        // The result callback caches the city under "city", which getFabu later sends, and also
        // updates the label.
        BaseApplication.getInstance().getLocation(new BaseApplication.OnLocation() {
            @Override
            public void onLocation(AMapLocation amapLocation) {
                SPUtil.putString(FaBuActivity.this, "city", amapLocation.getCity());
                mBinding.tvAddress.setText(amapLocation.getCity());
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
            case R.id.rl_ht:
                // The topic chosen there is displayed by onResume when this screen comes back to
                // the front.
                startActivity(new Intent(this, ChooseHTActivity.class));
                break;
            case R.id.tv_btn:
                // Empty text is rejected before either mode does any work.
                if (mBinding.etInfo.getText().toString().equals("")) {
                    showToast("请填写发布内容");
                    return;
                }
                //图文
                if (getIntent().getStringExtra("type").equals("1")) {
                    mPresenter.getToken("1");
                    album = mBinding.picSelector.getPicList();
                    // This condition is true only for an empty list, so at least one picture is
                    // required.
                    if (!(album.size() >= 1)) {
                        showToast("请上传至少1张");
                        return;
                    }
                    // Sends the local paths from getFileNameList; the presenter's result comes
                    // back through onGetPicUrl, which publishes the post.
                    mPresenter.authNextStepWithFile(6, "1", "", getFileNameList(album));
                } else {
                    if (videoPath == null) {
                        showToast("请选择视频");
                        return;
                    }
                    // Must run before init, because it is what creates the callback passed there;
                    // the order is build callback, init, add file, start.
                    upVideo();
                    //初始化上传回调
                    uploader.init(callback);
                    String filePath = videoPath;
                    VodInfo vodInfo = new VodInfo();
                    // The VodInfo is left empty, so the file is added with no title or other
                    // metadata.
                    uploader.addFile(filePath, vodInfo);
                    uploader.start();
                }
                break;
            case R.id.iv_video:
                // Upper bound on video length in seconds for the picker.
                int VideoMaxSecond;
                if(UserHelper.INSTANCE.getUserInfo() == null){
                    // With no user info loaded, the limit defaults to 16 seconds.
                    VideoMaxSecond = 16;
                }else {
                    // One second is added to the user's limit; for example, video_long 15 gives a
                    // picker limit of 16.
                    VideoMaxSecond = UserHelper.INSTANCE.getUserInfo().getVideo_long()+1;
                }
                PictureSelector.create((Activity) mContext)
                        .openGallery(PictureMimeType.ofVideo())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)//限制最大选择数
                        .imageSpanCount(3)
                        .isCamera(false)
                        .videoMaxSecond(VideoMaxSecond)//视频时长
                        .isCompress(true) //是否压缩
                        .minimumCompressSize(100) //小于XkB不压缩
                        .compressQuality(80) //压缩质量
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // 图片、视频、音频选择结果回调
                                LocalMedia media = result.get(0);
                                // When both paths are set, the real path wins because it is
                                // assigned second.
                                if (media.getPath() != null) {
                                    videoPath = media.getPath();
                                }
                                if (media.getRealPath() != null) {
                                    videoPath = media.getRealPath();
                                }
                                // Extracts a frame near the start of the chosen video to use as
                                // the thumbnail in ivVideo.
                                MediaMetadataRetriever media_retriever = new MediaMetadataRetriever();
                                //设置要解析的视频路径
                                media_retriever.setDataSource(videoPath);
                                //获取视频开头处的缩略图
                                Bitmap bitmap = media_retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                                // A failure to release is only printed, and the thumbnail is still
                                // shown.
                                try {
                                    media_retriever.release();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mBinding.ivVideo.setImageBitmap(bitmap);
                            }

                            @Override
                            public void onCancel() {
                                // 取消
                            }
                        });
                break;
            default:
        }

    }

    @Override
    public void onPutSuccess(VfBean vfBean) {
        // Both modes end here after getFabu succeeds.
        showToast("发布成功");
        finish();
    }

    @Override
    public void onGetToken(GetOssTokenResult result) {

    }

    @Override
    public void onGetPicUrl(String url) {
        // The pic string becomes the image argument of getFabu, together with the topic id, the
        // text, and the cached city and coordinates.
        String pic = url;
        // With at most one picture, url is the uploaded file's address (OSS setting + bucket + key)
        // and is wrapped as a one-element type-1 list: [{"type":1,"url":"<url>","videoid":""}].
        // With more pictures, url is passed on unchanged.
        if (album.size() <= 1) {
            pic = "[{\"type\":1,\"url\":\"" + url + "\",\"videoid\":\"\"}]";
        }
        // Coordinates are read as strings from SPUtil and default to "" when nothing has been
        // stored.
        mPresenter.getFabu(SPUtil.getInt(this, "htId", 0), mBinding.etInfo.getText().toString(), pic,
                SPUtil.getString(this, "city", ""), SPUtil.getString(this, "lng", ""),
                SPUtil.getString(this, "lat", ""));

    }

    /**
     * Returns one path per picture, in selection order, using the Android Q copy path when it is
     * non-empty and the real path otherwise.
     */
    private List<String> getFileNameList(List<LocalMedia> param) {
        List<String> path = new ArrayList<>();
        for (LocalMedia media : param) {
            if (!StringUtils.isEmpty(media.getAndroidQToPath())) {
                path.add(media.getAndroidQToPath());
            } else {
                path.add(media.getRealPath());
            }
        }
        return path;
    }

    /**
     * Only builds the callback; the upload itself starts in onClick.
     */
    private void upVideo() {
        callback = new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo uploadFileInfo) {
                // References the video by the intent's videoId, with an empty url; a videoId of
                // abc gives [{"type":2,"url":"","videoid":"abc"}].
                String picUrl = "[{\"type\":2,\"url\":\"\",\"videoid\":\"" + getIntent().getStringExtra("videoId") + "\"}]";
                //上传完成后执行
                mPresenter.getFabu(SPUtil.getInt(FaBuActivity.this, "htId", 0), mBinding.etInfo.getText().toString(), picUrl,
                        SPUtil.getString(FaBuActivity.this, "city", ""), SPUtil.getString(FaBuActivity.this, "lng", ""),
                        SPUtil.getString(FaBuActivity.this, "lat", ""));
            }

            @Override
            public void onUploadFailed(UploadFileInfo uploadFileInfo, String code, String message) {
                System.out.println("onfailed ------------------ " + uploadFileInfo.getFilePath() + " " + code + " " + message);
                // Hides the loading dialog that onUploadStarted shows.
                mLoadingDialog.dismiss();
                Toast.makeText(FaBuActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUploadProgress(UploadFileInfo uploadFileInfo, long uploadedSize, long totalSize) {
                System.out.println("onProgress ------------------ " + uploadFileInfo.getFilePath() + " " + uploadedSize + " " + totalSize);
            }

            @Override
            public void onUploadTokenExpired() {
                System.out.println("onExpired ------------- ");
            }

            @Override
            public void onUploadRetry(String code, String message) {
                System.out.println("onUploadRetry ------------- ");
                Toast.makeText(FaBuActivity.this, "上传开始重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUploadRetryResume() {
                System.out.println("onUploadRetryResume ------------- ");
                Toast.makeText(FaBuActivity.this, "上传结束重试，继续上传回调", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                System.out.println("onUploadStarted ------------- ");
                // The upload credentials taken from the intent are attached to each file when its
                // upload starts.
                uploader.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);
                mLoadingDialog.show();
                Toast.makeText(FaBuActivity.this, "开始上传", Toast.LENGTH_SHORT).show();
            }
        };
    }

    //刷新数据
    @Override
    public void onResume() {
        super.onResume();
        // The topic label changes only when a non-empty topic name has been stored.
        if (!SPUtil.getString(this, "htName", "").equals("")) {
            mBinding.tvHt.setText("#" + SPUtil.getString(this, "htName", ""));
        }
    }
}
