/*
 * Binds each user card in the home list: it loads the avatar through Glide (blurred for some
 * viewers), then sets the name, online state, album count, certification, crown and video badges,
 * and a wrapping row of tag chips. The chips come from a RecyclerView that uses a Flexbox layout
 * manager and a new HomeListTagsAdapter for each card. Tapping a card opens UserHomeActivity with
 * the item and the list type.
 */
package com.belrivel.smallq.adapter.home;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cc.runa.rsupport.utils.RViewHolder;
import cc.runa.rsupport.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.home.UserHomeActivity;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.common.UserResult;
import com.belrivel.smallq.bean.home.HomeListResult;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.util.glide.GlideBlurTransformation;

import java.util.ArrayList;
import java.util.List;

public class HomeListAdapter extends BaseQuickAdapter<HomeListResult.DataBean.DataListBean, RViewHolder> {

    /**
     * The list type is passed on to UserHomeActivity and also decides blurring; only types 3, 4
     * and 5 can blur.
     */
    private int type;

    public HomeListAdapter(List<HomeListResult.DataBean.DataListBean> data, int type) {
        super(R.layout.item_home_list, data);

        this.type=type;
    }

    /**
     * This field is overwritten on each bind, so it only holds the tag list of the row bound last.
     */
    RecyclerView rv;
    @Override
    protected void convert(RViewHolder helper, final HomeListResult.DataBean.DataListBean item) {

        ImageView iv_poster =  helper.getView(R.id.iv_poster);
        // The avatar is blurred only when all three hold: the type is 3, 4 or 5; isVip() returns
        // 0; and the card's uid, compared as a string, differs from the stored user id. Example:
        // type 4, a non-VIP viewer and another user's card give a blurred avatar.
        if ((type==3 ||type==4 || type==5) &&  UserHelper.INSTANCE.isVip()==0 && !String.valueOf(item.getUid()).equals(UserHelper.INSTANCE.getUserID())) {
            Glide.with(getContext()).load(item.getAvatar())
                    .apply(new RequestOptions().transform(new GlideBlurTransformation(getContext()))) //图片模糊处理

                    .placeholder(R.drawable.ic_place_img)
                    .into(iv_poster);
        }else {
            Glide.with(getContext()).load(item.getAvatar())
                    .placeholder(R.drawable.ic_place_img)
                    .into(iv_poster);
        }
        helper.setText(R.id.tv_name, item.getNickname());
        // An online_status of 1 marks the label selected and shows "在线"; any other value shows the
        // last online time instead.
        helper.getView(R.id.tv_online).setSelected(item.getOnline_status() == 1);
        helper.setText(R.id.tv_online, item.getOnline_status() == 1 ? "在线" : item.getLast_online_time());
        // A null album counts as "0".
        helper.setText(R.id.tv_pic_num, item.getMy_album() == null ? "0" : String.valueOf(item.getMy_album().size()));
        // The real-name badge shows when certification_progress is 99 or more.
        helper.getView(R.id.iv_real).setVisibility(item.getCertification_progress() >= 99 ? View.VISIBLE : View.GONE);
        //判断皇冠
        helper.getView(R.id.iv_crown).setVisibility(item.getVipInfo().getIs_vip()==1 ? View.VISIBLE : View.GONE);
        // The badge is reset to GONE first because rows are recycled. It is shown as soon as any
        // album entry has a non-empty video id, and the loop stops there.
        helper.getView(R.id.iv_video_album).setVisibility(View.GONE);
        if (item.getMy_album() != null) {
            for (UserResult.Data.UserInfo.MyAlbum list: item.getMy_album()) {
                if (!StringUtils.isEmpty(list.getVideoid())) {
                    helper.getView(R.id.iv_video_album).setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        rv = helper.getView(R.id.rv_tags);
        //设置布局管理者
        if (rv.getLayoutManager() == null) {
            rv.setLayoutManager(new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP));
        }
        //设置分割线
        if (rv.getItemDecorationCount() == 0) {
            FlexboxItemDecoration itemDecoration = new FlexboxItemDecoration(getContext());
            itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_textgray_horizontal));
            rv.addItemDecoration(itemDecoration);
        }

        List<String> tags = new ArrayList<>();

        String st = "";
        // Gender 2 gives "女", any other non-zero value gives "男", and 0 gives nothing. The age is
        // joined with "·" only when a gender label exists, so gender 2 with age 23 gives "女·23岁",
        // while gender 0 with age 23 gives "23岁".
        if (item.getGender() != 0) {
            st =st + (item.getGender() == 2 ? "女" : "男");
        }
        if (item.getAge() > 0) {
            st =st + (StringUtils.isEmpty(st) ? "" : "·") + item.getAge() + "岁";
        }
        if (!StringUtils.isEmpty(st)) {
            tags.add(st);
        }
        // Each optional field becomes its own chip only when it is non-empty, in this fixed order.
        if (!StringUtils.isEmpty(item.getOccupation())) {
            tags.add(item.getOccupation());
        }
        if (!StringUtils.isEmpty(item.getHeight())) {
            tags.add(item.getHeight());
        }
        if (!StringUtils.isEmpty(item.getWeight())) {
            tags.add(item.getWeight());
        }
        if (!StringUtils.isEmpty(item.getCityname())) {
            tags.add(item.getCityname());
        }
        // The distance chip is left out on the viewer's own card.
        if (!StringUtils.isEmpty(item.getDistance()) && !String.valueOf(item.getUid()).equals(UserHelper.INSTANCE.getUserID())) {
            tags.add(item.getDistance());
        }
        // A new tags adapter is set on every bind, so a recycled row never keeps the previous
        // card's chips.
        HomeListTagsAdapter adapter = new HomeListTagsAdapter(tags);
        rv.setAdapter(adapter);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraClickUtil.set(v);
                UserHomeActivity.start(getContext(), item, type);
            }
        });

    }
}
