/*
 * Binds the activity_mine_rz_two layout: a LinearLayout root holding a ShapeableImageView with id
 * iv_user, a title include wrapped as a BaseTitleBinding, and a tv_btn TextView. Instances come
 * only from bind, reached directly or through the inflate overloads, and bind fails with a
 * NullPointerException naming the first of the three ids it cannot find.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belrivel.smallq.R;

public final class ActivityMineRzTwoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView ivUser;

    @NonNull
    public final BaseTitleBinding title;

    @NonNull
    public final TextView tvBtn;

    private ActivityMineRzTwoBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView ivUser, @NonNull BaseTitleBinding title,
            @NonNull TextView tvBtn) {
        this.rootView = rootView;
        this.ivUser = ivUser;
        this.title = title;
        this.tvBtn = tvBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineRzTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root comes back unattached and without
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineRzTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mine_rz_two, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineRzTwoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run iv_user, then title, then tv_btn; if iv_user is absent, the later two
            // are never searched.
            id = R.id.iv_user;
            ShapeableImageView ivUser = rootView.findViewById(id);
            if (ivUser == null) {
                break missingId;
            }

            id = R.id.title;
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            BaseTitleBinding title = BaseTitleBinding.bind(titleView);

            id = R.id.tv_btn;
            TextView tvBtn = rootView.findViewById(id);
            if (tvBtn == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout; a root of another type throws
            // ClassCastException once all three views are found.
            return new ActivityMineRzTwoBinding((LinearLayout) rootView, ivUser, title, tvBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
