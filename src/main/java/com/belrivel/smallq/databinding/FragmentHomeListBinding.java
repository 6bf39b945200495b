/*
 * Wraps the fragment_home_list layout so callers reach its views through typed fields. inflate
 * builds the tree from the layout resource and passes the root to bind. bind finds no_data,
 * rv_home_list and srl_home in that order and stops at the first one absent by throwing
 * NullPointerException with its resource name. A binding is made only when all three are found,
 * and the root must be a LinearLayoutCompat because bind casts it without a check.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.belrivel.smallq.view.SmartRefreshLayoutC;

public final class FragmentHomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds what LayoutNoDataBinding.bind returned for the view with id no_data, not that view
   * itself.
   */
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView rvHomeList;

  @NonNull
  public final SmartRefreshLayoutC srlHome;

  private FragmentHomeListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutNoDataBinding noData, @NonNull RecyclerView rvHomeList,
      @NonNull SmartRefreshLayoutC srlHome) {
    this.rootView = rootView;
    this.noData = noData;
    this.rvHomeList = rvHomeList;
    this.srlHome = srlHome;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only lends layout params. When
    // attachToParent is true the parent must be non-null, or addView throws before bind runs.
    View root = inflater.inflate(R.layout.fragment_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_noData = LayoutNoDataBinding.bind(noData);

      id = R.id.rv_home_list;
      RecyclerView rvHomeList = rootView.findViewById(id);
      if (rvHomeList == null) {
        break missingId;
      }

      id = R.id.srl_home;
      SmartRefreshLayoutC srlHome = rootView.findViewById(id);
      if (srlHome == null) {
        break missingId;
      }

      return new FragmentHomeListBinding((LinearLayoutCompat) rootView, binding_noData, rvHomeList,
          srlHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
