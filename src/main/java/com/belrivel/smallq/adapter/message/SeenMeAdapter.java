/*
 * Binds the list of users who viewed the current profile. Each avatar is shown sharp for VIP users
 * and blurred for everyone else, next to the album size and an attribute line. Tapping a row opens
 * that user's home page with the value 6, but only when UserHelper holds user info.
 */
package com.belrivel.smallq.adapter.message;

import android.view.View;
import android.widget.ImageView;

import cc.runa.rsupport.utils.RViewHolder;
import cc.runa.rsupport.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.home.UserHomeActivity;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.common.UserListPageResult;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.util.glide.GlideBlurTransformation;

import java.util.List;

public class SeenMeAdapter extends BaseQuickAdapter<UserListPageResult.DataBean.DataListBean, RViewHolder> {

    public SeenMeAdapter(List<UserListPageResult.DataBean.DataListBean> list) {
        super(R.layout.item_seen_me,list);
    }

    @Override
    protected void convert(RViewHolder holder, final UserListPageResult.DataBean.DataListBean dataListBean) {
        // VIP status is read at bind time, so rows bound before a status change keep their old
        // look until they are rebound.
        if (UserHelper.INSTANCE.isVip() == 1){//VIP
            Glide.with(getContext()).load(dataListBean.getAvatar()).placeholder(R.drawable.ic_place_img).into((ImageView)holder.getView(R.id.iv_poster));
        }else {
            Glide.with(getContext()).load(dataListBean.getAvatar()).apply(new RequestOptions().transform(new GlideBlurTransformation(getContext()))).placeholder(R.drawable.ic_place_img).into((ImageView)holder.getView(R.id.iv_poster));
        }
        // A null album counts as 0 pictures.
        holder.setText(R.id.tv_pic_num, String.valueOf(dataListBean.getMy_album() == null ? 0 : dataListBean.getMy_album().size()));
        // The "|" separator is always added. Example: gender 2, age 0 and distance "1km" give
        // "女|1km". An empty distance leaves the line ending in "|".
        holder.setText(R.id.tv_attr, (dataListBean.getGender() == 1 ? "男":"女")+(dataListBean.getAge() > 0 ? "·" + dataListBean.getAge() + "岁" : "") + "|" +
                (!StringUtils.isEmpty(dataListBean.getDistance()) ? dataListBean.getDistance() : ""));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraClickUtil.set(v);
                // The tap does nothing when UserHelper has no user info.
                if (UserHelper.INSTANCE.getUserInfo() != null) {
                    UserHomeActivity.start(getContext(), dataListBean, 6);
                }
            }
        });
    }
}
