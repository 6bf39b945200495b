/*
 * Binds the set-password layout, a RelativeLayout that holds two EditTexts, three ImageViews, two
 * inner RelativeLayouts and two TextViews. inflate creates the tree and delegates to bind. bind
 * resolves nine child ids one after another and passes them with the root to the private
 * constructor. The lookup order is et_pas_one, et_pas_two, iv_back, iv_one_eye, iv_two_eye,
 * rl_pas_one, rl_pas_two, tv_btn, tv_test. The first null ends the search with a
 * NullPointerException naming that id. Fields are final and set once, so the binding always
 * reflects the tree bind saw.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class ActivitySetPasBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, which returns the same RelativeLayout that bind
     * received.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etPasOne;

    @NonNull
    public final EditText etPasTwo;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivOneEye;

    @NonNull
    public final ImageView ivTwoEye;

    @NonNull
    public final RelativeLayout rlPasOne;

    @NonNull
    public final RelativeLayout rlPasTwo;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvTest;

    private ActivitySetPasBinding(@NonNull RelativeLayout rootView,
                                  @NonNull EditText etPasOne,
                                  @NonNull EditText etPasTwo,
                                  @NonNull ImageView ivBack,
                                  @NonNull ImageView ivOneEye,
                                  @NonNull ImageView ivTwoEye,
                                  @NonNull RelativeLayout rlPasOne,
                                  @NonNull RelativeLayout rlPasTwo,
                                  @NonNull TextView tvBtn,
                                  @NonNull TextView tvTest) {
        this.rootView = rootView;
        this.etPasOne = etPasOne;
        this.etPasTwo = etPasTwo;
        this.ivBack = ivBack;
        this.ivOneEye = ivOneEye;
        this.ivTwoEye = ivTwoEye;
        this.rlPasOne = rlPasOne;
        this.rlPasTwo = rlPasTwo;
        this.tvBtn = tvBtn;
        this.tvTest = tvTest;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetPasBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout attributes are not turned into layout params, so
        // whoever later adds the root supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetPasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, with the parent used only for layout params. When attachToParent is
        // true, parent must be non-null because it is dereferenced below.
        View root = inflater.inflate(R.layout.activity_set_pas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetPasBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each nested check runs only after the previous view was found, and id is updated before
        // every lookup. The failure path therefore always knows which view was missing.
        missingId:
        {
            id = R.id.et_pas_one;
            EditText etPasOne = rootView.findViewById(id);
            if (etPasOne != null) {
                id = R.id.et_pas_two;
                EditText etPasTwo = rootView.findViewById(id);
                if (etPasTwo != null) {
                    id = R.id.iv_back;
                    ImageView ivBack = rootView.findViewById(id);
                    if (ivBack != null) {
                        id = R.id.iv_one_eye;
                        ImageView ivOneEye = rootView.findViewById(id);
                        if (ivOneEye != null) {
                            id = R.id.iv_two_eye;
                            ImageView ivTwoEye = rootView.findViewById(id);
                            if (ivTwoEye != null) {
                                id = R.id.rl_pas_one;
                                RelativeLayout rlPasOne = rootView.findViewById(id);
                                if (rlPasOne != null) {
                                    id = R.id.rl_pas_two;
                                    RelativeLayout rlPasTwo = rootView.findViewById(id);
                                    if (rlPasTwo != null) {
                                        id = R.id.tv_btn;
                                        TextView tvBtn = rootView.findViewById(id);
                                        if (tvBtn != null) {
                                            id = R.id.tv_test;
                                            TextView tvTest = rootView.findViewById(id);
                                            if (tvTest != null) {
                                                // Every one of the nine lookups succeeded to reach
                                                // this point, so no field is null. The cast throws
                                                // ClassCastException if the layout root is not a
                                                // RelativeLayout.
                                                return new ActivitySetPasBinding((RelativeLayout) rootView, etPasOne, etPasTwo, ivBack, ivOneEye, ivTwoEye, rlPasOne, rlPasTwo, tvBtn, tvTest);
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
        // For example, if everything up to iv_two_eye is found but rl_pas_one is missing, id
        // equals R.id.rl_pas_one and that name appears in the message. Later ids such as tv_btn
        // are never searched.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
