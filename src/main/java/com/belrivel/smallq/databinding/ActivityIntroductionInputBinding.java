/*
 * Builds a typed holder for the activity_introduction_input layout. inflate parses the layout and
 * hands the root to bind, which looks up the text input, the nested title block and the completion
 * label by id. When all three are found they go into public final fields. The first one not found
 * ends binding with a NullPointerException that names its id.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

/**
 * Introduction input page binding.
 */
public final class ActivityIntroductionInputBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etInput;
    @NonNull
    public final LayoutTitleBinding title;
    @NonNull
    public final TextView tvComplete;

    private ActivityIntroductionInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
            @NonNull LayoutTitleBinding title, @NonNull TextView tvComplete) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.title = title;
        this.tvComplete = tvComplete;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroductionInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroductionInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout parameters here. When attachToParent is true
        // the view is added with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_introduction_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntroductionInputBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order: et_input, then title, then tv_complete. A break skips the
        // constructor and carries the current id down to the error path.
        missingId: {
            id = R.id.et_input;
            EditText etInput = rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.title;
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            // The title view is found as a plain View and then passed to LayoutTitleBinding.bind.
            // Only the title view itself being absent is caught by this block; that call does its
            // own lookups.
            LayoutTitleBinding title = LayoutTitleBinding.bind(titleView);

            id = R.id.tv_complete;
            TextView tvComplete = rootView.findViewById(id);
            if (tvComplete == null) {
                break missingId;
            }

            return new ActivityIntroductionInputBinding((ConstraintLayout) rootView, etInput, title, tvComplete);
        }
        // getResourceName maps the stored id back to a name such as package:id/tv_complete for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
