/*
 * Fills a payment history list, one row per PayHistoryBean, copying its title, type, amount and
 * time into the row's text views unchanged.
 */
package com.belrivel.smallq.adapter.mine;

import android.content.Context;

import com.belrivel.smallq.R;
import com.belrivel.smallq.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.smallq.base.recyclerview.BaseViewHolder;
import com.belrivel.smallq.bean.PayHistoryBean;

import java.util.List;

public class PayHistoryAdapter extends BaseRecyclerAdapter<PayHistoryBean> {

    public PayHistoryAdapter(Context ctx, List<PayHistoryBean> data) {
        super(ctx, data, R.layout.item_pay_history);
    }

    @Override
    public void convert(BaseViewHolder holder, PayHistoryBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // The tv_info view shows the entry's type field.
        holder.setText(R.id.tv_info, item.getType());
        holder.setText(R.id.tv_money, item.getMoney());
        holder.setText(R.id.tv_time, item.getTime());
    }
}
