/*
 * Builds a typed holder for the activity_look_pic layout: a picture image, a back image and the
 * nested title block. inflate parses the layout and passes the root to bind. bind finds the two
 * images and the title view by id, then wraps the title view in a BaseTitleBinding. The first id
 * not found ends binding with a NullPointerException that names it.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

/**
 * 查看图片
 */
public final class ActivityLookPicBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind supplies it through a RelativeLayout cast, so the layout's top
     * view must have that type.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final ImageView ivPicBack;
    @NonNull
    public final BaseTitleBinding title;

    private ActivityLookPicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
            @NonNull ImageView ivPicBack, @NonNull BaseTitleBinding title) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ivPicBack = ivPicBack;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLookPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLookPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, and attaching happens only through the manual addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_look_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLookPicBinding bind(@NonNull View rootView) {
        int id;
        // Checks iv_pic, then iv_pic_back, then title. id tracks the lookup in progress, so the
        // error path reports whichever one came back null first.
        missingId: {
            id = R.id.iv_pic;
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_pic_back;
            ImageView ivPicBack = rootView.findViewById(id);
            if (ivPicBack == null) {
                break missingId;
            }

            id = R.id.title;
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            // Only the absence of the title view itself is caught by this block. Any lookups
            // inside BaseTitleBinding.bind are separate from it.
            BaseTitleBinding title = BaseTitleBinding.bind(titleView);

            return new ActivityLookPicBinding((RelativeLayout) rootView, ivPic, ivPicBack, title);
        }
        // Converts the failing id into its resource name, such as package:id/iv_pic_back, for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
