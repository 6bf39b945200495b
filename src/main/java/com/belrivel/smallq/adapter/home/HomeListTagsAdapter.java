/*
 * Renders each tag string as a chip in item_home_list_tags; HomeListAdapter creates one for each
 * card with that card's tag list.
 */
package com.belrivel.smallq.adapter.home;

import cc.runa.rsupport.utils.RViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrivel.smallq.R;

import java.util.List;

public class HomeListTagsAdapter extends BaseQuickAdapter<String, RViewHolder> {

    public HomeListTagsAdapter(List<String> data) {
        super(R.layout.item_home_list_tags, data);
    }

    @Override
    protected void convert(RViewHolder helper, String item) {
        helper.setText(R.id.tv_tag, item);
    }
}
