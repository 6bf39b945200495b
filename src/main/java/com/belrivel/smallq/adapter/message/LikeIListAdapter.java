/*
 * Binds one user card per DataListBean from a paged user list into item_home_list. Each card loads
 * the avatar and sets the VIP crown, certification badge, online text, album count and video-album
 * icon. It then rebuilds a nested tag list in rv_tags from the user's non-empty profile fields.
 * Tapping a card opens UserHomeActivity for that user with the value 8. The rv field is
 * overwritten on each convert call, so it only ever refers to the most recently bound card's tag
 * list.
 */
package com.belrivel.smallq.adapter.message;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cc.runa.rsupport.utils.RViewHolder;
import cc.runa.rsupport.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.home.UserHomeActivity;
import com.belrivel.smallq.adapter.home.HomeListTagsAdapter;
import com.belrivel.smallq.bean.common.UserListPageResult;
import com.belrivel.smallq.bean.common.UserResult;
import com.belrivel.smallq.util.ExtraClickUtil;

import java.util.ArrayList;
import java.util.List;

public class LikeIListAdapter extends BaseQuickAdapter<UserListPageResult.DataBean.DataListBean, RViewHolder> {
    public LikeIListAdapter(List<UserListPageResult.DataBean.DataListBean> list) {
        super(R.layout.item_home_list, list);
    }

    /**
     * Reassigned on every bind, so it holds only the rv_tags list of the last bound card.
     */
    RecyclerView rv;

    @Override
    protected void convert(RViewHolder holder, UserListPageResult.DataBean.DataListBean dataListBean) {
        ImageView img = holder.getView(R.id.iv_poster);
        Glide.with(getContext()).load(dataListBean.getAvatar()).placeholder(R.drawable.ic_place_img).into(img);
        // The crown shows only when getIs_vip is exactly 1, and the iv_real badge only when
        // certification progress is 99 or more. getVipInfo is dereferenced directly, so every bean
        // must carry a VIP info object.
        holder.getView(R.id.iv_crown).setVisibility((dataListBean.getVipInfo().getIs_vip() == 1) ? View.VISIBLE : View.GONE);
        holder.getView(R.id.iv_real).setVisibility((dataListBean.getCertification_progress() >= 99) ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_name, dataListBean.getNickname());
        holder.getView(R.id.tv_online).setSelected(dataListBean.getOnline_status() == 1);
        // Online status 1 marks the text view selected and shows "在线"; any other status shows the
        // last-online-time string instead.
        holder.setText(R.id.tv_online, dataListBean.getOnline_status() == 1 ? "在线" : dataListBean.getLast_online_time());
        // A null album counts as 0 pictures.
        holder.setText(R.id.tv_pic_num, String.valueOf(dataListBean.getMy_album() == null ? 0 : dataListBean.getMy_album().size()));
        // The icon is hidden first because the holder may be reused from another user. It turns
        // visible as soon as one album entry has a non-empty videoid.
        holder.getView(R.id.iv_video_album).setVisibility(View.GONE);
        if (dataListBean.getMy_album() != null) {
            for (UserResult.Data.UserInfo.MyAlbum album : dataListBean.getMy_album()) {
                if (!StringUtils.isEmpty(album.getVideoid())) {
                    holder.getView(R.id.iv_video_album).setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        rv = holder.getView(R.id.rv_tags);
        // The layout manager and divider are added only when missing, so a recycled card whose tag
        // list is already set up does not get a second decoration stacked on top.
        if (rv.getLayoutManager() == null) {
            rv.setLayoutManager(new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP));
        }
        if (rv.getItemDecorationCount() == 0) {
            FlexboxItemDecoration clickableSpanItemDecoration = new FlexboxItemDecoration(getContext());
            clickableSpanItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_textgray_horizontal));
            rv.addItemDecoration(clickableSpanItemDecoration);
        }
        rv = holder.getView(R.id.rv_tags);
        if (rv.getLayoutManager() == null) {
            rv.setLayoutManager(new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP));
        }
        if (rv.getItemDecorationCount() == 0) {
            FlexboxItemDecoration clickableSpanItemDecoration = new FlexboxItemDecoration(getContext());
            clickableSpanItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_textgray_horizontal));
            rv.addItemDecoration(clickableSpanItemDecoration);
        }
        // Tags are added in a fixed order and only for non-empty fields: sex with age, occupation,
        // height, weight, city, distance. Example: gender 2 with age 25 gives "女·25岁", and gender
        // 1 with age 0 gives "男" alone. Any nonzero gender other than 2 is shown as "男".
        List<String> items = new ArrayList<>();
        if (dataListBean.getGender() != 0)// >0说明性别已经被设置过
            items.add((dataListBean.getGender() == 2 ? "女" : "男") + (dataListBean.getAge() <= 0 ? "" : "·" + dataListBean.getAge() + "岁"));
        if (!StringUtils.isEmpty(dataListBean.getOccupation())) {
            items.add(dataListBean.getOccupation());
        }

        if (!StringUtils.isEmpty(dataListBean.getHeight())) {
            items.add(dataListBean.getHeight());
        }

        if (!StringUtils.isEmpty(dataListBean.getWeight())) {
            items.add(dataListBean.getWeight());
        }

        if (!StringUtils.isEmpty(dataListBean.getCityname())) {
            items.add(dataListBean.getCityname());
        }

        if (!StringUtils.isEmpty(dataListBean.getDistance())) {
            items.add(dataListBean.getDistance());
        }
        // A fresh tag adapter is set on every bind, replacing whatever a recycled card showed
        // before.
        rv.setAdapter(new HomeListTagsAdapter(items));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraClickUtil.set(v);
                // The listener is replaced on each bind and captures this bean, so a recycled card
                // opens the user it currently shows.
                UserHomeActivity.start(getContext(), dataListBean, 8);
            }
        });
    }
}
