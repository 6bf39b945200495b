/*
 * Lists past withdrawals, one row per entry, showing its creation time and its amount. The amount
 * is a yen sign in a small font followed by the price in a larger one, both in the same TextView.
 */
package com.belrivel.smallq.adapter.mine;

import android.content.Context;
import android.widget.TextView;

import cc.runa.rsupport.utils.DesignUtils;

import com.belrivel.smallq.R;
import com.belrivel.smallq.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.smallq.base.recyclerview.BaseViewHolder;
import com.belrivel.smallq.bean.mine.TixianHistoryBean;
import com.lzy.richtextutil.RichTextUtil;

import java.util.List;

public class TixianHistoryAdapter extends BaseRecyclerAdapter<TixianHistoryBean.DataBean.DataBean1> {

    public TixianHistoryAdapter(Context ctx, List<TixianHistoryBean.DataBean.DataBean1> data) {
        super(ctx, data, R.layout.item_my_tixian_history);
    }

    @Override
    public void convert(BaseViewHolder holder, TixianHistoryBean.DataBean.DataBean1 item) {
        holder.setText(R.id.tv_time,item.create_time);
        // Both spans go into the single tv_money view; the 10dp and 18dp sizes are turned into
        // pixels by DesignUtils.dp2px, so the sign stays smaller than the number on any screen
        // density.
        RichTextUtil.buildText(RichTextUtil.buildSpan("¥")
                .setTextSize(DesignUtils.dp2px(mContext,10)))         //设置文字大小
                .append(RichTextUtil.buildSpan(item.price)
                        .setTextSize(DesignUtils.dp2px(mContext,18)))
                .into((TextView) holder.getView(R.id.tv_money));
    }

}
