/*
 * Shows the user's own album. Each MineXCBean is an image when its type is "1" and a video
 * otherwise, and it is blurred when its yd_type is "2". Binding picks the picture or the video
 * cover, shows a play marker for videos, and resets that marker's visibility on each bind. A tap
 * opens MineSCSPActivity in edit mode with the item's id, media and yd_type, and leaves the
 * upload-related extras empty.
 */
package com.belrivel.smallq.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.mine.MineSCSPActivity;
import com.belrivel.smallq.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.smallq.base.recyclerview.BaseViewHolder;
import com.belrivel.smallq.bean.MineXCBean;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.util.glide.GlideBlurTransformation;

import java.util.List;

/**
 * 我的照片
 */

public class MinePicAdapter extends BaseRecyclerAdapter<MineXCBean> {

    public MinePicAdapter(Context context, List<MineXCBean> list) {
        super(context, list, R.layout.mine_pic_new);
    }

    @Override
    public void convert(BaseViewHolder holder, MineXCBean item) {
        // These views are looked up directly from itemView rather than through the holder helpers.
        ImageView ivVideo = holder.itemView.findViewById(R.id.video);
        TextView tv = holder.itemView.findViewById(R.id.tv_type);

        // getType and getYd_type must be non-null because equals is called on them. Any type other
        // than "1", including "2", is treated as a video.
        if (item.getType().equals("1")) {
            // Images hide both the play marker and the tv_type label.
            ivVideo.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
            // yd_type "2" loads the picture through GlideBlurTransformation; any other value loads
            // it unchanged.
            if (item.getYd_type().equals("2")) {
                Glide.with(mContext).load(item.getPic()).placeholder(R.drawable.picture_image_placeholder)
                        .apply(new RequestOptions().transform(new GlideBlurTransformation(mContext)))
                        .into((ImageView) holder.getView(R.id.iv));
            } else {
                Glide.with(mContext).load(item.getPic()).placeholder(R.drawable.picture_image_placeholder).into((ImageView) holder.getView(R.id.iv));
            }
        } else {
            // Videos show the play marker and use getVideoPic as the poster, with the same yd_type
            // blur rule.
            ivVideo.setVisibility(View.VISIBLE);

            if (item.getYd_type().equals("2")) {
                Glide.with(mContext).load(item.getVideoPic()).placeholder(R.drawable.picture_image_placeholder)
                        .apply(new RequestOptions().transform(new GlideBlurTransformation(mContext)))
                        .into((ImageView) holder.getView(R.id.iv));
            } else {
                Glide.with(mContext).load(item.getVideoPic()).placeholder(R.drawable.picture_image_placeholder).into((ImageView) holder.getView(R.id.iv));
            }


        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraClickUtil.set(v);
                // Both branches send the same extra keys. type is "1" or "2" to match the item
                // kind, edit is always "1", and chooseType passes yd_type.
                if (item.getType().equals("1")) {
                    mContext.startActivity(new Intent(mContext, MineSCSPActivity.class)
                            .putExtra("uploadAuth", "")
                            .putExtra("uploadAddress", "")
                            .putExtra("videoId", "")
                            .putExtra("type", "1")
                            .putExtra("edit", "1")
                            .putExtra("id", item.getId())
                            .putExtra("pic", item.getPic())
                            .putExtra("video", "")
                            .putExtra("chooseType", item.getYd_type())
                    );

                } else {
                    // For videos, pic carries the cover and video carries the video url; for
                    // images, video is "".
                    mContext.startActivity(new Intent(mContext, MineSCSPActivity.class)
                            .putExtra("uploadAuth", "")
                            .putExtra("uploadAddress", "")
                            .putExtra("videoId", "")
                            .putExtra("type", "2")
                            .putExtra("edit", "1")
                            .putExtra("id", item.getId())
                            .putExtra("pic", item.getVideoPic())
                            .putExtra("video", item.getVideoUrl())
                            .putExtra("chooseType", item.getYd_type())
                    );
                }
            }
        });
    }
}
