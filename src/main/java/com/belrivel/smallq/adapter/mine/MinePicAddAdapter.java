/*
 * Shows up to eight pictures or videos in a grid, with an add tile after them while there are
 * fewer than eight. getItemCount adds one slot past the data while the list holds fewer than eight
 * entries, and getItemViewType marks that last slot ADD. convert then either wires the add tile to
 * the AddListener or loads a thumbnail, blurred for some yd_type values, and opens
 * MineSCSPActivity for editing. A video thumbnail is loaded straight from a web URL, or else from
 * the first frame that firstFrame reads out of a local file.
 */
package com.belrivel.smallq.adapter.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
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
import com.belrivel.smallq.util.glide.GlideBlurTransformation;

import java.util.List;

public class MinePicAddAdapter extends BaseRecyclerAdapter<MineXCBean> {
    private final Activity mActivity;
    /**
     * View-type codes returned by getItemViewType; convert compares the holder's type against ADD
     * to pick the tile kind.
     */
    private static final int NORMAL = 21;
    private static final int ADD = 22;

    public void setShowText(boolean showText) {
        this.showText = showText;
    }

    /**
     * Decides whether a type-"1" entry with yd_type "2" shows its text label; defaults to true and
     * takes effect on the next bind.
     */
    private boolean showText = true;

    public MinePicAddAdapter(Activity mActivity, List<MineXCBean> data) {
        super(mActivity, data, R.layout.item_pic_add);
        this.mActivity = mActivity;
    }

    public void setListener(AddListener listener) {
        this.listener = listener;
    }

    /**
     * Called when the add tile is tapped; the click handler calls it without a null check, so
     * setListener must run before that tile can be clicked.
     */
    private AddListener listener;

