/*
 * Fills item_invite rows with award records. Each row shows either the invited user's avatar,
 * name, masked mobile and gender icon, or an account-closed placeholder when the user is null,
 * followed by the "+money" amount. The auth, auth time and percent views stay hidden in every row
 * of this list.
 */
package com.belrivel.smallq.adapter.home;

import android.content.Context;
import android.view.View;

import com.belrivel.smallq.R;
import com.belrivel.smallq.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.smallq.base.recyclerview.BaseViewHolder;
import com.belrivel.smallq.bean.mine.AwardRecordResult;

import java.util.List;

public class MineAwardInfoAdapter extends BaseRecyclerAdapter<AwardRecordResult.Data.AwardInfo> {


    @Override
    public void convert(BaseViewHolder holder, AwardRecordResult.Data.AwardInfo item) {

        // A missing user hides every user view and shows "用户已注销" as the name.
        if (item.getUser() == null) {
            holder.setVisibility(R.id.iv_avatar, View.GONE);
            holder.setVisibility(R.id.tv_auth, View.GONE);
            holder.setVisibility(R.id.tv_auth_time, View.GONE);
            holder.setVisibility(R.id.tv_phone, View.GONE);
            holder.setVisibility(R.id.iv_gender, View.GONE);
            holder.setText(R.id.tv_name, "用户已注销");
        } else {
            // These two views are made visible again because a recycled row may have hidden them
            // in the null-user branch.
            holder.setVisibility(R.id.iv_avatar, View.VISIBLE);
            holder.setVisibility(R.id.tv_phone, View.VISIBLE);
            holder.setImageByGlide(mContext, R.id.iv_avatar, item.getUser().getAvatar());
            holder.setText(R.id.tv_name, item.getUser().getNickname());
            // Keeps the first three characters and everything from index 7, so an 11-character
            // number shows its middle four as "XXXX". The mobile must be at least 7 characters
            // long.
            holder.setText(R.id.tv_phone, item.getUser().getMobile().substring(0, 3) + "XXXX" + item.getUser().getMobile().substring(7));

            // Gender 0 hides the icon, 1 shows the male icon, and any other value shows the female
            // icon.
            if (item.getUser().getGender() == 0) {
                holder.getView(R.id.iv_gender).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.iv_gender).setVisibility(View.VISIBLE);
                holder.setImageResource(R.id.iv_gender, item.getUser().getGender() == 1 ? R.drawable.ic_invite_male : R.drawable.ic_invite_female);
            }
            holder.getView(R.id.tv_auth_time).setVisibility(View.GONE);
            holder.getView(R.id.tv_auth).setVisibility(View.GONE);
        }
        // The amount gets a "+" prefix, so 5 shows as "+5".
        holder.setText(R.id.tv_money, "+" + item.getMoney());
        holder.getView(R.id.tv_percent).setVisibility(View.GONE);
    }

    public MineAwardInfoAdapter(Context context, List<AwardRecordResult.Data.AwardInfo> list) {
        super(context, list, R.layout.item_invite);
    }


}
