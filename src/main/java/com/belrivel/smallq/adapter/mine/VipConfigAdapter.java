/*
 * Lists VIP configuration options, showing each option's title and its price formatted to two
 * decimal places.
 */
package com.belrivel.smallq.adapter.mine;

import android.content.Context;

import com.belrivel.smallq.R;
import com.belrivel.smallq.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.smallq.base.recyclerview.BaseViewHolder;
import com.belrivel.smallq.bean.VipConfigInfoBean;

import java.util.List;
import java.util.Locale;

public class VipConfigAdapter extends BaseRecyclerAdapter<VipConfigInfoBean.DataBean.DataBean1> {

    public VipConfigAdapter(Context ctx, List<VipConfigInfoBean.DataBean.DataBean1> data) {
        super(ctx, data, R.layout.item_vip_config);
    }

    @Override
    public void convert(BaseViewHolder holder, VipConfigInfoBean.DataBean.DataBean1 item) {
        holder.setText(R.id.tv_vip_title, item.title);
        // The price arrives as a string and is parsed, then printed with two decimals in the
        // device locale, e.g. "12.5" becomes "12.50", or "12,50" where a comma is the decimal
        // mark; a non-numeric string makes parseDouble throw NumberFormatException.
        holder.setText(R.id.tv_vip_money, String.format(Locale.getDefault(), "%.2f", Double.parseDouble(item.price)));
    }
}
