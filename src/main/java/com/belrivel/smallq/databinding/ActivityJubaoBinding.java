/*
 * Builds a typed holder for the activity_jubao layout. bind fills eight public final fields: a
 * text input, a PicSelector, a list, the nested title block, two labels, a button label and a
 * plain View. inflate parses the layout, optionally adds it to a parent, and then delegates to
 * bind, so the holder is built the same way however the root was produced. Binding is all or
 * nothing: if any of the eight ids is absent, no holder is built and an exception names that id.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.belrivel.smallq.view.picselect.PicSelector;

/**
 * 举报
 */
public final class ActivityJubaoBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is set from a cast in bind, so the layout's top view has to be a
     * RelativeLayout.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etInfo;
    @NonNull
    public final PicSelector picSelector;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final BaseTitleBinding title;
    @NonNull
    public final TextView top1;
    @NonNull
    public final TextView top2;
    @NonNull
    public final TextView tvBtn;
    /**
     * Held only as View, with no subtype, so callers get just the base View methods without
     * casting.
     */
    @NonNull
    public final View view;

    private ActivityJubaoBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInfo,
            @NonNull PicSelector picSelector, @NonNull RecyclerView rv, @NonNull BaseTitleBinding title,
            @NonNull TextView top1, @NonNull TextView top2, @NonNull TextView tvBtn, @NonNull View view) {
        this.rootView = rootView;
        this.etInfo = etInfo;
        this.picSelector = picSelector;
        this.rv = rv;
        this.title = title;
        this.top1 = top1;
        this.top2 = top2;
        this.tvBtn = tvBtn;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJubaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJubaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false in this call; attaching happens only through the addView below.
        // With attachToParent true, the parent must not be null.
        View root = inflater.inflate(R.layout.activity_jubao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJubaoBinding bind(@NonNull View rootView) {
        int id;
        // The eight lookups run in field order. id is updated before each one, so after a break it
        // holds the first missing id. For example, if pic_selector is absent, the error names
        // pic_selector and the later ids are never checked.
        missingId: {
            id = R.id.et_info;
            EditText etInfo = rootView.findViewById(id);
            if (etInfo == null) {
                break missingId;
            }

            id = R.id.pic_selector;
            // findViewById is generic, so the result is cast to PicSelector on assignment. A view
            // with this id of another class throws a ClassCastException rather than taking the
            // missing-id path.
            PicSelector picSelector = rootView.findViewById(id);
            if (picSelector == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.title;
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            // The title is wrapped in its own BaseTitleBinding. That type differs from the
            // LayoutTitleBinding used by some other pages, so the two are not interchangeable.
            BaseTitleBinding title = BaseTitleBinding.bind(titleView);

            id = R.id.top_1;
            TextView top1 = rootView.findViewById(id);
            if (top1 == null) {
                break missingId;
            }

            id = R.id.top_2;
            TextView top2 = rootView.findViewById(id);
            if (top2 == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            TextView tvBtn = rootView.findViewById(id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null, which keeps the @NonNull
            // fields true.
            return new ActivityJubaoBinding((RelativeLayout) rootView, etInfo, picSelector, rv, title, top1, top2,
                    tvBtn, view);
        }
        // Builds the readable name of the id that was not found, in the form package:id/tv_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
