/*
 * Holds typed references to the views of the activity_msg_good layout. The inflate methods build
 * the view tree and pass its root to bind, which finds the back image, the tab strip and the pager
 * by id and stores them in final fields. bind can also wrap a tree that was inflated elsewhere.
 * Once built, the object only holds the references, and getRoot returns the top LinearLayoutCompat
 * for use as content.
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

public final class ActivityMsgGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tlGood;

  @NonNull
  public final ViewPager vpGood;

  private ActivityMsgGoodBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBack,
      @NonNull TabLayout tlGood, @NonNull ViewPager vpGood) {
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
  public static ActivityMsgGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it,
    // while the view is added by hand below.
    View root = inflater.inflate(R.layout.activity_msg_good, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since this call is made on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgGoodBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tl_good;
      TabLayout tlGood = rootView.findViewById(id);
      if (tlGood == null) {
        break missingId;
      }

      id = R.id.vp_good;
      ViewPager vpGood = rootView.findViewById(id);
      if (vpGood == null) {
        break missingId;
      }

      return new ActivityMsgGoodBinding((LinearLayoutCompat) rootView, ivBack, tlGood, vpGood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
