/*
 * Lists the current user's own posts and lets the user delete, like and unlike each one by
 * position. The publish action depends on gender, certification progress and VIP status, and shows
 * either a VIP prompt overlay or a photo/video choice overlay. A photo post opens FaBuActivity at
 * once with empty upload values, while a video post first asks the server for upload credentials.
 * The list field mirrors the adapter's data and is what the delete and like callbacks change by
 * index. The type field makes onResume reload the list once the views are set up.
 */
package com.belrivel.smallq.activity.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.activity.FaBuActivity;
import com.belrivel.smallq.adapter.home.MineHdtAdapter;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.GetVideoInfoBean;
import com.belrivel.smallq.bean.HdListBean;
import com.belrivel.smallq.bean.VfBean;
import com.belrivel.smallq.bean.VfBeanNew;
import com.belrivel.smallq.databinding.ActivityMineHdBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.util.SPUtil;
import com.belrivel.smallq.view.dialog.Female2AuthDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
* 我的动态
* */
public class MineHDActivity extends BaseRxActivity<BasePresenter, ActivityMineHdBinding> implements View.OnClickListener {

    /**
     * A new adapter replaces this one on every getInfo call, so the callbacks are registered again
     * each time.
     */
    private MineHdtAdapter mAdapter;
    /**
     * Points at the adapter's data after each load; delete and like callbacks index into it by
     * adapter position.
     */
    List<HdListBean.DataX.Data> list = new ArrayList<>();
    /**
     * Starts at 1 and becomes 2 in initResView, and onResume reloads only when it is 2.
     */
    int type = 1;
    @Override
    protected ActivityMineHdBinding initViewBinding() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();

        return ActivityMineHdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        type = 2;
        mBinding.title.back.setOnClickListener(this);
        mBinding.title.tvTitle.setText("我的动态");
        mBinding.ivFb.setOnClickListener(this);

        getInfo();

        mBinding.rlScsp.setOnClickListener(this);
        mBinding.rlSczp.setOnClickListener(this);
        mBinding.tvPopScNo.setOnClickListener(this);
        mBinding.tvFabu.setOnClickListener(this);
        mBinding.popLj.setOnClickListener(this);
        mBinding.popCw.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ExtraClickUtil.set(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_fb:
            case R.id.tv_fabu:

                //用户性别：0-未认证，1-男，2-女
                switch (UserHelper.INSTANCE.getGender()) {
                    case 0:

                        break;

                    case 1:

                        // The VIP flag is an int, and any value other than 1 shows the VIP prompt
                        // instead of the publish choice.
                        if (UserHelper.INSTANCE.isVip() != 1) {
                            mBinding.rlPopVip.setVisibility(View.VISIBLE);
                            // The close button's listener is set each time the prompt is shown and
                            // only hides the prompt.
                            mBinding.popClose.setOnClickListener(view -> mBinding.rlPopVip.setVisibility(View.GONE));
                        } else {
                            mBinding.rlPopSc.setVisibility(View.VISIBLE);
                        }

                        break;

                    case 2:

                        // A female user with certification progress below 99 gets the under-review
                        // dialog and stops here. At 99 or above she goes through the same VIP
                        // check as a male user.
                        if (UserHelper.INSTANCE.getCerPro() < 99) {
                            // 显示审核中的提示
                            Female2AuthDialog.Builder.build(mContext).show();
                            break;
                        }

                        if (UserHelper.INSTANCE.isVip() != 1) {
                            mBinding.rlPopVip.setVisibility(View.VISIBLE);
                            mBinding.popClose.setOnClickListener(view -> mBinding.rlPopVip.setVisibility(View.GONE));
                        } else {
                            mBinding.rlPopSc.setVisibility(View.VISIBLE);
                        }

                        break;
                }
                break;
            case R.id.pop_close:
                mBinding.rlPopVip.setVisibility(View.GONE);
                break;
            case R.id.pop_cw:
            case R.id.pop_lj:
                // Both buttons on the VIP prompt open the VIP purchase screen.
                startActivity(new Intent(mContext, MineKTVipActivity.class));
                break;

            case R.id.rl_sczp:
                mBinding.rlPopSc.setVisibility(View.GONE);
                // The stored htName is reset to "" before each publish, the same as on the video
                // path.
                SPUtil.putString(this, "htName", "");
                // A photo post needs no upload credentials, so the three upload extras are empty
                // and type is "1".
                startActivity(new Intent(this, FaBuActivity.class)
                        .putExtra("uploadAuth", "")
                        .putExtra("uploadAddress", "")
                        .putExtra("videoId", "")
                        .putExtra("type", "1"));

                mBinding.rlPopVip.setVisibility(View.GONE);
                break;
            case R.id.rl_scsp:
                mBinding.rlPopSc.setVisibility(View.GONE);
                HashMap<String, String> map = new HashMap<>();
                // The request is sent with an empty map. Its upload auth, address and video id are
                // passed to the publish screen with type "2". The choice overlay is already
                // hidden, so an error here leaves nothing on screen.
                RetrofitUtils.getInstance().getservice().getVideoInfo(map).compose(RxUtils.applySchedulers())
                        .subscribe(new ResponseSubscriber<GetVideoInfoBean>() {
                            @Override
                            public void onSuccess(GetVideoInfoBean bean) {
                                String uploadAuth = bean.getData().getUploadAuth();
                                String uploadAddress = bean.getData().getUploadAddress();

                                SPUtil.putString(MineHDActivity.this, "htName", "");
                                startActivity(new Intent(MineHDActivity.this, FaBuActivity.class)
                                        .putExtra("uploadAuth", uploadAuth)
                                        .putExtra("uploadAddress", uploadAddress)
                                        .putExtra("videoId", bean.getData().getVideoId())
                                        .putExtra("type", "2"));

                                mBinding.rlPopVip.setVisibility(View.GONE);
                            }
                        });

                break;
            case R.id.tv_pop_sc_no:
                mBinding.rlPopSc.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the posts each time the screen comes back, for example after publishing, once
        // initResView has set type to 2.
        if (type == 2) {
            getInfo();
        }

    }

