/*
 * Binds a list of a user's own posts into item_activity_mine rows. Each row gets a VIP badge,
 * avatar, name, a gender/age/occupation line, time, text, optional topic tag, place, like count
 * and media. The post's img entries are copied into MineXCBean objects. If the first entry has
 * type "2", a single video cover is shown, and tapping it opens VideoPlayActivity. Otherwise the
 * entries fill a nested three-column grid. Like and delete taps are passed on through the click
 * and del callbacks, which the host sets with setClick and setDel.
 */
package com.belrivel.smallq.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.runa.rsupport.utils.StringUtils;

import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.mine.VideoPlayActivity;
import com.belrivel.smallq.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.smallq.base.recyclerview.BaseViewHolder;
import com.belrivel.smallq.bean.HdListBean;
import com.belrivel.smallq.bean.MineXCBean;
import com.belrivel.smallq.util.ExtraClickUtil;

import java.util.ArrayList;
import java.util.List;

public class MineHdtAdapter extends BaseRecyclerAdapter<HdListBean.DataX.Data> {

    public MineHdtAdapter(Context context, List<HdListBean.DataX.Data> list) {
        super(context, list, R.layout.item_activity_mine);
    }

    /**
     * Scratch gender label shared by all binds; each convert call sets it before reading it, so no
     * value carries over from a previous row.
     */
    private String sex;

    @Override
    public void convert(BaseViewHolder holder, final HdListBean.DataX.Data item) {

        ImageView iv = holder.itemView.findViewById(R.id.iv_vip);
        // Only is_vip equal to 1 shows the badge; any other value hides it, which also clears a
        // badge left on a recycled row.
        if (item.getUserInfo().getVipInfo().getIs_vip() == 1){
            iv.setVisibility(View.VISIBLE);
        }else {
            iv.setVisibility(View.GONE);
        }

        RecyclerView rv = holder.itemView.findViewById(R.id.rv);
        holder.setImageByGlide(mContext, R.id.iv_user, item.getUserInfo().getAvatar(), -1);
        holder.setText(R.id.tv_name, item.getUserInfo().getNickname());
        if (item.getUserInfo().getGender() == 1) {
            sex = "男";
        } else {
            sex = "女";
        }
        // For example, gender 1, age 25 and occupation "Designer" give "男·25岁 | Designer", while
        // gender 2, age 0 and an empty occupation give just "女"; any gender other than 1 is shown
        // as "女".
        holder.setText(R.id.tv_user_info, sex + (item.getUserInfo().getAge() <= 0 ? "" : "·" + item.getUserInfo().getAge() + "岁") + (StringUtils.isEmpty(item.getUserInfo().getOccupation()) ? "" : " | " + item.getUserInfo().getOccupation()));
        holder.setText(R.id.tv_time, "· " + item.getCreate_time());
        holder.setText(R.id.tv_talk, item.getContent());
        TextView text = holder.itemView.findViewById(R.id.tv_type);
        // A null title or the literal "0" counts as no topic and hides the tag; a title "Travel"
        // is shown as "#Travel".
        if (item.getTopicInfo().getTitle() != null && !item.getTopicInfo().getTitle().equals("0")) {
            text.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_type, "#" + item.getTopicInfo().getTitle());
        } else {
            text.setVisibility(View.GONE);
        }
        // City and distance are joined by two spaces, so "A" and "3km" become "A  3km".
        holder.setText(R.id.tv_address, item.getCity() + "  " + item.getDistance());
        holder.setText(R.id.tv_num_love, "" + item.getFabulous_times());
        final RelativeLayout layout = holder.itemView.findViewById(R.id.rl_video);
        // Final because the video click listener below reads this list after convert returns.
        final List<MineXCBean> list = new ArrayList<>();

        // Every img entry is converted, including images, so getVideoInfo() is called for each
        // one. Appending "" turns each value into a string, and a null value becomes the text
        // "null".
        for (int i = 0; i < item.getImg().size(); i++) {
            MineXCBean bean = new MineXCBean();
            bean.setType(item.getImg().get(i).getType() + "");
            bean.setPic(item.getImg().get(i).getUrl() + "");
            bean.setVideoPic(item.getImg().get(i).getVideoInfo().getCoverURL() + "");
            bean.setVideoUrl(item.getImg().get(i).getVideoInfo().getPlayURL() + "");
            list.add(bean);
        }
        if (list.size() > 0) {
            // Only the first entry's type picks the layout: if it is a video, the whole row shows
            // that one cover and the grid is hidden, even when later entries are images.
            if (list.get(0).getType().equals("2")){
                holder.setImageByGlide(mContext,R.id.iv_video,list.get(0).getVideoPic());
                layout.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }else {
                layout.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                // A fresh adapter and a three-column GridLayoutManager are set on every bind,
                // which replaces whatever a recycled row held before.
                UserActivityItemAdapter adapter = new UserActivityItemAdapter(mContext, list);
                rv.setLayoutManager(new GridLayoutManager(mContext, 3));
                rv.setAdapter(adapter);
            }
        }else {
            // With no media the video area is hidden, and an empty grid adapter clears images left
            // from a recycled row.
            layout.setVisibility(View.GONE);
            UserActivityItemAdapter adapter = new UserActivityItemAdapter(mContext, list);
            rv.setLayoutManager(new GridLayoutManager(mContext, 3));
            rv.setAdapter(adapter);
        }

        // The video area is visible only when the list's first entry has type "2", so list.get(0)
        // has an element whenever this listener can be tapped.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraClickUtil.set(v);
                mContext.startActivity(new Intent(mContext, VideoPlayActivity.class)
                        .putExtra("url",list.get(0).getVideoUrl()));
            }
        });
        ImageView ivLike = holder.itemView.findViewById(R.id.iv_like);
        // is_like 0 shows the empty heart; any other value shows the filled one.
        if (item.getIs_like() == 0) {
            ivLike.setImageResource(R.mipmap.icon_dt_love_no);
        } else {
            ivLike.setImageResource(R.mipmap.icon_dt_love_yes);
        }
        holder.getView(R.id.rl_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraClickUtil.set(v);
                // The adapter passes the current is_like on and does not change the icon itself,
                // so the icon changes only after the item is bound again.
                click.click(holder.getTag(), item.getIs_like(), item.getDynamic_id());
            }
        });
        holder.getView(R.id.rl_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraClickUtil.set(v);
                // The argument order here is id, then position, which is the reverse of the order
                // in the like callback.
                del.del(item.getDynamic_id(), holder.getTag());
            }
        });
    }

    /**
     * Like callback, invoked from the rl_like tap.
     */
    click click;

    public void setClick(MineHdtAdapter.click click) {
        this.click = click;
    }

    public interface click {
        void click(int position, int isLike, int id);
    }

    /**
     * Delete callback, invoked from the rl_del tap.
     */
    del del;

    public void setDel(MineHdtAdapter.del del) {
        this.del = del;
    }

    public interface del {
        void del(int id, int position);
    }
}
