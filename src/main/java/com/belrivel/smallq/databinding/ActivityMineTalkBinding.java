/*
 * Binds the activity_mine_talk layout to fifteen typed fields under a RelativeLayout root. These
 * are four StarBarView fields, five TextViews, three layout containers, an ImageView, a
 * RecyclerView and a BaseTitleBinding for the title include. The inflate overloads inflate the
 * layout detached from any parent, attach it only when asked, and pass the root to bind. bind
 * searches each id in a fixed order under that root and turns the title include into a
 * BaseTitleBinding. It either returns a fully populated instance or throws a NullPointerException
 * for the first id it could not find.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.belrivel.smallq.view.StarBarView;

public final class ActivityMineTalkBinding implements ViewBinding {
    /**
     * getRoot returns this field, the same view passed to bind, typed as RelativeLayout after the
     * cast there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llPop;

    @NonNull
    public final ImageView popTalkClose;

    @NonNull
    public final RelativeLayout rlNoComment;

    @NonNull
    public final RelativeLayout rlPopTalk;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final StarBarView sbFour;

    @NonNull
    public final StarBarView sbOne;

    @NonNull
    public final StarBarView sbThree;

    @NonNull
    public final StarBarView sbTwo;

    @NonNull
    public final BaseTitleBinding title;

    @NonNull
    public final TextView tvFour;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvPopBtn;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTwo;

    /**
     * All fifteen views and the root are stored as given; the constructor does no checks of its
     * own and relies on bind to pass only non-null views.
     */
    private ActivityMineTalkBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llPop,
            @NonNull ImageView popTalkClose, @NonNull RelativeLayout rlNoComment,
            @NonNull RelativeLayout rlPopTalk, @NonNull RecyclerView rv,
            @NonNull StarBarView sbFour, @NonNull StarBarView sbOne, @NonNull StarBarView sbThree,
            @NonNull StarBarView sbTwo, @NonNull BaseTitleBinding title, @NonNull TextView tvFour,
            @NonNull TextView tvOne, @NonNull TextView tvPopBtn, @NonNull TextView tvThree,
            @NonNull TextView tvTwo) {
        this.rootView = rootView;
        this.llPop = llPop;
        this.popTalkClose = popTalkClose;
        this.rlNoComment = rlNoComment;
        this.rlPopTalk = rlPopTalk;
        this.rv = rv;
        this.sbFour = sbFour;
        this.sbOne = sbOne;
        this.sbThree = sbThree;
        this.sbTwo = sbTwo;
        this.title = title;
        this.tvFour = tvFour;
        this.tvOne = tvOne;
        this.tvPopBtn = tvPopBtn;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineTalkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater creates no layout params for the root, so whoever later
        // adds it to a container decides them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineTalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the returned view is this layout's
        // root and not parent; the addView below does the attaching instead.
        View root = inflater.inflate(R.layout.activity_mine_talk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineTalkBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Fifteen lookups run in field order; for example, if only sb_three is absent, the
            // first seven succeed and id is R.id.sb_three at the break. sb_two, title and the five
            // TextViews are then never searched.
            id = R.id.ll_pop;
            LinearLayout llPop = rootView.findViewById(id);
            if (llPop == null) {
                break missingId;
            }

            id = R.id.pop_talk_close;
            ImageView popTalkClose = rootView.findViewById(id);
            if (popTalkClose == null) {
                break missingId;
            }

            id = R.id.rl_no_comment;
            RelativeLayout rlNoComment = rootView.findViewById(id);
            if (rlNoComment == null) {
                break missingId;
            }

            id = R.id.rl_pop_talk;
            RelativeLayout rlPopTalk = rootView.findViewById(id);
            if (rlPopTalk == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.sb_four;
            // The result of findViewById is cast to the variable's type, so a view with id sb_four
            // of another class throws ClassCastException here instead of taking the missing-view
            // path.
            StarBarView sbFour = rootView.findViewById(id);
            if (sbFour == null) {
                break missingId;
            }

            id = R.id.sb_one;
            StarBarView sbOne = rootView.findViewById(id);
            if (sbOne == null) {
                break missingId;
            }

            id = R.id.sb_three;
            StarBarView sbThree = rootView.findViewById(id);
            if (sbThree == null) {
                break missingId;
            }

            id = R.id.sb_two;
            StarBarView sbTwo = rootView.findViewById(id);
            if (sbTwo == null) {
                break missingId;
            }

            id = R.id.title;
            // The included title is looked up as a plain View and wrapped by
            // BaseTitleBinding.bind; the nested binding, not the view, becomes the title field.
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            BaseTitleBinding title = BaseTitleBinding.bind(titleView);

            id = R.id.tv_four;
            TextView tvFour = rootView.findViewById(id);
            if (tvFour == null) {
                break missingId;
            }

            id = R.id.tv_one;
            TextView tvOne = rootView.findViewById(id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_pop_btn;
            TextView tvPopBtn = rootView.findViewById(id);
            if (tvPopBtn == null) {
                break missingId;
            }

            id = R.id.tv_three;
            TextView tvThree = rootView.findViewById(id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tv_two;
            TextView tvTwo = rootView.findViewById(id);
            if (tvTwo == null) {
                break missingId;
            }

            // The cast needs the root to be a RelativeLayout; it runs only after all fifteen views
            // were found.
            return new ActivityMineTalkBinding((RelativeLayout) rootView, llPop, popTalkClose,
                    rlNoComment, rlPopTalk, rv, sbFour, sbOne, sbThree, sbTwo, title, tvFour, tvOne,
                    tvPopBtn, tvThree, tvTwo);
        }
        // The id still holds the failed lookup, so the message gives the full resource name, e.g.
        // "com.belrivel.smallq:id/sb_two".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
