/*
 * Binds the photo-viewing layout: a PreviewRecyclerView, a title section wrapped as its own
 * LayoutTitleBinding, and a number TextView, all under a ConstraintLayout root. Both inflate
 * overloads finish in bind. bind finds the children in a fixed order and builds the binding only
 * when every one is present. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.belrivel.smallq.view.PreviewRecyclerView;

/**
 * 照片查看
 */
public final class ActivityPicShowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PreviewRecyclerView rvPicShow;

    /**
     * Holds a child binding rather than a View, so callers reach the title section's own views
     * through this object.
     */
    @NonNull
    public final LayoutTitleBinding title;

    @NonNull
    public final TextView tvNumber;

    private ActivityPicShowBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull PreviewRecyclerView rvPicShow,
                                   @NonNull LayoutTitleBinding title,
                                   @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.rvPicShow = rvPicShow;
        this.title = title;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPicShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPicShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create fitting layout params. Attaching is
        // done separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_pic_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPicShowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.rv_pic_show;
            PreviewRecyclerView rvPicShow = rootView.findViewById(id);
            if (rvPicShow != null) {
                id = R.id.title;
                // Kept as a plain View because it is handed to LayoutTitleBinding.bind instead of
                // being stored directly. That wrapping happens before tv_number is checked.
                View title = rootView.findViewById(id);
                if (title != null) {
                    LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);
                    id = R.id.tv_number;
                    TextView tvNumber = rootView.findViewById(id);
                    if (tvNumber != null) {
                        return new ActivityPicShowBinding((ConstraintLayout) rootView, rvPicShow, binding_title, tvNumber);
                    }
                }
            }
            break missingId;
        }
        // Reached only through the break, with id set to the lookup that failed. For example, a
        // missing tv_number gives a message ending in its full resource name in package:type/entry
        // form.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
