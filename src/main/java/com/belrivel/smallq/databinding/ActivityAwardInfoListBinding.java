/*
 * Binds the award info list layout: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayoutC and a title include wrapped as BaseTitleBinding. inflate builds
 * R.layout.activity_award_info_list and delegates to bind. bind checks the three IDs in order and
 * either builds the instance or throws a NullPointerException that carries the resource name of
 * the first missing ID.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.belrivel.smallq.view.SmartRefreshLayoutC;

public final class ActivityAwardInfoListBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so it must be given the top view of this layout or
     * another LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvInviteList;

    @NonNull
    public final SmartRefreshLayoutC srlInviteList;

    @NonNull
    public final BaseTitleBinding title;

    private ActivityAwardInfoListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvInviteList, @NonNull SmartRefreshLayoutC srlInviteList,
            @NonNull BaseTitleBinding title) {
        this.rootView = rootView;
        this.rvInviteList = rvInviteList;
        this.srlInviteList = srlInviteList;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAwardInfoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The third argument to LayoutInflater.inflate is fixed at false. Attachment happens only
     * through addView, and only after inflation has finished.
     */
    @NonNull
    public static ActivityAwardInfoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_award_info_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAwardInfoListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_invite_list;
            RecyclerView rvInviteList = rootView.findViewById(id);
            if (rvInviteList == null) {
                break missingId;
            }

            id = R.id.srl_invite_list;
            SmartRefreshLayoutC srlInviteList = rootView.findViewById(id);
            if (srlInviteList == null) {
                break missingId;
            }

            // This lookup yields a plain View, which is wrapped in BaseTitleBinding only after the
            // null check. The two lookups before it return their widget types directly.
            id = R.id.title;
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            BaseTitleBinding title = BaseTitleBinding.bind(titleView);

            return new ActivityAwardInfoListBinding((LinearLayout) rootView, rvInviteList,
                    srlInviteList, title);
        }
        // id still holds the ID whose lookup returned null. For example, it is
        // R.id.srl_invite_list when the list exists but the refresh layout does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
