/*
 * Binds each post item into a row showing the author's avatar, VIP badge, profile summary, text,
 * topic tag, location, like count and a media block. The item's image list is copied into
 * MineXCBean entries: if the first entry has type "2", the row shows one video cover that opens
 * VideoPlayActivity, and otherwise every entry goes to a three-column grid backed by
 * UserActivityItemAdapter. Taps on the author area, like button, tv_jb and tv_dzh are forwarded to
 * the callbacks the host assigns through the setters, so each setter must be called before its
 * control can be tapped.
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
import com.belrivel.smallq.activity.mine.VideoPlayActivity;
import com.belrivel.smallq.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.smallq.base.recyclerview.BaseViewHolder;
import com.belrivel.smallq.bean.HdListBean;
import com.belrivel.smallq.bean.MineXCBean;
import com.belrivel.smallq.bean.common.UserResult;
import com.belrivel.smallq.util.ExtraClickUtil;

import java.util.ArrayList;
import java.util.List;

public class ActivityListAdapter extends BaseRecyclerAdapter<HdListBean.DataX.Data> {


    @Override
    public void convert(final BaseViewHolder holder, final HdListBean.DataX.Data item) {

        ImageView iv_vip = holder.itemView.findViewById(R.id.iv_vip);
        // The badge shows only when is_vip equals 1; any other value hides it.
        if (item.getUserInfo().getVipInfo().getIs_vip()==1) {
            iv_vip.setVisibility(View.VISIBLE);
        }else {
            iv_vip.setVisibility(View.GONE);
        }

        RecyclerView rv = holder.itemView.findViewById(R.id.rv);
        holder.setImageByGlide(mContext, R.id.iv_user, item.getUserInfo().getAvatar(), -1);
        holder.setText(R.id.tv_name, item.getUserInfo().getNickname());
        // Gender 1 gives the "男" label and every other value, including 0, gives "女".
        if (item.getUserInfo().getGender() == 1) {
            sex = "男";
        }else {
            sex = "女";
        }
        String string = "";
        // The occupation is appended with a " | " separator only when it is non-empty.
        if (!item.getUserInfo().getOccupation().equals("")) {
            string = " | "+item.getUserInfo().getOccupation();
        }
        // Example: gender 1, age 25 and occupation "Teacher" give "男·25岁 | Teacher"; an age of 0
        // or below drops the age part, giving "男 | Teacher".
        holder.setText(R.id.tv_user_info,sex+(item.getUserInfo().getAge()<=0?"":"·"+item.getUserInfo().getAge()+"岁")+string);
        holder.setText(R.id.tv_time, "· "+item.getCreate_time());
        holder.setText(R.id.tv_talk, item.getContent());

        TextView tv_type = holder.itemView.findViewById(R.id.tv_type);
        // The topic tag is hidden when the title is null or the literal text "0"; otherwise it is
        // shown with a leading "#".
        if (item.getTopicInfo().getTitle()==null||item.getTopicInfo().getTitle().equals("0")) {
            tv_type.setVisibility(View.GONE);
        }else {
            tv_type.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_type, "#"+item.getTopicInfo().getTitle());
        }
        holder.setText(R.id.tv_address, item.getCity()+"  "+item.getDistance());
        holder.setText(R.id.tv_num_love, ""+item.getFabulous_times());

        RelativeLayout rl_video = holder.itemView.findViewById(R.id.rl_video);
        // The list is built fresh on every bind and captured by the video click listener, so the
        // listener reads this row's own first entry.
        final List<MineXCBean> list = new ArrayList<>();
        // Each field is copied with ""+ concatenation, so a null field becomes the text "null"
        // instead of null.
        for (int i = 0; i < item.getImg().size(); i++) {
            MineXCBean bean = new MineXCBean();
            bean.setType(""+item.getImg().get(i).getType());
            bean.setPic(""+item.getImg().get(i).getUrl());
            bean.setVideoPic(""+item.getImg().get(i).getVideoInfo().getCoverURL());
            bean.setVideoUrl(""+item.getImg().get(i).getVideoInfo().getPlayURL());
            list.add(bean);
        }

        // Only the first entry's type decides the layout; when it is a video, only its cover is
        // shown and any later entries are not displayed.
        if (list.size()>0) {
            //视频
            if (list.get(0).getType().equals("2")) {
                holder.setImageByGlide(mContext, R.id.iv_video, list.get(0).getVideoPic());
                rl_video.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }else {
                rl_video.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);

                UserActivityItemAdapter adapter = new UserActivityItemAdapter(mContext, list);
                rv.setLayoutManager(new GridLayoutManager(mContext, 3));
                rv.setAdapter(adapter);
            }

        }else {
            rl_video.setVisibility(View.GONE);

            // The grid still gets an adapter over the empty list, which replaces any images left
            // from the previous item bound to this recycled row.
            UserActivityItemAdapter adapter = new UserActivityItemAdapter(mContext, list);
            rv.setLayoutManager(new GridLayoutManager(mContext, 3));
            rv.setAdapter(adapter);
        }

        // Opens the player with the first entry's play URL under the "url" extra.
        rl_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExtraClickUtil.set(view);
                mContext.startActivity(new Intent(mContext, VideoPlayActivity.class).putExtra("url", list.get(0).getVideoUrl()));
            }
        });

        holder.getView(R.id.rl_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExtraClickUtil.set(view);
                gotoUser.gotoUser(item.getUserInfo());
            }
        });

        ImageView iv_like = holder.itemView.findViewById(R.id.iv_like);
        // An is_like of 0 shows the love_no icon, and any other value shows love_yes.
        if (item.getIs_like()==0) {
            iv_like.setImageResource(R.mipmap.icon_dt_love_no);
        }else {
            iv_like.setImageResource(R.mipmap.icon_dt_love_yes);
        }
        holder.getView(R.id.rl_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExtraClickUtil.set(view);
                // Passes the holder tag, the like state before the tap and the post id. The
                // adapter never changes is_like itself, so the icon changes only after the host
                // updates the item and rebinds it.
                click.click(holder.getTag(), item.getIs_like(), item.getDynamic_id());
            }
        });
        holder.getView(R.id.tv_jb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExtraClickUtil.set(view);
                jubao.jubao(item.getDynamic_id());
            }
        });
        holder.getView(R.id.tv_dzh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExtraClickUtil.set(view);
                // Passes the author's uid, the username from getHuanxin(), the nickname, avatar
                // and gender to the talk callback.
                talk.talk(item.getUserInfo().getUid(),
                        item.getUserInfo().getHuanxin().getUsername(),
                        item.getUserInfo().getNickname(),
                        item.getUserInfo().getAvatar(),
                        item.getUserInfo().getGender());
            }
        });

    }


    /**
     * The gender label is kept as an instance field, so it is overwritten on every bind just
     * before it is used.
     */
    private String sex;

    /**
     * Every row inflates item_activity_list.
     */
    public ActivityListAdapter(Context context, List<HdListBean.DataX.Data> list) {
        super(context, list, R.layout.item_activity_list);
    }

    click click;
    public void setClick(click click) {
        this.click = click;
    }
    /**
     * itenTag receives the holder tag and isFav receives the like state as it was before the tap.
     */
    public interface click{
        void click(int itenTag, int isFav, int dynamic_id);
    }

    gotoUser gotoUser;
    public void setGotoUser(gotoUser gotoUser) {
        this.gotoUser = gotoUser;
    }
    /**
     * Receives the full author info object of the tapped row.
     */
    public interface gotoUser{
        void gotoUser(UserResult.Data.UserInfo user);
    }

    jubao jubao;
    public void setJubao(jubao jubao) {
        this.jubao = jubao;
    }
    /**
     * Receives the post's dynamic_id.
     */
    public interface jubao{
        void jubao(int id);
    }

    talk talk;
    public void setTalk(talk talk) {
        this.talk = talk;
    }
    /**
     * The username argument comes from the author's getHuanxin() info, not from the nickname.
     */
    public interface talk{
        void talk(int id, String username, String nickName, String avatar, int sex);
    }

}
