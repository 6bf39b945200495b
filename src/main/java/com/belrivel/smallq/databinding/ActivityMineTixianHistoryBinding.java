/*
 * Binds the activity_mine_tixian_history layout: a LinearLayout root, two more LinearLayout
 * fields, a RecyclerView and a LayoutTitleBinding for the title include. The inflate overloads
 * create the root unattached and then call bind. bind looks up the four ids in order and either
 * builds the binding or throws a NullPointerException naming the first missing id.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

/**
 * 提现  历史
 */
public final class ActivityMineTixianHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBoyInvite;

    /**
     * Declared as LinearLayout, so the view with id rl_bg must be a LinearLayout in the layout or
     * the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rlBg;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final LayoutTitleBinding title;

    private ActivityMineTixianHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llBoyInvite, @NonNull LinearLayout rlBg,
            @NonNull RecyclerView rv, @NonNull LayoutTitleBinding title) {
        this.rootView = rootView;
        this.llBoyInvite = llBoyInvite;
        this.rlBg = rlBg;
        this.rv = rv;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineTixianHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root comes back detached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineTixianHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mine_tixian_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineTixianHistoryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The order is ll_boy_invite, rl_bg, rv, title; if ll_boy_invite is absent, id stays
            // R.id.ll_boy_invite and nothing else is searched.
            id = R.id.ll_boy_invite;
            LinearLayout llBoyInvite = rootView.findViewById(id);
            if (llBoyInvite == null) {
                break missingId;
            }

            id = R.id.rl_bg;
            LinearLayout rlBg = rootView.findViewById(id);
            if (rlBg == null) {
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
            // The title include is bound through LayoutTitleBinding, and that nested binding is
            // stored as the title field.
            LayoutTitleBinding title = LayoutTitleBinding.bind(titleView);

            return new ActivityMineTixianHistoryBinding((LinearLayout) rootView, llBoyInvite, rlBg,
                    rv, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so id names the lookup that failed; the caller gets an
        // exception and never a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
