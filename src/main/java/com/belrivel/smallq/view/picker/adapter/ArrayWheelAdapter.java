/*
 * Builds each wheel row as a WheelItem showing String.valueOf of the data item, with empty text
 * for the -1 padding rows.
 */
package com.belrivel.smallq.view.picker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belrivel.smallq.view.picker.WheelItem;

/**
 * 文字滚轮适配器: one WheelItem row per item, showing String.valueOf(item).
 */
public class ArrayWheelAdapter<T> extends BaseWheelAdapter<T> {

    private final Context mContext;

    public ArrayWheelAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is already a WheelItem.
        WheelItem item = convertView instanceof WheelItem ? (WheelItem) convertView : new WheelItem(mContext);
        item.setText(position < 0 ? "" : String.valueOf(mList.get(position)));
        return item;
    }
}
