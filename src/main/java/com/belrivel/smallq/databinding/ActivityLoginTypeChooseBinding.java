/*
 * Builds a typed holder for the activity_login_type_choose layout: a back image, a logo image, two
 * button labels and a phone label. inflate parses the layout and passes the root to bind. bind
 * finds each view by id and stops at the first one missing. All five must exist and the root must
 * be a RelativeLayout for a holder to be returned. The three-argument inflate can also add the
 * root to a parent.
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

/**
 * 选择登录方式
 */
public final class ActivityLoginTypeChooseBinding implements ViewBinding {
    /**
     * Returned by getRoot. Its type is fixed by the cast in bind, not checked beforehand.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvBtnOne;
    @NonNull
    public final TextView tvBtnTwo;
    @NonNull
    public final TextView tvTel;

    private ActivityLoginTypeChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivLogo, @NonNull TextView tvBtnOne, @NonNull TextView tvBtnTwo,
            @NonNull TextView tvTel) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.tvBtnOne = tvBtnOne;
        this.tvBtnTwo = tvBtnTwo;
        this.tvTel = tvTel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginTypeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach. A true attachToParent then adds the root with
        // addView, so a null parent is not allowed in that case.
        View root = inflater.inflate(R.layout.activity_login_type_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginTypeChooseBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run iv_back, iv_logo, tv_btn_one, tv_btn_two, tv_tel. Each break leaves id on
        // the view that failed. For example, a missing tv_btn_two produces an error naming
        // tv_btn_two, and tv_tel is never looked up.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_btn_one;
            TextView tvBtnOne = rootView.findViewById(id);
            if (tvBtnOne == null) {
                break missingId;
            }

            id = R.id.tv_btn_two;
            TextView tvBtnTwo = rootView.findViewById(id);
            if (tvBtnTwo == null) {
                break missingId;
            }

            id = R.id.tv_tel;
            TextView tvTel = rootView.findViewById(id);
            if (tvTel == null) {
                break missingId;
            }

            // Runs only after all five checks pass. The RelativeLayout cast here is the last point
            // where binding can still fail.
            return new ActivityLoginTypeChooseBinding((RelativeLayout) rootView, ivBack, ivLogo, tvBtnOne, tvBtnTwo,
                    tvTel);
        }
        // getResourceName turns the int id into a readable name, such as package:id/tv_tel, for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
