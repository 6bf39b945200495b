/*
 * Gives typed access to a pay-history screen built from a LinearLayoutCompat root that holds a
 * back image, a TabLayout and a ViewPager. Both inflate overloads create the view tree and pass it
 * to bind. bind is the only caller of the private constructor. It looks up each required child by
 * id and either returns a binding with every field filled or throws, naming the first id it could
 * not find. All fields are final, so a binding stays tied to the views present when bind ran.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belrivel.smallq.R;

public final class ActivityPayHitsoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TabLayout tlGood;

    @NonNull
    public final ViewPager vpGood;

    private ActivityPayHitsoryBinding(@NonNull LinearLayoutCompat rootView,
                                      @NonNull ImageView ivBack,
                                      @NonNull TabLayout tlGood,
                                      @NonNull ViewPager vpGood) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tlGood = tlGood;
        this.vpGood = vpGood;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayHitsoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayHitsoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and the parent only supplies matching layout
        // params. Attaching happens in the next step, so when attachToParent is true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.activity_pay_hitsory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayHitsoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id always holds the id currently being looked up. When a lookup returns null and control
        // breaks out of this block, the message names that view. For example, if iv_back is found
        // but tl_good is not, id equals R.id.tl_good and the error reports it.
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack != null) {
                id = R.id.tl_good;
                TabLayout tlGood = rootView.findViewById(id);
                if (tlGood != null) {
                    id = R.id.vp_good;
                    ViewPager vpGood = rootView.findViewById(id);
                    if (vpGood != null) {
                        // The root itself must be a LinearLayoutCompat, or this cast throws
                        // ClassCastException.
                        return new ActivityPayHitsoryBinding((LinearLayoutCompat) rootView, ivBack, tlGood, vpGood);
                    }
                }
            }
            break missingId;
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
