/*
 * Builds a typed holder for the activity_login layout: two images and three text labels, kept in
 * public final fields. inflate parses the layout and passes the root to bind. bind looks each view
 * up by id in a fixed order, and the first one not found stops binding with a
 * NullPointerException. A holder therefore exists only when every view is present, and the root
 * must be a RelativeLayout.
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
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is set from a cast of the view given to bind, not from a lookup.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivChoose;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvPasLogin;
    @NonNull
    public final TextView tvXq;
    @NonNull
    public final TextView tvYhys;

    private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoose,
            @NonNull ImageView ivIcon, @NonNull TextView tvPasLogin, @NonNull TextView tvXq,
            @NonNull TextView tvYhys) {
        this.rootView = rootView;
        this.ivChoose = ivChoose;
        this.ivIcon = ivIcon;
        this.tvPasLogin = tvPasLogin;
        this.tvXq = tvXq;
        this.tvYhys = tvYhys;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here. When attachToParent is true, the view is added
        // afterwards with addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // Order is iv_choose, iv_icon, tv_pas_login, tv_xq, tv_yhys. id always holds the id of the
        // lookup just tried, so after a break the error reports the first absent view and none
        // after it.
        missingId: {
            id = R.id.iv_choose;
            ImageView ivChoose = rootView.findViewById(id);
            if (ivChoose == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_pas_login;
            TextView tvPasLogin = rootView.findViewById(id);
            if (tvPasLogin == null) {
                break missingId;
            }

            id = R.id.tv_xq;
            TextView tvXq = rootView.findViewById(id);
            if (tvXq == null) {
                break missingId;
            }

            id = R.id.tv_yhys;
            TextView tvYhys = rootView.findViewById(id);
            if (tvYhys == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all five children are found. A wrong root
            // type with every child present therefore throws a ClassCastException here, not the
            // missing-id exception.
            return new ActivityLoginBinding((RelativeLayout) rootView, ivChoose, ivIcon, tvPasLogin, tvXq, tvYhys);
        }
        // Looks up the resource name of the failing id, such as package:id/tv_xq, to put in the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
