/*
 * Binds a plain list of strings, one per item_user_like row, writing each string straight into the
 * row's only text view.
 */
package com.belrivel.smallq.adapter.home;

import android.content.Context;

import com.belrivel.smallq.R;
import com.belrivel.smallq.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.smallq.base.recyclerview.BaseViewHolder;

import java.util.List;

public class UserLikeAdapter extends BaseRecyclerAdapter<String> {
    public UserLikeAdapter(Context mContext, List<String> list) {
        super(mContext, list, R.layout.item_user_like);
    }

    @Override
    public void convert(final BaseViewHolder holder, final String item) {
        holder.setText(R.id.tv, item);
    }
}
