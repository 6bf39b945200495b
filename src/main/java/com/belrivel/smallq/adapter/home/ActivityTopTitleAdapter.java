/*
 * Shows each topic as "#title" in an item_user_like row, and on tap hands the topic's id, content,
 * title and post count to the click callback, all as strings. setClick must be called before any
 * row is tapped.
 */
package com.belrivel.smallq.adapter.home;

import android.content.Context;
import android.view.View;

import com.belrivel.smallq.R;
import com.belrivel.smallq.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.smallq.base.recyclerview.BaseViewHolder;
import com.belrivel.smallq.bean.HtListBean;
import com.belrivel.smallq.util.ExtraClickUtil;

import java.util.List;

public class ActivityTopTitleAdapter extends BaseRecyclerAdapter<HtListBean.DataX.Data> {


    @Override
    public void convert(BaseViewHolder holder, final HtListBean.DataX.Data item) {

        holder.setText(R.id.tv, "#"+item.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExtraClickUtil.set(view);
                // The numeric id and count are turned into text with ""+, so a topic_id of 12
                // reaches the callback as "12".
                click.click(""+item.getTopic_id(), item.getContent(), item.getTitle(), ""+item.getDynamic_num());
            }
        });
    }

    public ActivityTopTitleAdapter(Context context, List<HtListBean.DataX.Data> list) {
        super(context, list, R.layout.item_user_like);
    }

    click click;
    public void setClick(click click) {
        this.click = click;
    }
    /**
     * title_id and dynamic_num arrive as strings, not numbers.
     */
    public interface click {
        void click(String title_id, String content, String title, String dynamic_num);
    }

}
