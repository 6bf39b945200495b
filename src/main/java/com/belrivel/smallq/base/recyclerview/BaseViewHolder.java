/*
 * Wraps one row view, caches its child views by id, and offers chainable setters for text, images,
 * visibility and Glide-loaded pictures. The adapter writes the bound position into the tag before
 * each bind, and getTag reads it back.
 */
package com.belrivel.smallq.base.recyclerview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belrivel.smallq.R;

/**
 * 通用 ViewHolder：缓存子 View，tag 为绑定时的位置
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Filled lazily by getView; a recycled holder keeps its cache because the row view itself is
     * reused.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private int mTag;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int id) {
        View v = mViews.get(id);
        if (v == null) {
            v = itemView.findViewById(id);
            // A missing id is cached as null too, so the lookup simply repeats next time and
            // callers receive null.
            mViews.put(id, v);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // result is assigned.
        return (V) v;
    }

    public BaseViewHolder setText(@IdRes int id, CharSequence text) {
        TextView tv = getView(id);
        tv.setText(text);
        return this;
    }

    public BaseViewHolder setImageResource(@IdRes int id, @DrawableRes int res) {
        ImageView iv = getView(id);
        iv.setImageResource(res);
        return this;
    }

    public BaseViewHolder setVisibility(@IdRes int id, int visibility) {
        getView(id).setVisibility(visibility);
        return this;
    }

    public BaseViewHolder setImageByGlide(Context ctx, @IdRes int id, String url) {
        return setImageByGlide(ctx, id, url, 0);
    }

    /**
     * radius：-1 圆形，大于 0 为圆角（dp），其余为普通居中裁剪
     */
    @SuppressWarnings("unchecked")
    public BaseViewHolder setImageByGlide(Context ctx, @IdRes int id, String url, int radius) {
        ImageView iv = getView(id);
        RequestBuilder<Drawable> rb = Glide.with(ctx).load(url).placeholder(R.drawable.ic_place_img);
        // -1 gives a circle; 0 and other negative values add no transform, leaving cropping to the
        // ImageView's scaleType.
        if (radius == -1) {
            rb = rb.transform(new CircleCrop());
        } else if (radius > 0) {
            // Converts dp to px with rounding: radius 5 at density 1.5 gives 7.5 + 0.5 = 8 px.
            int px = (int) (radius * ctx.getResources().getDisplayMetrics().density + 0.5f);
            rb = rb.transform(new CenterCrop(), new RoundedCorners(px));
        }
        rb.into(iv);
        return this;
    }

    public int getTag() {
        return mTag;
    }

    /**
     * Package-private, so only code in this package, such as the adapter, can change the stored
     * position.
     */
    void setTag(int position) {
        mTag = position;
    }
}
