/*
 * Shows one dynamic post handed over in the intent and lets the viewer like or unlike it.
 * initResView reads the serializable "PARAM" extra into dynaData and fills the header, text and
 * location views from it. It then turns the post's media list into MineXCBean items: a first item
 * of type "2" shows a video cover that opens VideoPlayActivity, and any other first type puts the
 * items in a three-column grid. The like button sends dtZan or dtNoZan depending on is_like, and
 * on success changes dynaData and the button and posts the "taZan" and "woZan" events.
 */
package com.belrivel.smallq.activity.message;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.EventBusUtils;
import cc.runa.rsupport.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.activity.mine.VideoPlayActivity;
import com.belrivel.smallq.adapter.home.UserActivityItemAdapter;
import com.belrivel.smallq.bean.MineXCBean;
import com.belrivel.smallq.bean.VfBeanNew;
import com.belrivel.smallq.bean.ZanBean;
import com.belrivel.smallq.databinding.ActivityBlogDetailBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.ExtraClickUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BlogDetailActivity extends BaseRxActivity<BasePresenter, ActivityBlogDetailBinding> {

    /**
     * The post on screen, set once from the intent; the like callbacks change its is_like and
     * fabulous_times, so the next click sends the opposite request and counts from the new total.
     */
    private ZanBean.DataBean.DataBean2.DynamicrInfoBean dynaData;


    @Override
    protected ActivityBlogDetailBinding initViewBinding() {
        // The status bar is made transparent with light icons before the layout is inflated and
        // returned to the base class.
        ImmersionBar.with(this)
                .reset().transparentStatusBar()
                .statusBarDarkFont(false).init();
        return ActivityBlogDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {

        mBinding.title.tvTitle.setText("详情");
        mBinding.title.ivBack.setOnClickListener(v -> finish());

        // Without the extra the screen toasts, finishes and returns before any view is filled,
        // because every later line dereferences dynaData.
        if (getIntent().getSerializableExtra("PARAM")!=null){
            dynaData = (ZanBean.DataBean.DataBean2.DynamicrInfoBean) getIntent().getSerializableExtra("PARAM");
        }else {
            showToast("数据加载失败");
            finish();
            return;
        }

        Glide.with(mContext).load(dynaData.userInfo.getAvatar()).into(mBinding.ivAvatar);
        mBinding.tvName.setText(dynaData.userInfo.getNickname());
        // The crown shows only when is_vip equals 1; any other value removes it with GONE.
        mBinding.ivCrown.setVisibility(dynaData.userInfo.getVipInfo().getIs_vip() == 1 ? View.VISIBLE : View.GONE);
        mBinding.tvContent.setText(dynaData.content);
        mBinding.tvTime.setText(String.format("%s发布",dynaData.create_time));
        // The selected state is on only when online_status is exactly 1.
        mBinding.tvTime.setSelected(dynaData.userInfo.getOnline_status() ==1);
        // Joins gender, optional age and optional occupation: gender 1 gives 男 and any other value
        // 女; age 25 with occupation "X" gives 男·25岁 | X, age 0 drops the age part and an empty
        // occupation drops the " | " part.
        mBinding.tvAttr.setText((dynaData.userInfo.getGender() ==1?"男":"女") + (dynaData.userInfo.getAge() > 0? "·"+dynaData.userInfo.getAge()+"岁":"") + (StringUtils.isEmpty(dynaData.userInfo.getOccupation())?"":" | "+dynaData.userInfo.getOccupation()));

        // Covers the four cases of city and distance: both present join with "·", one present
        // shows alone, and neither hides the view with INVISIBLE so it keeps its space in the
        // layout.
        if (!StringUtils.isEmpty(dynaData.city) && !StringUtils.isEmpty(dynaData.distance)){
            mBinding.tvAddress.setText(String.format("%s·%s",dynaData.city,dynaData.distance));
        }else if (!StringUtils.isEmpty(dynaData.city) && StringUtils.isEmpty(dynaData.distance)){
            mBinding.tvAddress.setText(dynaData.city);
        }else if (StringUtils.isEmpty(dynaData.city) && !StringUtils.isEmpty(dynaData.distance)){
            mBinding.tvAddress.setText(dynaData.distance);
        }else {
            mBinding.tvAddress.setVisibility(View.INVISIBLE);
        }
        mBinding.tvLike.setSelected(dynaData.is_like == 1);
        mBinding.tvLike.setText(String.valueOf(dynaData.fabulous_times));

        // Each media entry's videoInfo is read even for picture items, so it must be non-null for
        // every entry; the +"" conversions turn a null field into the text "null" rather than
        // null.
        List<MineXCBean> list = new ArrayList<>();
        for (int i = 0; i < dynaData.img.size(); i++) {
            MineXCBean bb = new MineXCBean();
            bb.setType( dynaData.img.get(i).type+"");
            bb.setPic( dynaData.img.get(i).url+"");
            bb.setVideoPic( dynaData.img.get(i).videoInfo.CoverURL+"");
            bb.setVideoUrl( dynaData.img.get(i).videoInfo.PlayURL+"");
            list.add(bb);
        }

        if (list.size() > 0){
            // Only the first item's type decides the layout: for "2" the cover of that item fills
            // rlVideo and the grid is hidden, so any further items are not shown.
            if (list.get(0).getType().equals("2")) {
                Glide.with(mContext).load(list.get(0).getVideoPic()).into(mBinding.ivVideo);
                mBinding.rlVideo.setVisibility(View.VISIBLE);
                mBinding.rvBlogDetail.setVisibility(View.GONE);
            }else {
                mBinding.rlVideo.setVisibility(View.GONE);
                mBinding.rvBlogDetail.setVisibility(View.VISIBLE);
                UserActivityItemAdapter adapter = new UserActivityItemAdapter(mContext,list);
                GridLayoutManager layoutManager = new GridLayoutManager(mContext,3);
                mBinding.rvBlogDetail.setLayoutManager(layoutManager);
                mBinding.rvBlogDetail.setAdapter(adapter);
            }
        }else {
            // With no media the video area is hidden and the grid gets the empty list; the grid's
            // own visibility is left as the layout declares it.
            mBinding.rlVideo.setVisibility(View.GONE);
            UserActivityItemAdapter adapter = new UserActivityItemAdapter(mContext,list);
            GridLayoutManager layoutManager = new GridLayoutManager(mContext,3);
            mBinding.rvBlogDetail.setLayoutManager(layoutManager);
            mBinding.rvBlogDetail.setAdapter(adapter);
        }

        // The click uses list.get(0), the item whose cover rlVideo shows; rlVideo is visible only
        // when that first item is a video, and a GONE view receives no clicks.
        mBinding.rlVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraClickUtil.set(v);
                mContext.startActivity(new Intent(mContext, VideoPlayActivity.class)
                        .putExtra("url",list.get(0).getVideoUrl()));
            }
        });

        mBinding.tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // is_like 0 means not yet liked, so a like is sent; any other value sends an
                    // unlike. Both requests carry only dynamic_id.
                    if (dynaData.is_like == 0){
                        HashMap<String, Integer> map1 = new HashMap<>();
                        map1.put("dynamic_id", dynaData.dynamic_id);
                        RetrofitUtils.getInstance().getservice()
                                .dtZan(map1)
                                .compose(RxUtils.applySchedulers())
                                .subscribe(new ResponseSubscriber<VfBeanNew>() {
                                    @Override
                                    public void onSuccess(VfBeanNew response) {
                                        // The flag, count and button change only inside onSuccess,
                                        // so a failed request leaves the shown state as it was;
                                        // e.g. 4 likes become 5 here.
                                        dynaData.is_like = 1;
                                        dynaData.fabulous_times++;
                                        mBinding.tvLike.setSelected(true);
                                        mBinding.tvLike.setText(String.valueOf(dynaData.fabulous_times));
                                        // These are the same two event names MsgGoodActivity posts
                                        // when a tab is selected.
                                        EventBusUtils.sendEvent(new DefaultEvent("taZan"));
                                        EventBusUtils.sendEvent(new DefaultEvent("woZan"));
                                    }
                                });
                    }else {
                        HashMap<String, Integer> map1 = new HashMap<>();
                        map1.put("dynamic_id", dynaData.dynamic_id);
                        RetrofitUtils.getInstance().getservice()
                                .dtNoZan(map1)
                                .compose(RxUtils.applySchedulers())
                                .subscribe(new ResponseSubscriber<VfBeanNew>() {
                                    @Override
                                    public void onSuccess(VfBeanNew response) {
                                        // Undoes the like: e.g. 5 likes drop back to 4 and the
                                        // button is deselected.
                                        dynaData.is_like = 0;
                                        dynaData.fabulous_times--;
                                        mBinding.tvLike.setSelected(false);
                                        mBinding.tvLike.setText(String.valueOf(dynaData.fabulous_times));
                                        EventBusUtils.sendEvent(new DefaultEvent("taZan"));
                                        EventBusUtils.sendEvent(new DefaultEvent("woZan"));
                                    }
                                });
                    }

            }
        });
    }

    /**
     * This screen has no presenter; its network calls go straight through RetrofitUtils.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
