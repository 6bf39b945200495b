/*
 * Binds the activity_mine_rz layout, whose root is a LinearLayout, to a nested BaseTitleBinding
 * for the title include and to the tv_btn TextView. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, and pass the root to bind. bind checks the two ids in
 * order and throws a NullPointerException naming the first one it cannot find.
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

import com.belrivel.smallq.R;

public final class ActivityMineRzBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BaseTitleBinding title;

    @NonNull
    public final TextView tvBtn;

    private ActivityMineRzBinding(@NonNull LinearLayout rootView, @NonNull BaseTitleBinding title,
            @NonNull TextView tvBtn) {
        this.rootView = rootView;
        this.title = title;
        this.tvBtn = tvBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineRzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineRzBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent while
        // still returning the root itself, which bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.activity_mine_rz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineRzBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The title include is checked first, so a layout lacking both title and tv_btn
            // reports title.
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

            return new ActivityMineRzBinding((LinearLayout) rootView, title, tvBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
