/*
 * Holds typed references to the views of the account settings layout, so callers don't need
 * repeated findViewById calls. Callers get an instance from inflate, which builds
 * R.layout.activity_account_settings and passes the root to bind, or they call bind directly on a
 * view tree that already exists. bind looks up seven required views in a fixed order and wraps the
 * title include in a LayoutTitleBinding. If any view is missing, bind throws a
 * NullPointerException that names that ID, so no partly filled instance is ever returned.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.belrivel.smallq.view.ClickableItemBlack;

/**
 * 账号设置
 */
public final class ActivityAccountSettingsBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the view it is given to ConstraintLayout, so a root
     * of any other type fails with ClassCastException before the constructor runs.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat body;

    @NonNull
    public final TextView bottom;

    @NonNull
    public final ClickableItemBlack ciGestureLock;

    @NonNull
    public final ClickableItemBlack ciUnregister;

    @NonNull
    public final SwitchCompat swCloseNotice;

    /**
     * Holds the nested binding for the included title, not the raw view, so title widgets are
     * reached through LayoutTitleBinding.
     */
    @NonNull
    public final LayoutTitleBinding title;

    @NonNull
    public final TextView top;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityAccountSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat body, @NonNull TextView bottom,
            @NonNull ClickableItemBlack ciGestureLock, @NonNull ClickableItemBlack ciUnregister,
            @NonNull SwitchCompat swCloseNotice, @NonNull LayoutTitleBinding title,
            @NonNull TextView top) {
        this.rootView = rootView;
        this.body = body;
        this.bottom = bottom;
        this.ciGestureLock = ciGestureLock;
        this.ciUnregister = ciUnregister;
        this.swCloseNotice = swCloseNotice;
        this.title = title;
        this.top = top;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout_* attributes are not turned into layout
     * parameters until the view is added to a container.
     */
    @NonNull
    public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the parent but never attaches during inflation, so the parent only supplies
     * layout parameters. Attaching, when asked, is a separate addView call. Passing attachToParent
     * as true with a null parent ends in a NullPointerException at addView.
     */
    @NonNull
    public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_account_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountSettingsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break leaves it holding the missing view's ID. If
        // several views are absent, only the first in this order (body, bottom, ci_gesture_lock,
        // ci_unregister, sw_close_notice, title, top) is reported.
        missingId: {
            id = R.id.body;
            LinearLayoutCompat body = rootView.findViewById(id);
            if (body == null) {
                break missingId;
            }

            id = R.id.bottom;
            TextView bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.ci_gesture_lock;
            ClickableItemBlack ciGestureLock = rootView.findViewById(id);
            if (ciGestureLock == null) {
                break missingId;
            }

            id = R.id.ci_unregister;
            ClickableItemBlack ciUnregister = rootView.findViewById(id);
            if (ciUnregister == null) {
                break missingId;
            }

            id = R.id.sw_close_notice;
            SwitchCompat swCloseNotice = rootView.findViewById(id);
            if (swCloseNotice == null) {
                break missingId;
            }

            id = R.id.title;
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            // The title is null-checked as a plain View before it is handed to
            // LayoutTitleBinding.bind, so the nested bind never receives null.
            LayoutTitleBinding title = LayoutTitleBinding.bind(titleView);

            id = R.id.top;
            TextView top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }

            return new ActivityAccountSettingsBinding((ConstraintLayout) rootView, body, bottom,
                    ciGestureLock, ciUnregister, swCloseNotice, title, top);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name; for example, a missing top view gives a message ending in
        // "id/top".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
