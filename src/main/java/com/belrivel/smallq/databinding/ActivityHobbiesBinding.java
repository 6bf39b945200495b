/*
 * Builds a typed holder for the activity_hobbies layout. Both inflate methods parse the layout and
 * pass the root to bind, which finds the tag list, the nested title block, the top label and the
 * save label by id and stores them in public final fields. The one-argument inflate passes no
 * parent, so its root comes back detached. Every lookup must succeed before the constructor runs,
 * so a finished holder never has a null view.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

/**
 * Interests page binding.
 */
public final class ActivityHobbiesBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given root to ConstraintLayout, so a root of any other
     * type fails with a ClassCastException.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvTags;
    @NonNull
    public final LayoutTitleBinding title;
    @NonNull
    public final TextView top;
    @NonNull
    public final TextView tvSave;

    private ActivityHobbiesBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvTags,
            @NonNull LayoutTitleBinding title, @NonNull TextView top, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.rvTags = rvTags;
        this.title = title;
        this.top = top;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHobbiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHobbiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, so the parent only supplies layout parameters and attaching
        // is done by hand below. A true attachToParent needs a non-null parent, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.activity_hobbies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHobbiesBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break out of this block leaves it holding the first
        // id that was not found, and the error below names that view.
        missingId: {
            id = R.id.rv_tags;
            RecyclerView rvTags = rootView.findViewById(id);
            if (rvTags == null) {
                break missingId;
            }

            id = R.id.title;
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            LayoutTitleBinding title = LayoutTitleBinding.bind(titleView);

            id = R.id.top;
            TextView top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            return new ActivityHobbiesBinding((ConstraintLayout) rootView, rvTags, title, top, tvSave);
        }
        // Turns the numeric id into its resource name, in the form package:id/rv_tags, so the
        // exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
