/*
 * Shows hobby tags as toggles and tracks the chosen ones in checkedTags, capped at max entries.
 * Each tap adds or removes the tag's text and redraws the whole list. Every bind then sets the
 * selected state from checkedTags, so that list alone decides what appears selected.
 */
package com.belrivel.smallq.adapter.mine;

import android.view.View;
import android.widget.TextView;

import cc.runa.rsupport.utils.RViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrivel.smallq.R;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HobbiesTagAdapter extends BaseQuickAdapter<String, RViewHolder> {
    /**
     * Entries are matched by tag text, so two tags with the same text share one selection.
     * getCheckedTags returns this live list, and setCheckedTags swaps in the caller's list.
     */
    private ArrayList<String> checkedTags = new ArrayList<>();

    private int max = 6;

    public HobbiesTagAdapter(List data) {
        super(R.layout.item_hobby_tag, data);
    }

    public ArrayList<String> getCheckedTags() {
        return checkedTags;
    }

    public void setCheckedTags(ArrayList<String> checkedTags) {
        this.checkedTags = checkedTags;
    }

    @Override
    protected void convert(RViewHolder holder, String s) {
        TextView tag = holder.getView(R.id.tv_tag);
        tag.setText(s);
        tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraClickUtil.set(v);
                if (tag.isSelected()) {
                    checkedTags.remove(tag.getText().toString());
                } else {
                    // At the cap of 6, the tap is refused with a toast and nothing changes.
                    if (checkedTags.size() < max) {
                        checkedTags.add(tag.getText().toString());
                    } else {
                        ToastUtils.s(getContext(), "最多选择" + max + "个");
                    }
                }
                notifyDataSetChanged();
            }
        });
        // Set on every bind so a recycled view does not keep another tag's selection.
        tag.setSelected(checkedTags.contains(tag.getText().toString()));
    }
}
