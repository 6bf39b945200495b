/*
 * Binds a RelativeLayout screen with a GridView, a back image, a LinearLayout, an inner
 * RelativeLayout and seven TextViews, four of them numbered tv1 to tv4. Both inflate overloads
 * produce the root and call bind. bind looks up eleven ids in declaration order and calls the
 * private constructor only when all are found. The first missing id ends the search, and
 * getResourceName turns it into the text of a NullPointerException. Fields are final, so the
 * binding keeps the views it found at bind time.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class ActivitySetVfBinding implements ViewBinding {
    /**
     * Private, and reachable through getRoot, which returns exactly this RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final GridView gvKeybord;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llPas;

    @NonNull
    public final RelativeLayout rlKeybord;

    /**
     * tv1 to tv4 are four separate TextViews found by the ids tv_1 to tv_4. Any grouping of them
     * is left to the caller.
     */
    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvTest;

    @NonNull
    public final TextView tvVf;

    private ActivitySetVfBinding(@NonNull RelativeLayout rootView,
                                 @NonNull GridView gvKeybord,
                                 @NonNull ImageView ivBack,
                                 @NonNull LinearLayout llPas,
                                 @NonNull RelativeLayout rlKeybord,
                                 @NonNull TextView tv1,
                                 @NonNull TextView tv2,
                                 @NonNull TextView tv3,
                                 @NonNull TextView tv4,
                                 @NonNull TextView tvBtn,
                                 @NonNull TextView tvTest,
                                 @NonNull TextView tvVf) {
        this.rootView = rootView;
        this.gvKeybord = gvKeybord;
        this.ivBack = ivBack;
        this.llPas = llPas;
        this.rlKeybord = rlKeybord;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvBtn = tvBtn;
        this.tvTest = tvTest;
        this.tvVf = tvVf;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetVfBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the root's layout attributes are not turned
        // into layout params here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetVfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes only layout params during inflation. When attachToParent is true,
        // parent must be non-null or the next call throws.
        View root = inflater.inflate(R.layout.activity_set_vf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetVfBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets any failed lookup jump straight to the shared throw, with id
        // holding the id that was being searched.
        missingId:
        {
            id = R.id.gv_keybord;
            GridView gvKeybord = rootView.findViewById(id);
            if (gvKeybord != null) {
                id = R.id.iv_back;
                ImageView ivBack = rootView.findViewById(id);
                if (ivBack != null) {
                    // The resource id is ll_Pas with an upper-case P, while the field is llPas.
                    // The layout id and this lookup must stay identical, or binding fails here.
                    id = R.id.ll_Pas;
                    LinearLayout llPas = rootView.findViewById(id);
                    if (llPas != null) {
                        id = R.id.rl_keybord;
                        RelativeLayout rlKeybord = rootView.findViewById(id);
                        if (rlKeybord != null) {
                            id = R.id.tv_1;
                            TextView tv1 = rootView.findViewById(id);
                            if (tv1 != null) {
                                id = R.id.tv_2;
                                TextView tv2 = rootView.findViewById(id);
                                if (tv2 != null) {
                                    id = R.id.tv_3;
                                    TextView tv3 = rootView.findViewById(id);
                                    if (tv3 != null) {
                                        id = R.id.tv_4;
                                        TextView tv4 = rootView.findViewById(id);
                                        if (tv4 != null) {
                                            id = R.id.tv_btn;
                                            TextView tvBtn = rootView.findViewById(id);
                                            if (tvBtn != null) {
                                                id = R.id.tv_test;
                                                TextView tvTest = rootView.findViewById(id);
                                                if (tvTest != null) {
                                                    id = R.id.tv_vf;
                                                    TextView tvVf = rootView.findViewById(id);
                                                    if (tvVf != null) {
                                                        // All eleven lookups returned non-null views. The
                                                        // cast throws ClassCastException if the root is not
                                                        // a RelativeLayout.
                                                        return new ActivitySetVfBinding((RelativeLayout) rootView, gvKeybord, ivBack, llPas, rlKeybord, tv1, tv2, tv3, tv4, tvBtn, tvTest, tvVf);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if tv_1 to tv_3 exist but tv_4 does not, id equals R.id.tv_4 and the
        // message names it. tv_btn, tv_test and tv_vf are never looked up.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
