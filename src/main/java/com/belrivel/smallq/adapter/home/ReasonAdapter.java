/*
 * Shows a list of reasons, each with a name and a chosen or not-chosen icon taken from its type. A
 * tap reports the holder's tag to the click callback.
 */
package com.belrivel.smallq.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belrivel.smallq.R;
import com.belrivel.smallq.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.smallq.base.recyclerview.BaseViewHolder;
import com.belrivel.smallq.bean.ReasonBean;
import com.belrivel.smallq.util.ExtraClickUtil;

import java.util.List;

public class ReasonAdapter extends BaseRecyclerAdapter<ReasonBean> {

    public ReasonAdapter(Context context, List<ReasonBean> list) {
        super(context, list, R.layout.item_reason);
    }

    @Override
    public void convert(final BaseViewHolder holder, ReasonBean item) {
        holder.setText(R.id.tv,item.getName());
        ImageView iv = holder.itemView.findViewById(R.id.iv);
        // Type 0 shows the unchosen icon; any other value shows the chosen one.
        if (item.getType()==0){
            iv.setImageResource(R.mipmap.icon_choose_no_y);
        }else {
            iv.setImageResource(R.mipmap.icon_choose_yes_y);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraClickUtil.set(v);
                // The adapter does not change type here, so the icon changes only when the list is
                // bound again with updated beans.
                click.click(holder.getTag());
            }
        });
    }

    click click;

    public void setClick(ReasonAdapter.click click) {
        this.click = click;
    }

    public interface  click{
        void click(int id);
    }
}
