/*
 * Binds VIP offer rows, each showing a title, a price, a discount badge and a background that
 * depends on the offer's type. When the discount is nonzero, the original price is struck through
 * and an approximate discounted price is shown beside it. A tap on a row passes the holder's tag
 * to the pay callback.
 */
package com.belrivel.smallq.adapter.mine;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrivel.smallq.R;
import com.belrivel.smallq.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.smallq.base.recyclerview.BaseViewHolder;
import com.belrivel.smallq.bean.common.VipOffersResult;

import java.util.List;

public class MineVipAdapter extends BaseRecyclerAdapter<VipOffersResult.Data.ListData> {

    public void setPay(pay pay) {
        this.pay = pay;
    }

    /**
     * Set through setPay; the click handler calls it without a null check, so it must be set
     * before any row is tapped.
     */
    pay pay;


    public interface pay {
        void pay(int i);
    }

    public MineVipAdapter(Context mContext, List<VipOffersResult.Data.ListData> data) {
        super(mContext, data, R.layout.item_vip);
    }

    @Override
    public void convert(BaseViewHolder holder, VipOffersResult.Data.ListData item) {
        TextView tvAli = holder.itemView.findViewById(R.id.tv_three);
        TextView aliold = holder.itemView.findViewById(R.id.tv_two);
        TextView tv = holder.itemView.findViewById(R.id.bfb);
        // The badge is hidden only when discount_str is exactly "0%"; any other value, such as
        // "20%", is shown after a text prefix.
        if (item.getDiscount_str().equals("0%")) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText("立减" + item.getDiscount_str());
        }

        // With no discount the discounted price is made INVISIBLE rather than GONE, so it still
        // takes up its space; setPaintFlags replaces the old price's whole flag set with
        // strike-through only.
        if (item.getDiscount() == 0.0) {
            tvAli.setVisibility(View.INVISIBLE);
        } else {
            tvAli.setVisibility(View.VISIBLE);
            aliold.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        aliold.setText(item.getPrice_str());
        tvAli.setText("≈" + item.getDis_price_str());

        holder.setText(R.id.tv_money, item.getPrice());
        holder.setText(R.id.tv_one, item.getTitle());
        RelativeLayout rlAll = holder.itemView.findViewById(R.id.rl_all);
        // Type 1 gets the bg_ali background and every other type gets bg_ali_no.
        if (item.getType() == 1) {
            rlAll.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ali));
        } else {
            rlAll.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ali_no));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the holder's tag value, not the item or its position in
                // the list.
                pay.pay(holder.getTag());
            }
        });
    }
}
