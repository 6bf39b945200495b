/*
 * Binds LJTABean labels into item_user_label rows, each showing the label's title and its info
 * text, with no click handling.
 */
package com.belrivel.smallq.adapter.home;

import android.content.Context;

import com.belrivel.smallq.R;
import com.belrivel.smallq.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.smallq.base.recyclerview.BaseViewHolder;
import com.belrivel.smallq.bean.LJTABean;

import java.util.List;

public class UserLabelAdapter extends BaseRecyclerAdapter<LJTABean> {
    public UserLabelAdapter(Context mContext, List<LJTABean> list) {
        super(mContext, list, R.layout.item_user_label);
    }

    @Override
    public void convert(final BaseViewHolder holder, final LJTABean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_info, item.getInfo());
    }
}
