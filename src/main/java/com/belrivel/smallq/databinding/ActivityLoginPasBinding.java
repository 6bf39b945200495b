/*
 * Builds a typed holder for the activity_login_pas layout: two text inputs, a back image, a button
 * label and a link label. Both inflate methods parse the layout and pass the root to bind. bind
 * looks up each id in turn and creates the holder only when all five views exist, so every public
 * field is non-null. If one is missing, a NullPointerException names the first absent id.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class ActivityLoginPasBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given root to RelativeLayout, so a layout with another
     * root type cannot be bound.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etPas;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvForget;

    private ActivityLoginPasBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPas,
            @NonNull EditText etPhone, @NonNull ImageView ivBack, @NonNull TextView tvBtn,
            @NonNull TextView tvForget) {
        this.rootView = rootView;
        this.etPas = etPas;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.tvBtn = tvBtn;
        this.tvForget = tvForget;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginPasBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is detached and has no parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginPasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false in this call. The optional addView below is the only place the view
        // joins the parent, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_login_pas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginPasBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run et_pas, et_phone, iv_back, tv_btn, tv_forget. Since id is assigned before
        // each findViewById, breaking out leaves it on the view that was null.
        missingId: {
            id = R.id.et_pas;
            EditText etPas = rootView.findViewById(id);
            if (etPas == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            TextView tvBtn = rootView.findViewById(id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_forget;
            TextView tvForget = rootView.findViewById(id);
            if (tvForget == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. The constructor stores the
            // references as found and makes no further checks.
            return new ActivityLoginPasBinding((RelativeLayout) rootView, etPas, etPhone, ivBack, tvBtn, tvForget);
        }
        // Resolves the stored id to a name such as package:id/et_phone for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
