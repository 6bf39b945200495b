/*
 * Gives typed access to six views of the home fragment layout, among them the tab strip and its
 * pager. inflate creates the tree and passes its root to bind, which resolves each id in order and
 * builds the binding only if all are found, otherwise throwing with the first missing id's name.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of fragment_home: the area picker, the free-views banner, the tabs and the pager
 * of the home lists.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so the top view of the layout
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEarnCrash;

  /**
   * A LinearLayout like the root, found by its own id; if the root itself carried ll_remove_limit,
   * findViewById would return the root here.
   */
  @NonNull
  public final LinearLayout llRemoveLimit;

  @NonNull
  public final TabLayout tlHome;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvSeeTimes;

  /**
   * The pager and tlHome are held apart; this class leaves connecting them to its caller.
   */
  @NonNull
  public final ViewPager vpHome;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEarnCrash,
        @NonNull LinearLayout llRemoveLimit, @NonNull TabLayout tlHome, @NonNull TextView tvArea,
        @NonNull TextView tvSeeTimes, @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.ivEarnCrash = ivEarnCrash;
    this.llRemoveLimit = llRemoveLimit;
    this.tlHome = tlHome;
    this.tvArea = tvArea;
    this.tvSeeTimes = tvSeeTimes;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root rather than the parent; the parent, if
    // non-null, still sets the root's layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With both tl_home and vp_home missing, the exception names tl_home, the earlier lookup.
    missingId: {
      id = R.id.iv_earn_crash;
      ImageView ivEarnCrash = rootView.findViewById(id);
      if (ivEarnCrash == null) {
        break missingId;
      }

      id = R.id.ll_remove_limit;
      LinearLayout llRemoveLimit = rootView.findViewById(id);
      if (llRemoveLimit == null) {
        break missingId;
      }

      id = R.id.tl_home;
      TabLayout tlHome = rootView.findViewById(id);
      if (tlHome == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_see_times;
      TextView tvSeeTimes = rootView.findViewById(id);
      if (tvSeeTimes == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager vpHome = rootView.findViewById(id);
      if (vpHome == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, ivEarnCrash, llRemoveLimit, tlHome,
            tvArea, tvSeeTimes, vpHome);
    }
    // id still holds the failed lookup, as each step assigns it before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
