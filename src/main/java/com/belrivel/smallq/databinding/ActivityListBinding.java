/*
 * Builds a typed holder for the activity_list layout, holding an image, a no-data container, the
 * list, a SmartRefreshLayoutC and a text label. inflate parses the layout and passes the root to
 * bind. bind checks each id in turn and constructs the holder only when all five are present. The
 * one-argument inflate returns a detached root, and the three-argument form adds it to the parent
 * on request.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.belrivel.smallq.view.SmartRefreshLayoutC;

public final class ActivityListBinding implements ViewBinding {
    /**
     * Returned by getRoot. It comes from an unchecked cast in bind, so any non-RelativeLayout root
     * fails with a ClassCastException.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iv;
    @NonNull
    public final RelativeLayout rlNodate;
    @NonNull
    public final RecyclerView rvHomeList;
    @NonNull
    public final SmartRefreshLayoutC srlHome;
    @NonNull
    public final TextView tv;

    private ActivityListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
            @NonNull RelativeLayout rlNodate, @NonNull RecyclerView rvHomeList, @NonNull SmartRefreshLayoutC srlHome,
            @NonNull TextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.rlNodate = rlNodate;
        this.rvHomeList = rvHomeList;
        this.srlHome = srlHome;
        this.tv = tv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching. The parent, when given, only provides
        // layout parameters until the explicit addView below.
        View root = inflater.inflate(R.layout.activity_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run iv, rl_nodate, rv_home_list, srl_home, tv. Each break exits with id
        // still set to the id that came back null, so the thrown message names exactly one view,
        // the first one missing.
        missingId: {
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.rl_nodate;
            RelativeLayout rlNodate = rootView.findViewById(id);
            if (rlNodate == null) {
                break missingId;
            }

            id = R.id.rv_home_list;
            RecyclerView rvHomeList = rootView.findViewById(id);
            if (rvHomeList == null) {
                break missingId;
            }

            id = R.id.srl_home;
            // Assigning to SmartRefreshLayoutC casts the generic result. A view with this id of
            // another class throws a ClassCastException instead of the missing-id exception.
            SmartRefreshLayoutC srlHome = rootView.findViewById(id);
            if (srlHome == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            // Reached only after all five checks pass, so no field of the holder is null.
            return new ActivityListBinding((RelativeLayout) rootView, iv, rlNodate, rvHomeList, srlHome, tv);
        }
        // getResourceName gives a name such as package:id/srl_home. A NullPointerException, not a
        // resource error, is what callers see for a missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
