/*
 * Shows a single header row with an avatar whose URL is given at construction and replaced through
 * setData. Users whose VIP flag from UserHelper is not 1 see the avatar blurred, while VIP users
 * see it circle-cropped. Tapping the header opens MsgSeenMeActivity, except for users with gender
 * 2 and certification progress below 99, who get Female2AuthDialog instead.
 */
package com.belrivel.smallq.adapter.message;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.message.MsgSeenMeActivity;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.databinding.ItemMessageHeaderBinding;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.util.glide.GlideBlurTransformation;
import com.belrivel.smallq.view.dialog.Female2AuthDialog;

public class MessageHeaderAdapter extends RecyclerView.Adapter<MessageHeaderAdapter.MHViewHolder> {

    private Context mContext;
    /**
     * Holds the binding from the latest onCreateViewHolder call; onBindViewHolder draws the avatar
     * into this field rather than through the holder it is given.
     */
    private ItemMessageHeaderBinding mBinding;
    private String img;

    public MessageHeaderAdapter(Context mContext, String img) {
        this.mContext = mContext;
        this.img = img;
    }

    @NonNull
    @Override
    public MHViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mBinding = ItemMessageHeaderBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new MHViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MHViewHolder holder, int position) {
        // The VIP flag is read on every bind, so calling setData or notifyDataSetChanged after the
        // status changes redraws the avatar in the matching style.
        if (UserHelper.INSTANCE.isVip() != 1) {
            Glide.with(mContext)
                    .load(img)
                    .placeholder(R.drawable.ic_default_avatar)
                    .apply(new RequestOptions().transform(new GlideBlurTransformation(mContext)))
                    .into(mBinding.avatar);
        } else {
            Glide.with(mContext)
                    .load(img)
                    .placeholder(R.drawable.ic_default_avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(mBinding.avatar);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ExtraClickUtil.set(v);
                // Only a user with gender 2 and progress below 99 is sent to the dialog. Every
                // other user opens MsgSeenMeActivity, including gender 2 at 99 or above. Example:
                // gender 1 with progress 10 still opens the activity.
                if (UserHelper.INSTANCE.getCerPro() < 99) {
                    if (UserHelper.INSTANCE.getGender() == 2) {
                        Female2AuthDialog.Builder.build(mContext).show();
                    } else {
                        mContext.startActivity(new Intent(mContext, MsgSeenMeActivity.class));
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, MsgSeenMeActivity.class));
                }

            }
        });
    }

    /**
     * Replaces the avatar URL and refreshes the whole adapter, which rebinds the single row with
     * the new image.
     */
    public void setData(String img) {
        this.img = img;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so the header row is shown even when img is null or empty.
        return 1;
    }

    public static class MHViewHolder extends RecyclerView.ViewHolder {

        public MHViewHolder(@NonNull ItemMessageHeaderBinding binding) {
            super(binding.getRoot());
        }
    }
}
