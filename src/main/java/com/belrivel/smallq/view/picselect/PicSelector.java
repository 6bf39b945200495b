/*
 * Keeps a grid of up to max picked pictures plus, while there is room, a trailing add tile.
 * Tapping the add tile calls the OnClick listener if one is set, and otherwise opens the gallery.
 * The gallery's result replaces picList and refreshes the grid, and a picture's delete mark
 * removes it at once. getPicList hands out the field itself, so callers see and change the grid's
 * own list.
 */
package com.belrivel.smallq.view.picselect;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belrivel.smallq.R;
import com.belrivel.smallq.databinding.ItemPicsBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择九宫格: the picked pictures (each with a delete mark) and, while fewer than max, an add
 * tile. openGallery() opens PictureSelector with the current pictures checked and takes its result
 * as the new list.
 */
public class PicSelector extends RecyclerView {

    private static final int SPAN = 3;
    private final List<LocalMedia> picList = new ArrayList<>();
    /**
     * Cap on pictures, 9 by default; it limits the gallery and decides whether the add tile shows.
     */
    private int max = 9;
    private OnClick listener;

    public interface OnClick {
        void onAddClick();
    }

    public PicSelector(@NonNull Context context) {
        this(context, null);
    }

    public PicSelector(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, SPAN));
        setNestedScrollingEnabled(false);
        setAdapter(new PicAdapter());
    }

    /**
     * Only the grid is refreshed; pictures past a lowered max stay until the next gallery result.
     */
    public void setMax(int max) {
        this.max = max;
        getAdapter().notifyDataSetChanged();
    }

    public void setListener(OnClick listener) {
        this.listener = listener;
    }

    public List<LocalMedia> getPicList() {
        return picList;
    }

    /** 打开相册, 已选图片保持勾选, 选择结果替换当前列表 */
    public void openGallery() {
        Activity activity = findActivity(getContext());
        // With no Activity in the context chain, the call does nothing.
        if (activity == null) {
            return;
        }
        // A copy of picList goes in as the preselection, so the picker opens with those pictures
        // checked while picList changes only in onResult.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(max)
                .imageSpanCount(3)
                .isCamera(true)
                .selectionData(new ArrayList<>(picList))
                .isCompress(true)
                .minimumCompressSize(100)
                .compressQuality(80)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The result replaces the list rather than adding to it, capped at max.
                        picList.clear();
                        for (LocalMedia media : result) {
                            if (picList.size() < max) {
                                picList.add(media);
                            }
                        }
                        getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity turns up; reaching a context that is not
        // a wrapper yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static String pathOf(LocalMedia media) {
        // Prefers the compressed file when compression ran and left a path, then the Android Q
        // copy path, then the original path.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        return !TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getAndroidQToPath() : media.getPath();
    }

    private class PicAdapter extends Adapter<ViewHolder> {

        @Override
        public int getItemCount() {
            // 4 pictures with max 9 give 5 cells, the last being the add tile; 9 pictures give 9
            // cells and no tile.
            return picList.size() < max ? picList.size() + 1 : picList.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemPicsBinding binding = ItemPicsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // A parent not yet laid out has width 0, and the row then keeps its layout height.
            if (parent.getWidth() > 0) {
                // 正方形格子
                binding.getRoot().getLayoutParams().height = parent.getWidth() / SPAN;
            }
            ViewHolder holder = new ViewHolder(binding.getRoot()) {
            };
            holder.itemView.setTag(binding);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ItemPicsBinding binding = (ItemPicsBinding) holder.itemView.getTag();
            if (position >= picList.size()) {
                // 添加
                binding.ivDel.setVisibility(View.GONE);
                // Clearing Glide on the recycled view stops a pending picture load from replacing
                // the add icon.
                Glide.with(binding.ivPic).clear(binding.ivPic);
                binding.ivPic.setImageResource(R.drawable.ic_add_code);
                binding.ivPic.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onAddClick();
                    } else {
                        openGallery();
                    }
                });
            } else {
                binding.ivDel.setVisibility(View.VISIBLE);
                Glide.with(binding.ivPic).load(pathOf(picList.get(position)))
                        .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder)
                        .centerCrop().into(binding.ivPic);
                // Removes the add tile's click that a recycled view may still carry.
                binding.ivPic.setOnClickListener(null);
                binding.ivDel.setOnClickListener(v -> {
                    // Read at tap time because removals shift rows; -1 or a position past the end
                    // is ignored.
                    int p = holder.getAdapterPosition();
                    if (p >= 0 && p < picList.size()) {
                        picList.remove(p);
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }
}