    @Override
    public void convert(BaseViewHolder holder, MineXCBean item) {
        ImageView ivVideo = holder.itemView.findViewById(R.id.video);
        TextView tvType = holder.itemView.findViewById(R.id.tv_type);
        ImageView ivAdd = holder.itemView.findViewById(R.id.iv_add);
        // Holders are recycled, so every bind sets the add icon's visibility explicitly; it shows
        // only on the trailing ADD slot.
        ivAdd.setVisibility(getItemViewType(holder.getLayoutPosition()) == ADD ? View.VISIBLE : View.GONE);
        if (getItemViewType(holder.getLayoutPosition()) == ADD) {
            ivAdd.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdd();
                }
            });
        } else {
            ivAdd.setVisibility(View.GONE);
            // The label is hidden first so a recycled holder never keeps a label from an earlier
            // item.
            tvType.setVisibility(View.GONE);
            // Type "1" entries are drawn from getPic as still images; any other type is drawn as a
            // video, with the video marker shown and the image taken from getVideoPic.
            if (item.getType().equals("1")) {
                ivVideo.setVisibility(View.GONE);
                holder.setImageByGlide(mContext, R.id.iv, item.getPic(), 5);
                // A picture with yd_type "2" is loaded through GlideBlurTransformation and gets
                // the accent-coloured label when showText is true; other pictures load unblurred
                // with no label.
                if (item.getYd_type().equals("2")) {
                    if (showText) {
                        tvType.setVisibility(View.VISIBLE);
                        tvType.setText("阅后即焚");
                    } else {
                        tvType.setVisibility(View.GONE);
                    }
                    tvType.setTextColor(mContext.getColor(R.color.colorAccent));
                    Glide.with(mContext).load(item.getPic())
                            .placeholder(R.drawable.picture_image_placeholder)
                            .apply(new RequestOptions().transform(new GlideBlurTransformation(mContext)))
                            .into((ImageView) holder.getView(R.id.iv));
                } else {
                    tvType.setVisibility(View.GONE);
                    Glide.with(mContext).load(item.getPic())
                            .placeholder(R.drawable.picture_image_placeholder)
                            .into((ImageView) holder.getView(R.id.iv));
                }
            } else {
                ivVideo.setVisibility(View.VISIBLE);
                tvType.setVisibility(View.GONE);
                // For videos the blur applies when yd_type is "1", not "2" as for pictures.
                if (item.getYd_type().equals("1")) {
                    if (item.getVideoPic() != null && (item.getVideoPic().contains("http://") || item.getVideoPic().contains("https://"))) {
                        Glide.with(mContext).load(item.getVideoPic())
                                .placeholder(R.drawable.picture_image_placeholder)
                                .apply(new RequestOptions().transform(new GlideBlurTransformation(mContext)))
                                .into((ImageView) holder.getView(R.id.iv));
                    } else {
                        Glide.with(mContext).load(firstFrame(item.getVideoPic()))
                                .placeholder(R.drawable.picture_image_placeholder)
                                .apply(new RequestOptions().transform(new GlideBlurTransformation(mContext)))
                                .into((ImageView) holder.getView(R.id.iv));
                    }
                } else {
                    if (item.getVideoPic() != null && (item.getVideoPic().contains("http://") || item.getVideoPic().contains("https://"))) {
                        Glide.with(mContext).load(item.getVideoPic())
                                .placeholder(R.drawable.picture_image_placeholder)
                                .into((ImageView) holder.getView(R.id.iv));
                    } else {
                        Glide.with(mContext).load(firstFrame(item.getVideoPic()))
                                .placeholder(R.drawable.picture_image_placeholder)
                                .into((ImageView) holder.getView(R.id.iv));
                    }
                }
            }
            // Tapping a media tile starts MineSCSPActivity with "edit" set to "1" and request code
            // 1101, so the result returns to mActivity's onActivityResult; the upload extras are
            // passed empty.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picture entries send getPic as "pic" and an empty "video"; video entries
                    // send the thumbnail as "pic" and getVideoUrl as "video".
                    if (item.getType().equals("1")) {
                        mActivity.startActivityForResult(new Intent(mContext, MineSCSPActivity.class)
                                        .putExtra("uploadAuth", "")
                                        .putExtra("uploadAddress", "")
                                        .putExtra("videoId", "")
                                        .putExtra("type", "1")
                                        .putExtra("edit", "1")
                                        .putExtra("id", item.getId())
                                        .putExtra("pic", item.getPic())
                                        .putExtra("video", "")
                                        .putExtra("chooseType", item.getYd_type())
                                , 1101);
                    } else {
                        mActivity.startActivityForResult(new Intent(mContext, MineSCSPActivity.class)
                                        .putExtra("uploadAuth", "")
                                        .putExtra("uploadAddress", "")
                                        .putExtra("videoId", "")
                                        .putExtra("type", "2")
                                        .putExtra("edit", "1")
                                        .putExtra("id", item.getId())
                                        .putExtra("pic", item.getVideoPic())
                                        .putExtra("video", item.getVideoUrl())
                                        .putExtra("chooseType", item.getYd_type())
                                , 1101);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 entries give 4 slots (3 plus the add tile); 8 or more give only the entries;
        // a null list gives 1 slot, the add tile alone.
        return getData() != null ? getData().size() + (getData().size() >= 8 ? 0 : 1) : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 entries getItemCount is 4, so position 3 is ADD; at 8 or more no position is ADD.
        // Unlike getItemCount, this reads getData().size() directly, so it expects a non-null
        // list.
        return (getData().size() < 8 && position == getItemCount() - 1) ? ADD : NORMAL;
    }

    public interface AddListener {
        void onAdd();
    }

    /**
     * The sync frame nearest the very start of a local video (the time argument is in
     * microseconds). The retriever is released once the frame is read.
     */
    private static Bitmap firstFrame(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(path);
            return media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } finally {
            try {
                // Any failure in release is swallowed, so it cannot replace the frame being
                // returned or an exception thrown by setDataSource.
                media.release();
            } catch (Exception ignored) {
            }
        }
    }
}
