package com.belrivel.smallq.view.picker.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 滚轮适配器基类. Without loop the list gets wheelSize/2 empty rows at each end, so the first and
 * the last item can reach the centre row.
 */
public abstract class BaseWheelAdapter<T> extends BaseAdapter {

    protected List<T> mList;
    protected int mWheelSize = 3;
    protected boolean mLoop = false;

    /** position: index in the data, -1 for an empty end row */
    protected abstract View bindView(int position, View convertView, ViewGroup parent);

    public void setData(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setWheelSize(int wheelSize) {
        mWheelSize = wheelSize;
        notifyDataSetChanged();
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
        notifyDataSetChanged();
    }

    public int getDataSize() {
        return mList == null ? 0 : mList.size();
    }

    /** list row -> data index, -1 for an empty end row */
    public int dataIndex(int row) {
        int n = getDataSize();
        if (n == 0) {
            return -1;
        }
        if (mLoop) {
            return row % n;
        }
        int i = row - mWheelSize / 2;
        return i >= 0 && i < n ? i : -1;
    }

    @Override
    public final int getCount() {
        int n = getDataSize();
        if (n == 0) {
            return 0;
        }
        return mLoop ? Integer.MAX_VALUE : n + mWheelSize / 2 * 2;
    }

    @Override
    public final T getItem(int row) {
        int i = dataIndex(row);
        return i < 0 ? null : mList.get(i);
    }

    @Override
    public long getItemId(int row) {
        return row;
    }

    @Override
    public final View getView(int row, View convertView, ViewGroup parent) {
        return bindView(dataIndex(row), convertView, parent);
    }
}
