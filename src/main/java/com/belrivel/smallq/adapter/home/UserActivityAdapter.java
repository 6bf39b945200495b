/*
 * Binds another user's posts into item_user_activity rows, in much the same way as the adapter for
 * the user's own posts. Differences: the name area opens UserHomeActivity, the heart icon itself
 * takes like taps, and a report view passes the post id to the jubao callback. There is no delete
 * action. The media list works the same way: if the first entry has type "2", a single video cover
 * opens VideoPlayActivity; otherwise the entries fill a three-column grid of
 * UserActivityItemAdapter cells.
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

import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.home.UserHomeActivity;
import com.belrivel.smallq.activity.mine.VideoPlayActivity;
import com.belrivel.smallq.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.smallq.base.recyclerview.BaseViewHolder;
import com.belrivel.smallq.bean.HdListBean;
import com.belrivel.smallq.bean.MineXCBean;
import com.belrivel.smallq.util.ExtraClickUtil;

import java.util.ArrayList;
import java.util.List;

public class UserActivityAdapter extends BaseRecyclerAdapter<HdListBean.DataX.Data> {

    public UserActivityAdapter(Context context, List<HdListBean.DataX.Data> list) {
        super(context, list, R.layout.item_user_activity);
    }

    /**
     * Scratch gender label, rewritten on each convert before it is read.
     */
    private String sex;

    @Override
    public void convert(BaseViewHolder holder, final HdListBean.DataX.Data item) {
        RecyclerView rv = holder.itemView.findViewById(R.id.rv);
        ImageView iv = holder.itemView.findViewById(R.id.iv_vip);
        // Only is_vip 1 shows the badge, and this also resets recycled rows.
        if (item.getUserInfo().getVipInfo().getIs_vip() == 1) {
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);
        }

        holder.setImageByGlide(mContext, R.id.iv_user, item.getUserInfo().getAvatar(), -1);
        TextView text = holder.itemView.findViewById(R.id.tv_type);
        // A null title or "0" hides the topic tag; "Music" becomes "#Music".
        if (item.getTopicInfo().getTitle() != null && !item.getTopicInfo().getTitle().equals("0")) {
            text.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_type, "#" + item.getTopicInfo().getTitle());
        } else {
            text.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_name, item.getUserInfo().getNickname());
        // Gender 1 reads "男", and any other value reads "女".
        if (item.getUserInfo().getGender() == 1) {
            sex = "男";
        } else {
            sex = "女";
        }
        String s = "";
        // Occupation is added only when it is not the empty string, after the " | " separator, so
        // "Nurse" adds " | Nurse".
        if (!item.getUserInfo().getOccupation().equals("")) {
            s = " | " + item.getUserInfo().getOccupation();
        }
        // Age 22 with occupation "Nurse" gives "女·22岁 | Nurse" for a non-1 gender; an age of 0 or
        // below drops the age part.
        holder.setText(R.id.tv_user_info, sex + (item.getUserInfo().getAge() <= 0 ? "" : "·" + item.getUserInfo().getAge() + "岁") + s);
        // Unlike the own-posts list, the time is shown without a leading dot.
        holder.setText(R.id.tv_time, item.getCreate_time());
        holder.setText(R.id.tv_talk, item.getContent());
        // City and distance are joined by two spaces.
        holder.setText(R.id.tv_address, item.getCity() + "  " + item.getDistance());
        holder.setText(R.id.tv_num_love, "" + item.getFabulous_times());
        final RelativeLayout layout = holder.itemView.findViewById(R.id.rl_video);
        // Final so the video click listener can read it after convert returns.
        final List<MineXCBean> list = new ArrayList<>();

        // Each img entry becomes a MineXCBean, with every field turned into a string by appending
        // "".
        for (int i = 0; i < item.getImg().size(); i++) {
            MineXCBean bean = new MineXCBean();
            bean.setType(item.getImg().get(i).getType() + "");
            bean.setPic(item.getImg().get(i).getUrl() + "");
            bean.setVideoPic(item.getImg().get(i).getVideoInfo().getCoverURL() + "");
            bean.setVideoUrl(item.getImg().get(i).getVideoInfo().getPlayURL() + "");
            list.add(bean);
        }
        if (list.size() > 0) {
            // Only the first entry's type decides between a single video cover and the image grid.
            if (list.get(0).getType().equals("2")) {
                holder.setImageByGlide(mContext, R.id.iv_video, list.get(0).getVideoPic());
                layout.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                // A new adapter and a three-column layout manager are set on each bind, replacing
                // state left on a recycled row.
                UserActivityItemAdapter adapter = new UserActivityItemAdapter(mContext, list);
                rv.setLayoutManager(new GridLayoutManager(mContext, 3));
                rv.setAdapter(adapter);
            }
        } else {
            // An empty list hides the video area and binds an empty grid, which clears old images.
            layout.setVisibility(View.GONE);
            UserActivityItemAdapter adapter = new UserActivityItemAdapter(mContext, list);
            rv.setLayoutManager(new GridLayoutManager(mContext, 3));
            rv.setAdapter(adapter);
        }

        // The video area is visible only when the list has a first entry of type "2", so
        // list.get(0) exists when this runs.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraClickUtil.set(v);
                mContext.startActivity(new Intent(mContext, VideoPlayActivity.class)
                        .putExtra("url", list.get(0).getVideoUrl()));
            }
        });
        holder.getView(R.id.rl_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraClickUtil.set(v);
                // Opens the poster's home page, passing 0 as the third argument.
                UserHomeActivity.start(mContext, item.getUserInfo(), 0);
            }
        });
        ImageView ivLike = holder.itemView.findViewById(R.id.iv_like);
        // is_like 0 shows the empty heart; any other value shows the filled one.
        if (item.getIs_like() == 0) {
            ivLike.setImageResource(R.mipmap.icon_dt_love_no);
        } else {
            ivLike.setImageResource(R.mipmap.icon_dt_love_yes);
        }
        ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraClickUtil.set(v);
                // The current like state is passed with the holder's tag and post id, and the icon
                // is left unchanged until the row is bound again.
                click.click(holder.getTag(), item.getIs_like(), item.getDynamic_id());
            }
        });
        holder.getView(R.id.tv_jb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraClickUtil.set(v);
                // The report callback gets only the post id, not the position.
                jubao.jubao(item.getDynamic_id());
            }
        });
    }

    /**
     * Like callback, set by the host through setClick.
     */
    UserActivityAdapter.click click;

    public void setClick(UserActivityAdapter.click click) {
        this.click = click;
    }

    public interface click {
        void click(int position, int isLike, int id);
    }

    /**
     * Report callback, set by the host through setJubao.
     */
    jubao jubao;

    public void setJubao(UserActivityAdapter.jubao jubao) {
        this.jubao = jubao;
    }

    public interface jubao {
        void jubao(int id);
    }
}
