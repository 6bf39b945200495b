/*
 * Collects a feedback text and one to nine pictures, hands the picture file paths to the
 * presenter, and submits the text with the picture URLs that come back to the feedback endpoint;
 * it also opens the customer-service chat. The path runs from the submit tap, through
 * authNextStepWithFile, to onGetPicUrl, which sends the fankui request and closes the screen on
 * code 200. The rlUp overlay is shared state: it appears on submit and is hidden on each way the
 * flow can end.
 */
package com.belrivel.smallq.activity.mine;

import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.utils.StringUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.chat.ChatClient;
import com.belrivel.smallq.R;
import com.belrivel.smallq.base.HxUtil;
import com.belrivel.smallq.bean.PicFabuBean;
import com.belrivel.smallq.bean.VfBean;
import com.belrivel.smallq.contract.HDJBContract;
import com.belrivel.smallq.databinding.ActivityMineAskBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.present.HDJBPresent;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.view.picselect.PicSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
意见反馈
* */
public class MineAskActivity extends BaseRxActivity<HDJBPresent, ActivityMineAskBinding> implements HDJBContract.HDJBView, View.OnClickListener {


    /**
     * Holds the selection read from the picker at the last submit; it is reassigned on each tap,
     * not kept in step with the picker.
     */
    private List<LocalMedia> album = new ArrayList<>();

    @Override
    protected HDJBPresent createPresenter() {
        return new HDJBPresent();
    }

    @Override
    protected ActivityMineAskBinding initViewBinding() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();
        return ActivityMineAskBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initResView() {

        mBinding.title.back.setOnClickListener(this);
        mBinding.title.tvTitle.setText("问题反馈");

        mBinding.tvBtn.setOnClickListener(this);

        // Caps the picker at nine pictures.
        mBinding.picSelector.setMax(9);

        // Only the add tile is handled here; it opens the gallery so the user can pick more
        // pictures.
        mBinding.picSelector.setListener(new PicSelector.OnClick() {
            @Override
            public void onAddClick() {
                // 进入相册
                mBinding.picSelector.openGallery();
            }
        });

        mBinding.tvLjzx.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ExtraClickUtil.set(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_btn:

                // Reads the picker's current list on every tap, so pictures removed since the last
                // tap are not sent.
                album = mBinding.picSelector.getPicList();

                // Only pictures are required; the text field is not checked, so an empty text can
                // still be sent.
                if (album.size() < 1) {
                    showToast("请上传至少1张");
                    return;
                }

                // This overlay is hidden when the upload fails, or when the feedback request returns
                // a response or fails.
                mBinding.rlUp.setVisibility(View.VISIBLE);

                // The path list has the same length and order as the album.
                mPresenter.authNextStepWithFile(5, getFileNameList(album));

                break;

            case R.id.tv_ljzx:
                // If the chat client reports an earlier login, the customer-service screen opens
                // at once; otherwise only the login call runs here.
                if (ChatClient.getInstance().isLoggedInBefore()) {
                    // 处于登录状态
                    HxUtil.getInstance().goCustomerUI(mContext);
                } else {
                    // 未登录
                    HxUtil.getInstance().loginHx();
                }
                break;
        }
    }


    /**
     * Maps each picture to one path, using the Android Q copy path when it is not empty and the
     * real path otherwise. The result has the same size and order as the input, and an empty input
     * gives an empty list.
     */
    private List<String> getFileNameList(List<LocalMedia> list) {
        List<String> datas;
        datas = new ArrayList<>();
        for (LocalMedia m : list) {
            if (!StringUtils.isEmpty(m.getAndroidQToPath())) {
                datas.add(m.getAndroidQToPath());
            } else {
                datas.add(m.getRealPath());
            }
        }
        return datas;
    }

    @Override
    public void onSuccess(VfBean bean) {

    }

    @Override
    public void onGetPicUrl(String picUrl) {
        String url = "";
        // A '[' anywhere in the string means a JSON array of picture entries, whose URLs are
        // joined with commas. For example, entries with URLs a and b give "a,b", one entry gives
        // "a" with no comma, and an empty array leaves "". Any other string is used as is.
        if (picUrl.indexOf("[") != -1) {
            Type type = new TypeToken<List<PicFabuBean>>() {
            }.getType();
            List<PicFabuBean> result = new Gson().fromJson(picUrl.trim(), type);
            for (int i = 0; i < result.size(); i++) {
                if (i == 0) {
                    url = result.get(i).getUrl();
                } else {
                    url = url + "," + result.get(i).getUrl();
                }
            }
        } else {
            url = picUrl;
        }

        // The text is trimmed before sending, and feedback_img holds the comma-joined URL string
        // built above.
        HashMap<String, String> map = new HashMap<>();
        map.put("feedback_content", mBinding.etInfo.getText().toString().trim());
        map.put("feedback_img", url);
        RetrofitUtils.getInstance().getservice().fankui(map).compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<VfBean>() {
                    @Override
                    public void onSuccess(VfBean bean) {
                        mBinding.rlUp.setVisibility(View.GONE);
                        // Only code 200 closes the screen; any other code shows the server message
                        // and keeps the form filled so the user can send again.
                        if (bean.getCode() == 200) {
                            showToast("反馈成功");
                            finish();
                        } else {
                            showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The overlay is hidden before the parent error handling runs, so the form
                        // is usable again after a network error.
                        mBinding.rlUp.setVisibility(View.GONE);
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onFailure(String msg) {
        // The overlay is hidden after the parent failure handling, for failures reported through
        // the view contract.
        super.onFailure(msg);
        mBinding.rlUp.setVisibility(View.GONE);
    }
}
