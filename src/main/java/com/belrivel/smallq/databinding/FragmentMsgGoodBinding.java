/*
 * Wraps the fragment_msg_good layout so its no-data include, RecyclerView and SmartRefreshLayoutC
 * are reachable through final fields. inflate builds the tree from the resource and hands the root
 * to bind. bind finds no_data, rv_msg_good and srl_msg_good in that order and throws
 * NullPointerException naming the first absent id. A binding is made only with all three views
 * present, and the root is cast to LinearLayoutCompat without a check.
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

public final class FragmentMsgGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Shares the id no_data with other layouts, but here the view is wrapped by
   * LayoutNoGoodBinding.bind.
   */
  @NonNull
  public final LayoutNoGoodBinding noData;

  @NonNull
  public final RecyclerView rvMsgGood;

  @NonNull
  public final SmartRefreshLayoutC srlMsgGood;

  private FragmentMsgGoodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutNoGoodBinding noData, @NonNull RecyclerView rvMsgGood,
      @NonNull SmartRefreshLayoutC srlMsgGood) {
    this.rootView = rootView;
    this.noData = noData;
    this.rvMsgGood = rvMsgGood;
    this.srlMsgGood = srlMsgGood;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_msg_good, parent, false);
    // Attaching is done here rather than by the inflater, so bind always receives the inflated
    // root. The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgGoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      // If this nested bind throws, the error comes from that call, and the RecyclerView and
      // refresh layout are never looked up.
      LayoutNoGoodBinding binding_noData = LayoutNoGoodBinding.bind(noData);

      id = R.id.rv_msg_good;
      RecyclerView rvMsgGood = rootView.findViewById(id);
      if (rvMsgGood == null) {
        break missingId;
      }

      id = R.id.srl_msg_good;
      SmartRefreshLayoutC srlMsgGood = rootView.findViewById(id);
      if (srlMsgGood == null) {
        break missingId;
      }

      return new FragmentMsgGoodBinding((LinearLayoutCompat) rootView, binding_noData, rvMsgGood,
          srlMsgGood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
