/*
 * Binds the activity_mine_scsp layout, whose root is a RelativeLayout, to three ImageViews, a
 * LinearLayout, a TextView and a BaseTitleBinding built from the title include. Callers get an
 * instance either from an inflate overload or from bind on an existing root. An inflate overload
 * inflates the layout unattached, adds it to a parent on request and then binds it. bind searches
 * the six ids in a fixed order and constructs the binding only when all are present.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class ActivityMineScspBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBtn;

    @NonNull
    public final ImageView ivChoose;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final LinearLayout llChoose;

    /**
     * Holds the binding for the included title layout rather than the include's root view itself.
     */
    @NonNull
    public final BaseTitleBinding title;

    @NonNull
    public final TextView tvChoose;

    /**
     * Private, with bind as its only caller, so every field is non-null by the time an instance
     * exists.
     */
    private ActivityMineScspBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBtn,
            @NonNull ImageView ivChoose, @NonNull ImageView ivPic, @NonNull LinearLayout llChoose,
            @NonNull BaseTitleBinding title, @NonNull TextView tvChoose) {
        this.rootView = rootView;
        this.ivBtn = ivBtn;
        this.ivChoose = ivChoose;
        this.ivPic = ivPic;
        this.llChoose = llChoose;
        this.title = title;
        this.tvChoose = tvChoose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineScspBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineScspBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as the layout's own root, which is what bind
        // expects; with attachToRoot true the inflater would return parent instead.
        View root = inflater.inflate(R.layout.activity_mine_scsp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineScspBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The order is iv_btn, iv_choose, iv_pic, ll_choose, title, tv_choose, and only the
            // first missing one is reported.
            id = R.id.iv_btn;
            ImageView ivBtn = rootView.findViewById(id);
            if (ivBtn == null) {
                break missingId;
            }

            id = R.id.iv_choose;
            ImageView ivChoose = rootView.findViewById(id);
            if (ivChoose == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ll_choose;
            LinearLayout llChoose = rootView.findViewById(id);
            if (llChoose == null) {
                break missingId;
            }

            id = R.id.title;
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            // The included view is found as a plain View and passed to BaseTitleBinding.bind
            // before tv_choose is looked up.
            BaseTitleBinding title = BaseTitleBinding.bind(titleView);

            id = R.id.tv_choose;
            TextView tvChoose = rootView.findViewById(id);
            if (tvChoose == null) {
                break missingId;
            }

            return new ActivityMineScspBinding((RelativeLayout) rootView, ivBtn, ivChoose, ivPic,
                    llChoose, title, tvChoose);
        }
        // For example, an absent iv_pic yields "Missing required view with ID:
        // com.belrivel.smallq:id/iv_pic".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
