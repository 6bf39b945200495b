/*
 * Binds each like-notification row: the liker's avatar, name, attribute line and VIP crown, the
 * time, a poster and text from the liked post, and a caption chosen by the adapter-wide type. Rows
 * use BaseRecyclerAdapter's item layout and holder helpers. Clicks on the two avatar views open
 * the user's home page, and a click on the post body opens the post detail screen. Call setType
 * before the list binds, because type is read on every convert.
 */
package com.belrivel.smallq.adapter.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cc.runa.rsupport.utils.StringUtils;

import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.home.UserHomeActivity;
import com.belrivel.smallq.activity.message.BlogDetailActivity;
import com.belrivel.smallq.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.smallq.base.recyclerview.BaseViewHolder;
import com.belrivel.smallq.bean.ZanBean;
import com.belrivel.smallq.util.ExtraClickUtil;

import java.util.List;

public class MsgGoodAdapter extends BaseRecyclerAdapter<ZanBean.DataBean.DataBean2> {
    /**
     * Scratch value that is rewritten on every bind, so it carries nothing from one row to the
     * next.
     */
    private String sex;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 1 selects the "Ta liked your post" caption; any other value, including the default 0,
     * selects the other caption.
     */
    public int type;

    public MsgGoodAdapter(Context context, List<ZanBean.DataBean.DataBean2> list) {
        super(context,list,R.layout.item_msg_good);
    }

    @Override
    public void convert(BaseViewHolder holder, ZanBean.DataBean.DataBean2 item) {
        holder.setImageByGlide(mContext, R.id.iv_user, item.userInfo.getAvatar(), -1);
        holder.setText(R.id.tv_name, item.userInfo.getNickname());

        holder.getView(R.id.iv_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraClickUtil.set(v);
                UserHomeActivity.start(mContext,item.userInfo,0);
            }
        });
        // Gender 1 maps to the first label, and every other value, including unknown ones, falls
        // to the second.
        if (item.userInfo.getGender() == 1){
            sex = "男";
        }else {
            sex = "女";
        }
        // Example: gender 1, age 25 and an occupation give the label + "·25岁 | " + occupation. Age
        // 0 and an empty occupation leave only the gender label.
        holder.setText(R.id.tv_attr, sex +
                (item.userInfo.getAge() > 0 ? "·" + item.userInfo.getAge() + "岁" : "") +
                (!StringUtils.isEmpty(item.userInfo.getOccupation()) ? " | " + item.userInfo.getOccupation() : ""));

        holder.getView(R.id.iv_crown).setVisibility(item.userInfo.getVipInfo().getIs_vip() == 1 ? View.VISIBLE : View.GONE);

        holder.setText(R.id.tv_online, item.create_time);

        // Only the first media entry decides the poster. A non-empty video cover shows the cover
        // with the play icon; otherwise the image url is shown. An empty list loads null and hides
        // the play icon, so a recycled row does not keep its old poster.
        if (item.dynamicrInfo.img.size()>0){
            if (!StringUtils.isEmpty(item.dynamicrInfo.img.get(0).videoInfo.CoverURL)){
                holder.getView(R.id.iv_video_play).setVisibility(View.VISIBLE);
                holder.setImageByGlide(mContext, R.id.iv_poster, item.dynamicrInfo.img.get(0).videoInfo.CoverURL);
            }else {
                holder.getView(R.id.iv_video_play).setVisibility(View.GONE);
                holder.setImageByGlide(mContext, R.id.iv_poster, item.dynamicrInfo.img.get(0).url);
            }
        }else {
            holder.getView(R.id.iv_video_play).setVisibility(View.GONE);
            holder.setImageByGlide(mContext, R.id.iv_poster, null);
        }
        holder.setText(R.id.tv_content, item.dynamicrInfo.content);

        if (type == 1){
            holder.setText(R.id.tv_type, "Ta赞了你的动态");
        }else {
            holder.setText(R.id.tv_type, "我赞了Ta的动态");
        }

        holder.getView(R.id.iv_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserHomeActivity.start(mContext,item.userInfo,0);
            }
        });

        holder.getView(R.id.cl_dyna_body).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole post object goes into the PARAM extra, so its type must be one an
                // Intent can carry.
                mContext.startActivity(new Intent(mContext, BlogDetailActivity.class)
                        .putExtra("PARAM", item.dynamicrInfo)
                );
            }
        });
    }
}
