/*
 * Binds invited users into item_invite rows, each with avatar, name, masked phone number and award
 * amount. A gender-dependent status line follows. Gender 1 shows the top-up amount and time in
 * gray. Gender 2 shows "已认证" and the verification time in orange. Gender 0 hides both lines. The
 * promotion-ratio label is shown only when the showPercent flag passed to the constructor is true.
 */
package com.belrivel.smallq.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cc.runa.rsupport.utils.StringUtils;

import com.belrivel.smallq.R;
import com.belrivel.smallq.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.smallq.base.recyclerview.BaseViewHolder;
import com.belrivel.smallq.bean.GetInviteListBean;

import java.util.List;
import java.util.Locale;

public class MineMyInviteAdapter extends BaseRecyclerAdapter<GetInviteListBean.DataBean.DataBean1> {

    /**
     * Fixed at construction; controls only the visibility of tv_percent, not its text.
     */
    private boolean showPercent = false;

    public MineMyInviteAdapter(Context context, List<GetInviteListBean.DataBean.DataBean1> list, boolean showPercent) {
        super(context, list, R.layout.item_invite);
        this.showPercent = showPercent;
    }

    @Override
    public void convert(BaseViewHolder holder, GetInviteListBean.DataBean.DataBean1 item) {
        holder.setImageByGlide(mContext, R.id.iv_avatar, item.avatar);
        holder.setText(R.id.tv_name, item.nickname);
        // Keeps the first three characters and everything from index 7 on, so "13812345678"
        // becomes "138XXXX5678". The mobile string needs at least seven characters, or substring
        // throws.
        holder.setText(R.id.tv_phone, item.mobile.substring(0,3) + "XXXX" + item.mobile.substring(7));
        holder.setText(R.id.tv_money, "+" + item.award_info.getMoney());

        // Gender 0 hides the icon. Gender 1 gets the male drawable, and any other nonzero value
        // gets the female one.
        if (item.gender == 0) {
            holder.getView(R.id.iv_gender).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_gender).setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.iv_gender, item.gender == 1 ? R.drawable.ic_invite_male : R.drawable.ic_invite_female);
        }
        if (item.gender != 0) {
            // Only genders 1 and 2 have cases here.
            switch (item.gender) {
                case 1://男
                    TextView tvAuth = holder.getView(R.id.tv_auth);
                    // The text colour is set on each bind because rows are recycled between male
                    // and female entries.
                    tvAuth.setTextColor(ContextCompat.getColor(mContext, R.color.textGray));
                    holder.setText(R.id.tv_auth, "充值金额：" + item.award_info.getVip_price());
                    // An empty award create_time hides both lines with INVISIBLE rather than GONE,
                    // so the row keeps its height.
                    if (StringUtils.isEmpty(item.award_info.getCreate_time())) {
                        holder.getView(R.id.tv_auth_time).setVisibility(View.INVISIBLE);
                        holder.getView(R.id.tv_auth).setVisibility(View.INVISIBLE);
                    } else {
                        holder.getView(R.id.tv_auth_time).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_auth).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_auth_time, "充值时间：" + item.award_info.getCreate_time());
                    }

                    break;
                case 2://女
                    TextView tvAuth2 = holder.getView(R.id.tv_auth);
                    tvAuth2.setTextColor(ContextCompat.getColor(mContext, R.color.colorOrange));
                    // Female entries show a fixed "已认证" label instead of an amount, with the award
                    // create_time as the verification time.
                    holder.setText(R.id.tv_auth, "已认证");
                    if (StringUtils.isEmpty(item.award_info.getCreate_time())) {
                        holder.getView(R.id.tv_auth_time).setVisibility(View.INVISIBLE);
                        holder.getView(R.id.tv_auth).setVisibility(View.INVISIBLE);
                    } else {
                        holder.getView(R.id.tv_auth_time).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_auth).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_auth_time, "认证时间：" + item.award_info.getCreate_time());
                    }
                    break;
            }
        } else {
            // With gender 0 there is no status line, and both views are hidden while keeping their
            // space.
            holder.getView(R.id.tv_auth_time).setVisibility(View.INVISIBLE);
            holder.getView(R.id.tv_auth).setVisibility(View.INVISIBLE);
        }

        //推广比例
        holder.setText(R.id.tv_percent, String.format(Locale.getDefault(), "推广比例(%d%%)", item.award_info.getScale()));
        //显示或隐藏推广比例
        holder.getView(R.id.tv_percent).setVisibility(showPercent ? View.VISIBLE : View.GONE);
    }
}
