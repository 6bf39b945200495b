/*
 * Shows a grid of a user's pictures and videos, one MineXCBean per row, where type "1" marks a
 * picture and any other type a video. The constructor builds picList once, in data order, from
 * every row whose pic is non-empty, so picList reflects the list as it was passed in. Tapping a
 * picture row opens a full-screen preview of picList at the index that picIndexOf works out from
 * the row's position. Tapping any other row opens VideoPlayActivity with that row's video URL.
 */
package com.belrivel.smallq.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.runa.rsupport.utils.StringUtils;

import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.mine.VideoPlayActivity;
import com.belrivel.smallq.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.smallq.base.recyclerview.BaseViewHolder;
import com.belrivel.smallq.bean.MineXCBean;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.view.picselect.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class UserActivityItemAdapter extends BaseRecyclerAdapter<MineXCBean> {
    //动态图片
    private final List<LocalMedia> picList = new ArrayList<>();

    public UserActivityItemAdapter(Context mContext, List<MineXCBean> list) {
        super(mContext, list, R.layout.mine_pic);
        // Rows with an empty pic are skipped, so picList can be shorter than the data and its
        // indices can differ from adapter positions; picIndexOf has to account for that gap.
        for (MineXCBean mineXCBean : getData()) {
            LocalMedia media = new LocalMedia();
            if (!StringUtils.isEmpty(mineXCBean.getPic())) {
                media.setAndroidQToPath(mineXCBean.getPic());
                media.setPath(mineXCBean.getPic());
                media.setRealPath(mineXCBean.getPic());
                picList.add(media);
            }
        }
    }

    @Override
    public void convert(final BaseViewHolder holder, final MineXCBean item) {
        ImageView video = holder.itemView.findViewById(R.id.video);
        TextView tv_type = holder.itemView.findViewById(R.id.tv_type);
        // A picture row hides the play icon and the type label and loads its own pic. Any other
        // type shows the play icon over the video's cover picture.
        if (item.getType().equals("1")) {
            video.setVisibility(View.GONE);
            holder.setImageByGlide(mContext, R.id.iv, item.getPic(), 5);
            tv_type.setVisibility(View.GONE);
        } else {
            video.setVisibility(View.VISIBLE);
            holder.setImageByGlide(mContext, R.id.iv, item.getVideoPic(), 5);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraClickUtil.set(v);
                if (item.getType().equals("1")) {
                    // Full-screen preview of picList, starting at this row's picture, with
                    // downloading from the preview turned off.
                    PictureSelector.create(((Activity) mContext))
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(picIndexOf(holder.getLayoutPosition()), picList);
                } else {
                    // The video URL is passed under the "url" extra, which is the key
                    // VideoPlayActivity receives it by.
                    mContext.startActivity(new Intent(mContext, VideoPlayActivity.class)
                            .putExtra("url", item.getVideoUrl()));
                }
            }
        });
    }

    /** The index in picList of the row at position: the rows with a picture before it. */
    private int picIndexOf(int position) {
        // Counts the rows before position that have a non-empty pic, the same filter the
        // constructor used, so the count is the tapped row's index in picList. Example: for data
        // [pic A, video with empty pic, pic B], tapping position 2 counts one pictured row, so the
        // preview opens at index 1, which is B; position 0 always gives 0.
        int index = 0;
        for (MineXCBean bean : getData().subList(0, position)) {
            if (!StringUtils.isEmpty(bean.getPic())) {
                index++;
            }
        }
        return index;
    }
}
