/*
 * Files an anonymous report. The user picks one of six fixed reasons, attaches at least one
 * picture and may add text. The reasons are shown in a RecyclerView, and a type value of 1 marks
 * the selected row, starting with the first. On submit, the selected reason's name is kept in id,
 * and the local picture paths go to the presenter with the value 7. The presenter answers through
 * onGetPicUrl, which joins the picture URLs and calls getJB with the intent's id, the reason, the
 * text and the URLs.
 */
package com.belrivel.smallq.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.utils.StringUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.adapter.home.ReasonAdapter;
import com.belrivel.smallq.bean.PicFabuBean;
import com.belrivel.smallq.bean.ReasonBean;
import com.belrivel.smallq.bean.VfBean;
import com.belrivel.smallq.contract.HDJBContract;
import com.belrivel.smallq.databinding.ActivityJubaoBinding;
import com.belrivel.smallq.present.HDJBPresent;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.view.picselect.PicSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 匿名举报
 */

public class JuBaoActivity extends BaseRxActivity<HDJBPresent, ActivityJubaoBinding> implements HDJBContract.HDJBView, View.OnClickListener {
    /**
     * Reused to build each reason before it is added to the list.
     */
    private ReasonBean bean;
    /**
     * Each entry's type is 1 when selected and 0 otherwise; the click handler keeps exactly one
     * entry at 1.
     */
    private List<ReasonBean> list;

    private List<LocalMedia> album = new ArrayList<>();
    /**
     * Holds the name of the selected reason, not a number; it is set on submit and sent to getJB.
     */
    private String id;

    @Override
    protected HDJBPresent createPresenter() {
        return new HDJBPresent();
    }

    @Override
    protected ActivityJubaoBinding initViewBinding() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();
        return ActivityJubaoBinding.inflate(getLayoutInflater());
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
        tv_title.setText("匿名举报");

        back.setOnClickListener(this);
        RecyclerView rv = findViewById(R.id.rv);
        list = new ArrayList<>();
        bean = new ReasonBean();
        bean.setName("涉黄，涉赌，涉毒");
        // The first reason starts out selected, so a reason is chosen even if the user taps none.
        bean.setType(1);
        list.add(bean);
        bean = new ReasonBean();
        bean.setName("微信搜索不到");
        bean.setType(0);
        list.add(bean);
        bean = new ReasonBean();
        bean.setName("辱骂、态度极差");
        bean.setType(0);
        list.add(bean);
        bean = new ReasonBean();
        bean.setName("诈骗");
        bean.setType(0);
        list.add(bean);
        bean = new ReasonBean();
        bean.setName("相册图片与本人不一致");
        bean.setType(0);
        list.add(bean);
        bean = new ReasonBean();
        bean.setName("其他（请填写补充说明）");
        bean.setType(0);
        list.add(bean);
        ReasonAdapter adapter = new ReasonAdapter(this, list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        adapter.setClick(new ReasonAdapter.click() {
            @Override
            public void click(int dis) {
                // Marks the tapped position as the only selection; for example, tapping position 3
                // sets that row to 1 and the other five to 0.
                for (int i = 0; i < list.size(); i++) {
                    if (i == dis) {
                        list.get(i).setType(1);
                    } else {
                        list.get(i).setType(0);
                    }
                }
                // Every row is redrawn so the previous selection's indicator clears.
                adapter.setData(list);
                adapter.notifyDataSetChanged();
            }
        });
        mBinding.tvBtn.setOnClickListener(this);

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
                // The last row with type 1 wins; since the click handler keeps a single selection,
                // that is the chosen reason.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == 1) {
                        id = list.get(i).getName();
                    }
                }
                album = mBinding.picSelector.getPicList();
                // This condition is true only for an empty list, so at least one picture is
                // required.
                if (!(album.size() >= 1)) {
                    showToast("请上传至少1张");
                    return;
                }
                // The result comes back through onGetPicUrl, which sends the report with the
                // reason stored in id.
                mPresenter.authNextStepWithFile(7, getFileNameList(album));
                break;
        }
    }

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
        // A string containing "[" is parsed as a list and its URLs joined with commas; for
        // example, two entries a and b become "a,b". Any other string is passed on unchanged.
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
        // The "id" extra must be an integer string, or parseInt throws; unlike HDJuBaoActivity,
        // empty text is sent as "" rather than null.
        mPresenter.getJB(Integer.parseInt(getIntent().getStringExtra("id")), id, mBinding.etInfo.getText().toString(), picUrl);
    }
}
