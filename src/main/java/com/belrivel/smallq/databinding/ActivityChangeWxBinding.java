/*
 * Binds the layout for changing the WeChat account: a ConstraintLayout root whose four required
 * children are all included layouts, each wrapped in its own binding. page1, page2 and page99 are
 * wrapped as LayoutFemaleAuth5Binding, LayoutFemaleAuth6Binding and LayoutFemaleAuth7Binding, and
 * title as LayoutTitleBinding. inflate builds R.layout.activity_change_wx and delegates to bind.
 * bind resolves the includes in order and throws a NullPointerException that names the first one
 * absent.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

/**
 * 修改微信号
 */
public final class ActivityChangeWxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The field name and the binding type's number differ: page1 holds a LayoutFemaleAuth5Binding,
     * page2 a LayoutFemaleAuth6Binding and page99 a LayoutFemaleAuth7Binding.
     */
    @NonNull
    public final LayoutFemaleAuth5Binding page1;

    @NonNull
    public final LayoutFemaleAuth6Binding page2;

    @NonNull
    public final LayoutFemaleAuth7Binding page99;

    @NonNull
    public final LayoutTitleBinding title;

    /**
     * Private. It receives only nested bindings that bind has already built from non-null views.
     */
    private ActivityChangeWxBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutFemaleAuth5Binding page1, @NonNull LayoutFemaleAuth6Binding page2,
            @NonNull LayoutFemaleAuth7Binding page99, @NonNull LayoutTitleBinding title) {
        this.rootView = rootView;
        this.page1 = page1;
        this.page2 = page2;
        this.page99 = page99;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeWxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is never left to the inflater. When attachToParent is true, addView runs after
     * inflation, so the parent must not be null.
     */
    @NonNull
    public static ActivityChangeWxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_wx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The method has no direct widget lookups. Every found view is immediately passed to the
     * matching nested bind before the next lookup.
     */
    @NonNull
    public static ActivityChangeWxBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.page1;
            View page1 = rootView.findViewById(id);
            if (page1 == null) {
                break missingId;
            }
            // Each include is bound right after its null check. If page2 is missing, the page1
            // binding already built is dropped when the exception is thrown.
            LayoutFemaleAuth5Binding binding_page1 = LayoutFemaleAuth5Binding.bind(page1);

            id = R.id.page2;
            View page2 = rootView.findViewById(id);
            if (page2 == null) {
                break missingId;
            }
            LayoutFemaleAuth6Binding binding_page2 = LayoutFemaleAuth6Binding.bind(page2);

            id = R.id.page99;
            View page99 = rootView.findViewById(id);
            if (page99 == null) {
                break missingId;
            }
            LayoutFemaleAuth7Binding binding_page99 = LayoutFemaleAuth7Binding.bind(page99);

            id = R.id.title;
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            LayoutTitleBinding binding_title = LayoutTitleBinding.bind(titleView);

            // The binding_ locals are passed in field order: page1, page2, page99, title.
            return new ActivityChangeWxBinding((ConstraintLayout) rootView, binding_page1,
                    binding_page2, binding_page99, binding_title);
        }
        // id still holds the ID of the include that was not found, for example one ending in
        // "id/page99".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
