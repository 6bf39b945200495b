/*
 * Binds the views of the activity_mine_qb layout to typed fields so callers can reach them without
 * their own findViewById calls. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up each required id in a fixed order under that root and wraps the title include in
 * its own LayoutTitleBinding. It builds the instance only when every lookup succeeded, and
 * otherwise throws a NullPointerException naming the first absent id.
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

public final class ActivityMineQbBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, typed as RelativeLayout because bind casts it to that type;
     * getRoot returns it unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llPop;

    @NonNull
    public final ImageView popClose;

    @NonNull
    public final RelativeLayout rlPop;

    @NonNull
    public final RecyclerView rv;

    /**
     * Nested binding for the included title layout, built from the view with id title rather than
     * holding that view directly.
     */
    @NonNull
    public final LayoutTitleBinding title;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvAli;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvWx;

    @NonNull
    public final TextView tvZuanMoney;

    @NonNull
    public final TextView tvZuanNum;

    /**
     * Private, so instances come only from bind after every view has been found; each final field
     * is set once here.
     */
    private ActivityMineQbBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llPop,
            @NonNull ImageView popClose, @NonNull RelativeLayout rlPop, @NonNull RecyclerView rv,
            @NonNull LayoutTitleBinding title, @NonNull TextView tv1, @NonNull TextView tvAli,
            @NonNull TextView tvBtn, @NonNull TextView tvName, @NonNull TextView tvNum,
            @NonNull TextView tvPay, @NonNull TextView tvWx, @NonNull TextView tvZuanMoney,
            @NonNull TextView tvZuanNum) {
        this.rootView = rootView;
        this.llPop = llPop;
        this.popClose = popClose;
        this.rlPop = rlPop;
        this.rv = rv;
        this.title = title;
        this.tv1 = tv1;
        this.tvAli = tvAli;
        this.tvBtn = tvBtn;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPay = tvPay;
        this.tvWx = tvWx;
        this.tvZuanMoney = tvZuanMoney;
        this.tvZuanNum = tvZuanNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineQbBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater creates no layout params for the root, so whoever later
        // adds it to a container decides them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineQbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is this layout's own root and not
        // parent, which bind needs; parent is still passed so the root gets layout params suited
        // to it.
        View root = inflater.inflate(R.layout.activity_mine_qb, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineQbBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step sets id before calling findViewById, so after a break id holds exactly the
        // failed id and later views are never searched; for example, if ll_pop and pop_close exist
        // but rl_pop does not, id is R.id.rl_pop at the break and the remaining eleven lookups are
        // skipped.
        missingId: {
            id = R.id.ll_pop;
            LinearLayout llPop = rootView.findViewById(id);
            if (llPop == null) {
                break missingId;
            }

            id = R.id.pop_close;
            ImageView popClose = rootView.findViewById(id);
            if (popClose == null) {
                break missingId;
            }

            id = R.id.rl_pop;
            RelativeLayout rlPop = rootView.findViewById(id);
            if (rlPop == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.title;
            // The title include is found as a plain View and handed to LayoutTitleBinding.bind;
            // the nested binding it returns, not the view, becomes the title field.
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            LayoutTitleBinding title = LayoutTitleBinding.bind(titleView);

            id = R.id.tv_1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_ali;
            TextView tvAli = rootView.findViewById(id);
            if (tvAli == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            TextView tvBtn = rootView.findViewById(id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_wx;
            TextView tvWx = rootView.findViewById(id);
            if (tvWx == null) {
                break missingId;
            }

            id = R.id.tv_zuan_money;
            TextView tvZuanMoney = rootView.findViewById(id);
            if (tvZuanMoney == null) {
                break missingId;
            }

            id = R.id.tv_zuan_num;
            TextView tvZuanNum = rootView.findViewById(id);
            if (tvZuanNum == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null; the cast needs the root to
            // be a RelativeLayout, otherwise a ClassCastException is thrown here.
            return new ActivityMineQbBinding((RelativeLayout) rootView, llPop, popClose, rlPop, rv,
                    title, tv1, tvAli, tvBtn, tvName, tvNum, tvPay, tvWx, tvZuanMoney, tvZuanNum);
        }
        // getResourceName returns the full "package:type/entry" form, e.g.
        // "com.belrivel.smallq:id/tv_btn", so the message names the exact missing id.
        String missingId = rootView.getResources().getResourceName(id);
        // The block's only normal exit is the return, so control gets here only through a break
        // and the caller never receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
