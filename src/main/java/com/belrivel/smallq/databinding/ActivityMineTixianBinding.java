/*
 * Binds the activity_mine_tixian layout under a RelativeLayout root: five EditText fields, a
 * LinearLayout, two TextViews and a BaseTitleBinding for the title include. Inflating goes through
 * the three-argument inflate, which inflates without attaching, adds the root to the parent only
 * on request, and calls bind. bind resolves the nine ids in order and returns a binding only when
 * all of them exist, so every public field of a built instance refers to a view inside that root.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class ActivityMineTixianBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etAliId;

    @NonNull
    public final EditText etAliIdAgain;

    @NonNull
    public final EditText etIdCard;

    @NonNull
    public final EditText etMoney;

    @NonNull
    public final EditText etName;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final BaseTitleBinding title;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvNextStep;

    /**
     * Private and called only from bind, which has already checked every argument for null.
     */
    private ActivityMineTixianBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAliId,
            @NonNull EditText etAliIdAgain, @NonNull EditText etIdCard, @NonNull EditText etMoney,
            @NonNull EditText etName, @NonNull LinearLayout llTop, @NonNull BaseTitleBinding title,
            @NonNull TextView tvMoney, @NonNull TextView tvNextStep) {
        this.rootView = rootView;
        this.etAliId = etAliId;
        this.etAliIdAgain = etAliIdAgain;
        this.etIdCard = etIdCard;
        this.etMoney = etMoney;
        this.etName = etName;
        this.llTop = llTop;
        this.title = title;
        this.tvMoney = tvMoney;
        this.tvNextStep = tvNextStep;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineTixianBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching; the returned root has no
        // parent and must be added by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineTixianBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the layout's own root, so bind receives
        // the view it casts to RelativeLayout.
        View root = inflater.inflate(R.layout.activity_mine_tixian, parent, false);
        // If attachToParent is true, parent must be non-null because addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineTixianBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The lookups follow field order, et_aliId through tv_nextStep; for example, with
            // et_aliId and et_aliId_again present but et_idCard absent, id is R.id.et_idCard at
            // the break and the last six lookups are skipped.
            id = R.id.et_aliId;
            EditText etAliId = rootView.findViewById(id);
            if (etAliId == null) {
                break missingId;
            }

            id = R.id.et_aliId_again;
            EditText etAliIdAgain = rootView.findViewById(id);
            if (etAliIdAgain == null) {
                break missingId;
            }

            id = R.id.et_idCard;
            EditText etIdCard = rootView.findViewById(id);
            if (etIdCard == null) {
                break missingId;
            }

            id = R.id.et_money;
            EditText etMoney = rootView.findViewById(id);
            if (etMoney == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.title;
            // title is fetched as an untyped View and turned into a BaseTitleBinding before
            // tv_money is looked up.
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            BaseTitleBinding title = BaseTitleBinding.bind(titleView);

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_nextStep;
            TextView tvNextStep = rootView.findViewById(id);
            if (tvNextStep == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only after all nine lookups succeed.
            return new ActivityMineTixianBinding((RelativeLayout) rootView, etAliId, etAliIdAgain,
                    etIdCard, etMoney, etName, llTop, title, tvMoney, tvNextStep);
        }
        // The exception carries the full resource name of the first missing id, e.g.
        // "com.belrivel.smallq:id/et_money".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
