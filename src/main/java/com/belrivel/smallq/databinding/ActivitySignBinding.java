/*
 * Binds a sign screen laid out in a RelativeLayout with two EditTexts, a back ImageView, a
 * ShapeableImageView, three inner RelativeLayouts and two TextViews. inflate produces the tree and
 * hands it to bind. bind looks up nine ids in order and builds the binding only when every one is
 * present. The first missing id is turned into a NullPointerException message through
 * getResourceName. Fields are final and set once in the private constructor.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.belrivel.smallq.R;

public final class ActivitySignBinding implements ViewBinding {
    /**
     * Private, and exposed by getRoot as the same RelativeLayout bind was given.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPasTwo;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as ShapeableImageView, so bind's lookup requires the iv_user view to be of that class
     * or a subclass.
     */
    @NonNull
    public final ShapeableImageView ivUser;

    @NonNull
    public final RelativeLayout rlPasOne;

    @NonNull
    public final RelativeLayout rlPasTwo;

    @NonNull
    public final RelativeLayout rlVf;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvTime;

    private ActivitySignBinding(@NonNull RelativeLayout rootView,
                                @NonNull EditText etName,
                                @NonNull EditText etPasTwo,
                                @NonNull ImageView ivBack,
                                @NonNull ShapeableImageView ivUser,
                                @NonNull RelativeLayout rlPasOne,
                                @NonNull RelativeLayout rlPasTwo,
                                @NonNull RelativeLayout rlVf,
                                @NonNull TextView tvBtn,
                                @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.etName = etName;
        this.etPasTwo = etPasTwo;
        this.ivBack = ivBack;
        this.ivUser = ivUser;
        this.rlPasOne = rlPasOne;
        this.rlPasTwo = rlPasTwo;
        this.rlVf = rlVf;
        this.tvBtn = tvBtn;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not converted into layout params during
        // inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and attached by hand below, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every failed lookup breaks out of this block with id still holding the id that failed,
        // so one throw site serves all nine views.
        missingId:
        {
            id = R.id.et_name;
            EditText etName = rootView.findViewById(id);
            if (etName != null) {
                id = R.id.et_pas_two;
                EditText etPasTwo = rootView.findViewById(id);
                if (etPasTwo != null) {
                    id = R.id.iv_back;
                    ImageView ivBack = rootView.findViewById(id);
                    if (ivBack != null) {
                        id = R.id.iv_user;
                        ShapeableImageView ivUser = rootView.findViewById(id);
                        if (ivUser != null) {
                            id = R.id.rl_pas_one;
                            RelativeLayout rlPasOne = rootView.findViewById(id);
                            if (rlPasOne != null) {
                                id = R.id.rl_pas_two;
                                RelativeLayout rlPasTwo = rootView.findViewById(id);
                                if (rlPasTwo != null) {
                                    id = R.id.rl_vf;
                                    RelativeLayout rlVf = rootView.findViewById(id);
                                    if (rlVf != null) {
                                        id = R.id.tv_btn;
                                        TextView tvBtn = rootView.findViewById(id);
                                        if (tvBtn != null) {
                                            id = R.id.tv_time;
                                            TextView tvTime = rootView.findViewById(id);
                                            if (tvTime != null) {
                                                // All nine views were found. The cast throws
                                                // ClassCastException if the layout root is not a
                                                // RelativeLayout.
                                                return new ActivitySignBinding((RelativeLayout) rootView, etName, etPasTwo, ivBack, ivUser, rlPasOne, rlPasTwo, rlVf, tvBtn, tvTime);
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
        // For example, if et_name and et_pas_two exist but iv_back does not, id equals
        // R.id.iv_back and the message names it. No later ids are searched.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
