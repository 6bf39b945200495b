/*
 * Binds the blacklist settings layout: a ConstraintLayout root with a ClickableItemBlack, a
 * SwitchCompat and a title include wrapped as LayoutTitleBinding. inflate builds
 * R.layout.activity_blacklist_settings and delegates to bind. bind looks up the three IDs in order
 * and either returns a complete instance or throws a NullPointerException that names the missing
 * ID.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.belrivel.smallq.view.ClickableItemBlack;

/**
 * 黑名单设置
 */
public final class ActivityBlacklistSettingsBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the supplied view to ConstraintLayout, so another root type
     * throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ClickableItemBlack ciBlacklist;

    @NonNull
    public final SwitchCompat swBlockContact;

    @NonNull
    public final LayoutTitleBinding title;

    /**
     * Reached only from bind after all three lookups have succeeded.
     */
    private ActivityBlacklistSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ClickableItemBlack ciBlacklist, @NonNull SwitchCompat swBlockContact,
            @NonNull LayoutTitleBinding title) {
        this.rootView = rootView;
        this.ciBlacklist = ciBlacklist;
        this.swBlockContact = swBlockContact;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The single-argument form passes a null parent and false.
     */
    @NonNull
    public static ActivityBlacklistSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlacklistSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_blacklist_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If the view passed in is not this layout's root, the lookups simply return null and the
     * first missing ID is reported.
     */
    @NonNull
    public static ActivityBlacklistSettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ID is recorded before the lookup so that a break reports ci_blacklist,
            // sw_block_contact or title, whichever fails first.
            id = R.id.ci_blacklist;
            ClickableItemBlack ciBlacklist = rootView.findViewById(id);
            if (ciBlacklist == null) {
                break missingId;
            }

            id = R.id.sw_block_contact;
            SwitchCompat swBlockContact = rootView.findViewById(id);
            if (swBlockContact == null) {
                break missingId;
            }

            id = R.id.title;
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            LayoutTitleBinding title = LayoutTitleBinding.bind(titleView);

            return new ActivityBlacklistSettingsBinding((ConstraintLayout) rootView, ciBlacklist,
                    swBlockContact, title);
        }
        // The resolved name, for example one ending in "id/sw_block_contact", is appended to the
        // fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
