/*
 * Binds a list to RecyclerView rows that all use one layout and leaves per-row drawing to convert.
 * onBindViewHolder stores the position in the holder, then passes the matching item. setData and
 * addData replace or extend the list and redraw every row.
 */
package com.belrivel.smallq.base.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单布局 RecyclerView 适配器，子类只需实现 convert
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutId;

    public BaseRecyclerAdapter(Context context, List<T> data, @LayoutRes int layoutId) {
        mContext = context;
        mData = data;
        mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Set before convert so that convert can read the row position through holder.getTag().
        holder.setTag(position);
        // 超出数据的位置（如添加按钮）传 null
        T item = mData != null && position < mData.size() ? mData.get(position) : null;
        convert(holder, item);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public abstract void convert(BaseViewHolder holder, T item);

    public List<T> getData() {
        return mData;
    }

    /**
     * Stores the given list itself, so later changes made through either reference alter the
     * adapter's rows.
     */
    public void setData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void addData(List<T> more) {
        if (more == null) {
            return;
        }
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // addAll fails on fixed-size or read-only lists such as Arrays.asList results; the catch
        // copies into an ArrayList and keeps that copy from then on.
        try {
            mData.addAll(more);
        } catch (UnsupportedOperationException e) {
            // 传入的是只读列表时换成可变副本
            List<T> all = new ArrayList<>(mData);
            all.addAll(more);
            mData = all;
        }
        notifyDataSetChanged();
    }
}
