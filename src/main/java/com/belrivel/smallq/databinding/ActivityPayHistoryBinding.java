/*
 * Wraps the activity_pay_history layout. inflate produces the tree and bind resolves the title
 * include, wrapped as a LayoutTitleBinding, along with a TabLayout and a ViewPager. getRoot
 * exposes the LinearLayoutCompat root. The tab and pager ids match the ones in
 * ActivityMsgGoodBinding, but each lookup searches only under the root passed in, so the two
 * layouts stay separate.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belrivel.smallq.R;

public final class ActivityPayHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TabLayout tlGood;

  @NonNull
  public final ViewPager vpGood;

  private ActivityPayHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTitleBinding title, @NonNull TabLayout tlGood, @NonNull ViewPager vpGood) {
    this.rootView = rootView;
    this.title = title;
    this.tlGood = tlGood;
    this.vpGood = vpGood;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The explicit add below means bind always gets the
    // layout's root.
    View root = inflater.inflate(R.layout.activity_pay_history, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // title is checked first here, so its nested binding is built before the tab strip is looked
      // up. A layout missing both title and tl_good reports title.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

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

      // The cast requires a LinearLayoutCompat root. Any other root class throws
      // ClassCastException.
      return new ActivityPayHistoryBinding((LinearLayoutCompat) rootView, binding_title, tlGood,
          vpGood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
