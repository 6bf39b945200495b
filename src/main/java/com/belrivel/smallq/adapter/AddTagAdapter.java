/*
 * Lists the user's tags followed by a single trailing add tile. The item count is always the tag
 * count plus one, so the tile shows even when there are no tags. Tags and tile share one layout,
 * and onBindViewHolder picks the kind by position. It resets the click state on every bind because
 * a recycled holder may have shown the other kind.
 */
package com.belrivel.smallq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.smallq.R;
import com.belrivel.smallq.util.ExtraClickUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 兴趣标签: the tags followed by an "添加" tile that calls AddTagListener.onAdd.
 */
public class AddTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * The adapter keeps its own list that setData copies into, so later edits to the caller's list
     * do not show until setData runs again. getData returns this internal list itself.
     */
    private final List<String> mData = new ArrayList<>();
    private AddTagListener listener;

    public interface AddTagListener {
        void onAdd();
    }

    public AddTagAdapter(Context context, List<String> data) {
        mContext = context;
        setData(data);
    }

    /** null 清空列表 */
    public void setData(List<String> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<String> getData() {
        return mData;
    }

    public void setListener(AddTagListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // For example, 3 tags give 4 items: positions 0 to 2 are tags and position 3 is the tile.
        return mData.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type; the difference between tag and tile is applied entirely at
        // bind time.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hobby_tag, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView tag = holder.itemView.findViewById(R.id.tv_tag);
        if (position < mData.size()) {
            tag.setText(mData.get(position));
            tag.setSelected(true);
            // Clearing the listener and clickable state undoes a holder that last showed the tile.
            tag.setOnClickListener(null);
            tag.setClickable(false);
        } else {
            tag.setText("+ 添加");
            // setSelected drives the item's selected look, which is on for tags and off for the
            // tile. setOnClickListener below makes the view clickable again.
            tag.setSelected(false);
            tag.setOnClickListener(v -> {
                ExtraClickUtil.set(v);
                // Before a listener is set, taps on the tile do nothing.
                if (listener != null) {
                    listener.onAdd();
                }
            });
        }
    }
}
