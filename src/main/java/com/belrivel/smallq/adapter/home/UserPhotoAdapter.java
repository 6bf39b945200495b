/*
 * Shows a user's photo and video grid from MineXCBean rows and reports taps to the owning screen
 * through the click callback instead of opening anything itself. Type "1" rows are pictures and
 * the rest are videos. yd_type then decides whether the image is blurred and, for pictures, which
 * status label appears. setClick must be called before any row is tapped, because onClick calls
 * the callback directly.
 */
package com.belrivel.smallq.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cc.runa.rsupport.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrivel.smallq.R;
import com.belrivel.smallq.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.smallq.base.recyclerview.BaseViewHolder;
import com.belrivel.smallq.bean.MineXCBean;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.util.glide.GlideBlurTransformation;

import java.util.List;

public class UserPhotoAdapter extends BaseRecyclerAdapter<MineXCBean> {

    /**
     * Receives the data list and the tapped position on each row tap; it stays null until setClick
     * is called.
     */
    click click;

    public void setClick(UserPhotoAdapter.click click) {
        this.click = click;
    }

    public UserPhotoAdapter(Context mContext, List<MineXCBean> list) {
        super(mContext, list, R.layout.mine_pic_new);
    }

    @Override
    public void convert(final BaseViewHolder holder, final MineXCBean item) {
        ImageView video = holder.itemView.findViewById(R.id.video);
        TextView tv_type = holder.itemView.findViewById(R.id.tv_type);
        if (item.getType().equals("1")) {
            video.setVisibility(View.GONE);

            // For a picture, yd_type "2" always blurs the image and shows the label, and getIfXH
            // only chooses the label: 0 gives "阅后即焚" in the accent color, and any other value
            // gives "相册已销毁" in the dark text color. Other yd_type values show the picture
            // unblurred with the label hidden.
            if (item.getYd_type().equals("2")) {
                tv_type.setVisibility(View.VISIBLE);
                if (item.getIfXH() == 0) {
                    //模糊
                    Glide.with(mContext)
                            .load(item.getPic())
                            .apply(new RequestOptions().transform(new GlideBlurTransformation(mContext)))
                            .into((ImageView) holder.getView(R.id.iv));
                    tv_type.setText("阅后即焚");
                    tv_type.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                } else {
                    //模糊
                    Glide.with(mContext)
                            .load(item.getPic())
                            .apply(new RequestOptions().transform(new GlideBlurTransformation(mContext)))
                            .into((ImageView) holder.getView(R.id.iv));
                    tv_type.setText("相册已销毁");
                    tv_type.setTextColor(ContextCompat.getColor(mContext, R.color.textDark));
                }
            } else {
                holder.setImageByGlide(mContext, R.id.iv, item.getPic(), 5);
                tv_type.setVisibility(View.GONE);
            }
        } else {
            video.setVisibility(View.VISIBLE);
            tv_type.setVisibility(View.GONE);
            // For videos the label is always hidden, and the cover falls back to the video URL
            // when videoPic is empty. yd_type "1" blurs the cover, while any other value shows it
            // as is; both show picture_image_placeholder while loading.
            if (item.getYd_type().equals("1")) {
                //模糊
                Glide.with(mContext)
                        .load(StringUtils.isEmpty(item.getVideoPic()) ? item.getVideoUrl() : item.getVideoPic())
                        .placeholder(R.drawable.picture_image_placeholder)
                        .apply(new RequestOptions().transform(new GlideBlurTransformation(mContext)))
                        .into((ImageView) holder.getView(R.id.iv));
            } else {
                Glide.with(mContext)
                        .load(StringUtils.isEmpty(item.getVideoPic()) ? item.getVideoUrl() : item.getVideoPic())
                        .placeholder(R.drawable.picture_image_placeholder)
                        .into((ImageView) holder.getView(R.id.iv));
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraClickUtil.set(v);
                // The position is read when the tap happens, not when the row was bound, so a row
                // that has moved since binding reports its current place in getData().
                click.click(getData(), holder.getLayoutPosition());
            }
        });
    }

    /**
     * Callback for row taps; an implementer gets the adapter's data list and the tapped row's
     * layout position.
     */
    public interface click {
        void click(List<MineXCBean> picList, int position);
    }

}
