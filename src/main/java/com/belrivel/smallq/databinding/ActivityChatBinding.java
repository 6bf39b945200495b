/*
 * Binds the chat screen layout: a ConstraintLayout root with a LinearLayout container and a title
 * include wrapped as LayoutTitleThinBinding. inflate builds R.layout.activity_chat and hands the
 * root to bind. bind checks both IDs in order and either returns the instance or throws a
 * NullPointerException that names the missing one.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

/**
 * 聊天
 */
public final class ActivityChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A plain LinearLayout, not a nested binding, so any children placed in it are outside this
     * binding's fields.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * The title uses LayoutTitleThinBinding, not the LayoutTitleBinding used by the other settings
     * screens.
     */
    @NonNull
    public final LayoutTitleThinBinding title;

    private ActivityChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout container, @NonNull LayoutTitleThinBinding title) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with the parent for layout parameters and added to it only when
     * attachToParent is true.
     */
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The container is checked first, so when both views are missing the message names
            // container, not title.
            id = R.id.container;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.title;
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            LayoutTitleThinBinding title = LayoutTitleThinBinding.bind(titleView);

            return new ActivityChatBinding((ConstraintLayout) rootView, container, title);
        }
        // Reached only by a break from the block above. The ID is resolved to its resource name,
        // such as one ending in "id/title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
