/*
 * Reports a post with at least one picture and optional text. On submit, the local picture paths
 * go to the presenter with the value 4, and the presenter returns the uploaded address or
 * addresses through onGetPicUrl. That method turns a JSON list of pictures into comma-separated
 * URLs. It then calls getJB with the post id from the "id" intent extra. onSuccess confirms and
 * closes the screen.
 */
package com.belrivel.smallq.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.utils.StringUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.bean.PicFabuBean;
import com.belrivel.smallq.bean.VfBean;
import com.belrivel.smallq.contract.HDJBContract;
import com.belrivel.smallq.databinding.ActivityHdJubaoBinding;
import com.belrivel.smallq.present.HDJBPresent;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.view.picselect.PicSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 举报动态
 */

public class HDJuBaoActivity extends BaseRxActivity<HDJBPresent, ActivityHdJubaoBinding> implements HDJBContract.HDJBView, View.OnClickListener {

    /**
     * Found in initResView and read in onGetPicUrl for the optional report text.
     */
    private EditText et_info;
    private List<LocalMedia> album = new ArrayList<>();

    @Override
    protected HDJBPresent createPresenter() {
        return new HDJBPresent();
    }

    @Override
    protected ActivityHdJubaoBinding initViewBinding() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();
        return ActivityHdJubaoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        PicSelector pic_selector = findViewById(R.id.pic_selector);
        pic_selector.setListener(new PicSelector.OnClick() {
            @Override
            public void onAddClick() {
                pic_selector.openGallery();
            }
        });
        ImageView back = findViewById(R.id.back);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("举报动态");
        back.setOnClickListener(this);
        TextView tv_btn = findViewById(R.id.tv_btn);
        tv_btn.setOnClickListener(this);
        et_info = findViewById(R.id.et_info);
        // Allows up to 9 pictures, and the add button opens the gallery.
        mBinding.picSelector.setMax(9);
        mBinding.picSelector.setListener(new PicSelector.OnClick() {
            @Override
            public void onAddClick() {
                mBinding.picSelector.openGallery();
            }
        });
    }

    @Override
    public void onClick(View view) {
        ExtraClickUtil.set(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_btn:
                album = mBinding.picSelector.getPicList();
                // This condition is true only for an empty list, so at least one picture is
                // required.
                if (!(album.size() >= 1)) {
                    showToast("请上传至少1张");
                    return;
                }
                // The result comes back through onGetPicUrl, which sends the report.
                mPresenter.authNextStepWithFile(4, getFileNameList(album));
                break;
        }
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


    @Override
    public void onSuccess(VfBean vfBean) {
        showToast("举报成功");
        finish();
    }

    @Override
    public void onGetPicUrl(String picUrl) {
        String url = "";
        // A string containing "[" is parsed as a list and joined with commas; for example,
        // [{"url":"a"},{"url":"b"}] becomes "a,b", and an empty list becomes "". Any other string
        // is passed on unchanged.
        if (picUrl.indexOf("[") != -1) {
            Type userListType = new TypeToken<List<PicFabuBean>>() {
            }.getType();
            List<PicFabuBean> userList = new Gson().fromJson(picUrl.trim(), userListType);
            for (int i = 0; i < userList.size(); i++) {
                if (i==0){
                    url = userList.get(i).getUrl();
                }else {
                    url += "," + userList.get(i).getUrl();
                }
            }
            picUrl = url;
        }
        // The "id" extra must be an integer string, or parseInt throws; blank report text is sent
        // as null.
        mPresenter.getJB(Integer.parseInt(getIntent().getStringExtra("id")),
                StringUtils.isEmpty(et_info.getText().toString()) ? null : et_info.getText().toString(), picUrl);

    }

}
