/*
 * Binds entries about other users into item_mine_talk rows, each showing that user's avatar, name,
 * gender/age/occupation line and time. Tapping the avatar area opens UserHomeActivity for that
 * user with 0 as its third argument. Tapping tv_look hands the entry's figure, cheerfulness,
 * patience and interesting strings to the click callback.
 */
package com.belrivel.smallq.adapter.home;

import android.content.Context;
import android.view.View;

import cc.runa.rsupport.utils.StringUtils;

import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.home.UserHomeActivity;
import com.belrivel.smallq.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.smallq.base.recyclerview.BaseViewHolder;
import com.belrivel.smallq.bean.MineTalkListBean;
import com.belrivel.smallq.util.ExtraClickUtil;

import java.util.List;

public class MineTalkAdapter extends BaseRecyclerAdapter<MineTalkListBean.DataX.Data> {

    public MineTalkAdapter(Context context, List<MineTalkListBean.DataX.Data> list) {
        super(context, list, R.layout.item_mine_talk);
    }

    /**
     * Gender label scratch value, set on each convert before use.
     */
    private String sex;

    @Override
    public void convert(BaseViewHolder holder, final MineTalkListBean.DataX.Data item) {
        holder.setImageByGlide(mContext, R.id.iv_user, item.getFuserInfo().getAvatar(), -1);
        holder.getView(R.id.rl_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraClickUtil.set(v);
                UserHomeActivity.start(mContext, item.getFuserInfo(), 0);
            }
        });
        holder.setText(R.id.tv_user, item.getFuserInfo().getNickname());
        // Only gender 1 gives "男"; every other value, including 0, gives "女".
        if (item.getFuserInfo().getGender() == 1) {
            sex = "男";
        } else {
            sex = "女";
        }
        // For example, age 30 and occupation "Teacher" give "男·30岁 | Teacher", while age 0 leaves
        // out the "·30岁" part.
        holder.setText(R.id.tv_user_info, sex + (item.getFuserInfo().getAge() <= 0 ? "" : "·" + item.getFuserInfo().getAge() + "岁") + (StringUtils.isEmpty(item.getFuserInfo().getOccupation()) ? "" : " | " + item.getFuserInfo().getOccupation()));
        holder.setText(R.id.tv_time, "·" + item.getCreate_time());
        holder.getView(R.id.tv_look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraClickUtil.set(v);
                // The four values are passed as they are, with no formatting.
                click.click(item.getFigure(), item.getCheerfulness(), item.getPatience(), item.getInteresting());
            }
        });
    }

    click click;

    public void setClick(MineTalkAdapter.click click) {
        this.click = click;
    }

    public interface click {
        void click(String figure, String cheerfulness, String patience, String interesting);
    }
}
