/*
 * Lists topics by their plain title, without the "#" prefix, so one can be picked; a tap passes
 * the topic's numeric id and title to the callback assigned through setClick, which must be set
 * before rows are tapped.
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

public class ChooseHTAdapter extends BaseRecyclerAdapter<HtListBean.DataX.Data> {


    @Override
    public void convert(BaseViewHolder holder, final HtListBean.DataX.Data item) {
        holder.setText(R.id.tv, item.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExtraClickUtil.set(view);
                // The id stays an int here, unlike the string id passed by
                // ActivityTopTitleAdapter.
                click.click(item.getTopic_id(), item.getTitle());
            }
        });
    }

    public ChooseHTAdapter(Context context, List<HtListBean.DataX.Data> list) {
        super(context, list, R.layout.item_choose_ht);
    }

    click click;
    public void setClick(click click) {
        this.click = click;
    }
    public interface click {
        /**
         * id is the topic_id of the tapped row.
         */
        void click(int id, String title);
    }

}
