/*
 * Wraps the fragment_msg_like layout, exposing its no-data include, RecyclerView and
 * SmartRefreshLayoutC as final fields. inflate creates the tree and passes its root to bind. bind
 * finds no_data, rv_msg_like and srl_msg_like in that order, wraps the first through
 * LayoutNoLikeBinding.bind, and throws NullPointerException naming the first id it cannot find.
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

public final class FragmentMsgLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutNoLikeBinding noData;

  @NonNull
  public final RecyclerView rvMsgLike;

  @NonNull
  public final SmartRefreshLayoutC srlMsgLike;

  private FragmentMsgLikeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutNoLikeBinding noData, @NonNull RecyclerView rvMsgLike,
      @NonNull SmartRefreshLayoutC srlMsgLike) {
    this.rootView = rootView;
    this.noData = noData;
    this.rvMsgLike = rvMsgLike;
    this.srlMsgLike = srlMsgLike;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_msg_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgLikeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      LayoutNoLikeBinding binding_noData = LayoutNoLikeBinding.bind(noData);

      id = R.id.rv_msg_like;
      RecyclerView rvMsgLike = rootView.findViewById(id);
      if (rvMsgLike == null) {
        break missingId;
      }

      id = R.id.srl_msg_like;
      SmartRefreshLayoutC srlMsgLike = rootView.findViewById(id);
      if (srlMsgLike == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // layout's top view is not a LinearLayoutCompat.
      return new FragmentMsgLikeBinding((LinearLayoutCompat) rootView, binding_noData, rvMsgLike,
          srlMsgLike);
    }
    // For example, if only srl_msg_like is absent, the first two lookups pass and id keeps
    // R.id.srl_msg_like, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
