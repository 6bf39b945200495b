/*
 * Binds invited users into item_invite_cc rows, each with avatar, name, masked phone number and
 * gender icon; the status lines are always hidden. Tapping a row opens MineMyInviteActivity for
 * that user. The user's id, nickname and scale are passed as string extras.
 */
package com.belrivel.smallq.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.mine.MineMyInviteActivity;
import com.belrivel.smallq.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.smallq.base.recyclerview.BaseViewHolder;
import com.belrivel.smallq.bean.GetInviteListBean;

import java.util.List;

public class MineMyInviteCCAdapter extends BaseRecyclerAdapter<GetInviteListBean.DataBean.DataBean1> {

    public MineMyInviteCCAdapter(Context context, List<GetInviteListBean.DataBean.DataBean1> list) {
        super(context, list, R.layout.item_invite_cc);
    }

    @Override
    public void convert(BaseViewHolder holder, final GetInviteListBean.DataBean.DataBean1 item) {
        holder.setImageByGlide(mContext, R.id.iv_avatar, item.avatar);
        holder.setText(R.id.tv_name, item.nickname);
        // Masks the middle of the number: "13812345678" becomes "138XXXX5678". The number needs at
        // least seven characters.
        holder.setText(R.id.tv_phone, item.mobile.substring(0,3) + "XXXX" + item.mobile.substring(7));

        // Gender 0 hides the icon; 1 shows male, any other value female.
        if (item.gender == 0) {
            holder.getView(R.id.iv_gender).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_gender).setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.iv_gender, item.gender == 1 ? R.drawable.ic_invite_male : R.drawable.ic_invite_female);
        }
            // The layout's status lines are hidden on every row in this list, whatever the user's
            // data.
            holder.getView(R.id.tv_auth_time).setVisibility(View.INVISIBLE);
            holder.getView(R.id.tv_auth).setVisibility(View.INVISIBLE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The uid and scale are turned into strings with String.valueOf, so the receiving
                // screen gets string extras under the EXTRA_USER_ID and EXTRA_USER_SCALE keys.
                MineMyInviteCCAdapter.this.mContext.startActivity(new Intent(MineMyInviteCCAdapter.this.mContext, MineMyInviteActivity.class)
                        .putExtra("EXTRA_USER_ID", String.valueOf(item.uid))
                        .putExtra("EXTRA_USER_NAME", item.nickname)
                        .putExtra("EXTRA_USER_SCALE", String.valueOf(item.scale))
                );
            }
        });
    }
}
