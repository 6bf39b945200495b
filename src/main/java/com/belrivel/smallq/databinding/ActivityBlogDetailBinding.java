/*
 * Binds the post detail layout, the largest binding shown here: fourteen required views, thirteen
 * of them direct widgets plus one title include wrapped as LayoutTitleBinding, under a
 * ConstraintLayout root. inflate builds R.layout.activity_blog_detail and passes the root to bind.
 * bind resolves the fourteen IDs in a fixed order and stops at the first missing one with a
 * NullPointerException that carries its resource name. Callers that show or hide parts of the
 * screen work on these fields directly; bind does not assume any visibility.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belrivel.smallq.R;

/**
 * 动态详情
 */
public final class ActivityBlogDetailBinding implements ViewBinding {
    /**
     * bind casts its argument to ConstraintLayout, so the top view of this layout must be passed
     * in.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ShapeableImageView comes from the Material Components library, not from android.widget.
     */
    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivCrown;

    @NonNull
    public final ImageView ivVideo;

    /**
     * The two RelativeLayout fields, rlMedias and rlVideo, share a type but are looked up by
     * different IDs, rl_medias and rl_video.
     */
    @NonNull
    public final RelativeLayout rlMedias;

    @NonNull
    public final RelativeLayout rlVideo;

    @NonNull
    public final RecyclerView rvBlogDetail;

    /**
     * The title is a nested binding. The rest of the fields are plain widgets.
     */
    @NonNull
    public final LayoutTitleBinding title;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAttr;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * The parameter order matches the lookup order in bind: ivAvatar first and tvTime last. When
     * adding a view, add it to the constructor, its field assignments and the return in bind
     * together.
     */
    private ActivityBlogDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivCrown,
            @NonNull ImageView ivVideo, @NonNull RelativeLayout rlMedias,
            @NonNull RelativeLayout rlVideo, @NonNull RecyclerView rvBlogDetail,
            @NonNull LayoutTitleBinding title, @NonNull TextView tvAddress,
            @NonNull TextView tvAttr, @NonNull TextView tvContent, @NonNull TextView tvDelete,
            @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCrown = ivCrown;
        this.ivVideo = ivVideo;
        this.rlMedias = rlMedias;
        this.rlVideo = rlVideo;
        this.rvBlogDetail = rvBlogDetail;
        this.title = title;
        this.tvAddress = tvAddress;
        this.tvAttr = tvAttr;
        this.tvContent = tvContent;
        this.tvDelete = tvDelete;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against the parent without being attached, so the parent contributes
     * only layout parameters. The root is attached only when attachToParent is true.
     */
    @NonNull
    public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_blog_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup sets id first and breaks on null, so the reported ID is always the first
     * missing one in the order iv_avatar, iv_crown, iv_video, rl_medias, rl_video, rv_blog_detail,
     * title, tv_address, tv_attr, tv_content, tv_delete, tv_like, tv_name, tv_time.
     */
    @NonNull
    public static ActivityBlogDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_crown;
            ImageView ivCrown = rootView.findViewById(id);
            if (ivCrown == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = rootView.findViewById(id);
            if (ivVideo == null) {
                break missingId;
            }

            // findViewById searches the whole subtree, so the medias and video containers can be
            // nested inside other views.
            id = R.id.rl_medias;
            RelativeLayout rlMedias = rootView.findViewById(id);
            if (rlMedias == null) {
                break missingId;
            }

            id = R.id.rl_video;
            RelativeLayout rlVideo = rootView.findViewById(id);
            if (rlVideo == null) {
                break missingId;
            }

            id = R.id.rv_blog_detail;
            RecyclerView rvBlogDetail = rootView.findViewById(id);
            if (rvBlogDetail == null) {
                break missingId;
            }

            id = R.id.title;
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            // The title view is wrapped only after its null check, so LayoutTitleBinding.bind
            // never sees null.
            LayoutTitleBinding title = LayoutTitleBinding.bind(titleView);

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_attr;
            TextView tvAttr = rootView.findViewById(id);
            if (tvAttr == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = rootView.findViewById(id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // This is the last of the fourteen checks. Reaching the return below means that all of
            // them passed.
            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order, so swapping two TextView
            // arguments would compile but wire the wrong widgets to the fields.
            return new ActivityBlogDetailBinding((ConstraintLayout) rootView, ivAvatar, ivCrown,
                    ivVideo, rlMedias, rlVideo, rvBlogDetail, title, tvAddress, tvAttr, tvContent,
                    tvDelete, tvLike, tvName, tvTime);
        }
        // For example, if only tv_like is missing, the thirteen lookups before it succeed and the
        // message ends with that ID's name, "id/tv_like".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
