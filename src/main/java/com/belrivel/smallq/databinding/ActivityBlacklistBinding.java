/*
 * Binds the blacklist screen, whose ConstraintLayout root holds a RecyclerView, a
 * SmartRefreshLayoutC and two included layouts: noData, wrapped as LayoutNoUnLikeBinding, and
 * title, wrapped as LayoutTitleBinding. inflate builds R.layout.activity_blacklist and hands the
 * root to bind. bind resolves the four IDs in order and turns the first missing one into a
 * NullPointerException.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.belrivel.smallq.view.SmartRefreshLayoutC;

/**
 * 屏蔽人
 */
public final class ActivityBlacklistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the no_data include, not a View, so its widgets are reached through
     * LayoutNoUnLikeBinding.
     */
    @NonNull
    public final LayoutNoUnLikeBinding noData;

    @NonNull
    public final RecyclerView rvBlacklist;

    @NonNull
    public final SmartRefreshLayoutC srlBlacklist;

    @NonNull
    public final LayoutTitleBinding title;

    /**
     * Arguments arrive in the same order in which bind looks them up.
     */
    private ActivityBlacklistBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutNoUnLikeBinding noData, @NonNull RecyclerView rvBlacklist,
            @NonNull SmartRefreshLayoutC srlBlacklist, @NonNull LayoutTitleBinding title) {
        this.rootView = rootView;
        this.noData = noData;
        this.rvBlacklist = rvBlacklist;
        this.srlBlacklist = srlBlacklist;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives the parent but is told not to attach. Only a true attachToParent adds
     * the root, and that requires a non-null parent.
     */
    @NonNull
    public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlacklistBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The noData include is bound as soon as it is found. If a later lookup fails, that
            // nested binding is discarded along with the exception.
            id = R.id.no_data;
            View noData = rootView.findViewById(id);
            if (noData == null) {
                break missingId;
            }
            LayoutNoUnLikeBinding binding_noData = LayoutNoUnLikeBinding.bind(noData);

            id = R.id.rv_blacklist;
            RecyclerView rvBlacklist = rootView.findViewById(id);
            if (rvBlacklist == null) {
                break missingId;
            }

            id = R.id.srl_blacklist;
            SmartRefreshLayoutC srlBlacklist = rootView.findViewById(id);
            if (srlBlacklist == null) {
                break missingId;
            }

            id = R.id.title;
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            // The local is named binding_title, but it fills the public title field.
            LayoutTitleBinding binding_title = LayoutTitleBinding.bind(titleView);

            return new ActivityBlacklistBinding((ConstraintLayout) rootView, binding_noData,
                    rvBlacklist, srlBlacklist, binding_title);
        }
        // The labelled block returns on success, so this line is reached only when id holds the ID
        // whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