    /**
     * Rebuilds the adapter and layout manager, requests the list, and registers the delete and
     * like callbacks on the new adapter. The query fixes type, topic_id and gender to 0 and takes
     * uid from the stored "userId", which is 0 if missing.
     */
    private void getInfo() {
        mAdapter = new MineHdtAdapter(this, null);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(mAdapter);
        HashMap<String, Integer> map = new HashMap<>();
        map.put("type", 0);
        map.put("topic_id", 0);
        map.put("gender", 0);
        map.put("uid", SPUtil.getInt(this, "userId", 0));
        RetrofitUtils.getInstance().getservice().getHDList(map).compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<HdListBean>() {
                    @Override
                    public void onSuccess(HdListBean bean) {
                        // The list field is set to the adapter's data, and the empty-state view is
                        // shown only when that list has no items.
                        mAdapter.setData(bean.getData().getData());
                        list = mAdapter.getData();
                        if (list.size() > 0) {
                            mBinding.rlNodate.setVisibility(View.GONE);
                        } else {
                            mBinding.rlNodate.setVisibility(View.VISIBLE);
                        }
                    }
                });

        mAdapter.setDel(new MineHdtAdapter.del() {
            @Override
            public void del(int dynamicId, int pos) {
                HashMap<String, Integer> map = new HashMap<>();
                map.put("dynamic_id", dynamicId);
                RetrofitUtils.getInstance().getservice().hdDel(map).compose(RxUtils.applySchedulers())
                        .subscribe(new ResponseSubscriber<VfBean>() {
                            @Override
                            public void onSuccess(VfBean bean) {
                                // Only code 200 removes the row; any other code shows the server
                                // message and leaves the list unchanged.
                                if (bean.getCode() == 200) {
                                    showToast("删除成功");
                                    // pos is an int, so remove drops the item at that index, not
                                    // an equal object; pos must still match the list's current
                                    // order.
                                    list.remove(pos);
                                    mAdapter.setData(list);
                                    mAdapter.notifyDataSetChanged();

                                    if (list.size() > 0) {
                                        mBinding.rlNodate.setVisibility(View.GONE);
                                    } else {
                                        mBinding.rlNodate.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    showToast(bean.getMsg());
                                }
                            }
                        });
            }
        });

        mAdapter.setClick(new MineHdtAdapter.click() {
            @Override
            public void click(int pos, int likeState, int dynamicId) {
                // A likeState of 0 sends a like; any other value sends an unlike.
                if (likeState == 0) {
                    HashMap<String, Integer> map = new HashMap<>();
                    map.put("dynamic_id", dynamicId);
                    RetrofitUtils.getInstance().getservice().dtZan(map).compose(RxUtils.applySchedulers())
                            .subscribe(new ResponseSubscriber<VfBeanNew>() {
                                @Override
                                public void onSuccess(VfBeanNew vbn) {
                                    // Only the entry at index pos changes, and a pos outside the
                                    // list changes nothing. For example, pos 2 with 5 likes
                                    // becomes liked with 6. The response body is not checked, so
                                    // any successful response updates the row.
                                    for (int g = 0; g < list.size(); g++) {
                                        if (pos == g) {
                                            list.get(g).setIs_like(1);
                                            int t = list.get(g).getFabulous_times();
                                            list.get(g).setFabulous_times(t + 1);
                                        }
                                    }
                                    mAdapter.setData(list);
                                    mAdapter.notifyDataSetChanged();
                                }
                            });
                } else {
                    HashMap<String, Integer> map = new HashMap<>();
                    map.put("dynamic_id", dynamicId);
                    RetrofitUtils.getInstance().getservice().dtNoZan(map).compose(RxUtils.applySchedulers())
                            .subscribe(new ResponseSubscriber<VfBeanNew>() {
                                @Override
                                public void onSuccess(VfBeanNew vbn) {
                                    for (int g = 0; g < list.size(); g++) {
                                        if (pos == g) {
                                            // Unliking clears the flag and lowers the count by
                                            // one, so 6 becomes 5.
                                            list.get(g).setIs_like(0);
                                            int t = list.get(g).getFabulous_times();
                                            list.get(g).setFabulous_times(t - 1);
                                        }
                                    }
                                    mAdapter.setData(list);
                                    mAdapter.notifyDataSetChanged();
                                }
                            });
                }
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; every request goes straight to the service.
        return null;
    }

}
