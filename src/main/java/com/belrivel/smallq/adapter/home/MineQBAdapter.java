/*
 * Binds recharge options into item_qb rows, each showing an amount with "个" and a price. The
 * option whose type is 1 gets the bg_ali background, and every other option gets bg_ali_no. A tap
 * hands the option's position and values to the pay callback set with setPay.
 */
package com.belrivel.smallq.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.belrivel.smallq.R;
import com.belrivel.smallq.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.smallq.base.recyclerview.BaseViewHolder;
import com.belrivel.smallq.bean.QianBaoBean;

import java.util.List;

public class MineQBAdapter extends BaseRecyclerAdapter<QianBaoBean> {


    public MineQBAdapter(Context context, List<QianBaoBean> list) {
        super(context, list, R.layout.item_qb);
    }

    @Override
    public void convert(BaseViewHolder holder, QianBaoBean item) {
        // An amount of 60 is shown as "60个".
        holder.setText(R.id.tv_zuan, item.getNum() + "个");
        holder.setText(R.id.tv_money, item.getMoney() );
        RelativeLayout rl = holder.itemView.findViewById(R.id.rl_all);
        // The background is set on both branches so a recycled row never keeps the selected look
        // by mistake.
        if (item.getType() == 1) {
            rl.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ali));
        } else {
            rl.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ali_no));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Id, amount and price are turned into strings by appending "", so a num of 60
                // arrives as "60".
                pay.pay(holder.getTag(), item.getId() + "", item.getNum() + "", item.getMoney() + "");
            }
        });
    }

    pay pay;

    public void setPay(MineQBAdapter.pay pay) {
        this.pay = pay;
    }

    public interface pay {
        void pay(int position, String id, String num, String money);
    }
}
