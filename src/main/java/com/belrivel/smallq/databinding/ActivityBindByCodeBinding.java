/*
 * Binds four widgets of R.layout.activity_bind_by_code: a Button, two EditText fields and a
 * VerifyTextView, all under a RelativeLayout root. There is no included layout, so bind only
 * performs direct lookups. inflate creates the tree and calls bind. A missing widget makes bind
 * throw a NullPointerException with that widget's resource name instead of returning.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.belrivel.smallq.view.VerifyTextView;

public final class ActivityBindByCodeBinding implements ViewBinding {
    /**
     * bind casts the supplied root to RelativeLayout, so passing a view of another type throws
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnLoginbyphone;

    @NonNull
    public final EditText edCode;

    @NonNull
    public final EditText edPhone;

    @NonNull
    public final VerifyTextView tvVerify;

    /**
     * Private. Its four widget arguments arrive only after bind has found each of them.
     */
    private ActivityBindByCodeBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnLoginbyphone, @NonNull EditText edCode, @NonNull EditText edPhone,
            @NonNull VerifyTextView tvVerify) {
        this.rootView = rootView;
        this.btnLoginbyphone = btnLoginbyphone;
        this.edCode = edCode;
        this.edPhone = edPhone;
        this.tvVerify = tvVerify;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindByCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindByCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // addView runs before bind. If bind then throws over a missing widget, the inflated tree
        // stays attached to the parent.
        View root = inflater.inflate(R.layout.activity_bind_by_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants, so these widgets can sit at any depth
     * below the root.
     */
    @NonNull
    public static ActivityBindByCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order btn_loginbyphone, ed_code, ed_phone, tv_verify. When
            // ed_code and tv_verify are both absent, the exception names only ed_code.
            id = R.id.btn_loginbyphone;
            Button btnLoginbyphone = rootView.findViewById(id);
            if (btnLoginbyphone == null) {
                break missingId;
            }

            id = R.id.ed_code;
            EditText edCode = rootView.findViewById(id);
            if (edCode == null) {
                break missingId;
            }

            id = R.id.ed_phone;
            EditText edPhone = rootView.findViewById(id);
            if (edPhone == null) {
                break missingId;
            }

            id = R.id.tv_verify;
            VerifyTextView tvVerify = rootView.findViewById(id);
            if (tvVerify == null) {
                break missingId;
            }

            return new ActivityBindByCodeBinding((RelativeLayout) rootView, btnLoginbyphone, edCode,
                    edPhone, tvVerify);
        }
        // getResourceName resolves the integer ID to text, such as a name ending in "id/ed_phone",
        // and that name is appended to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
