/*
 * Wraps the activity_msg_seen_me layout. inflate builds the tree and bind resolves four ids under
 * the root. The two included layouts, no_data and title, are each passed to their own binding
 * class, so callers reach their inner views through noData and title. The recycler view and
 * SmartRefreshLayoutC are held directly, and getRoot returns the ConstraintLayout at the top.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.belrivel.smallq.view.SmartRefreshLayoutC;

public final class ActivityMsgSeenMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNoSeemeBinding noData;

  @NonNull
  public final RecyclerView rvMsgSeenMe;

  @NonNull
  public final SmartRefreshLayoutC srlMsgSeenMe;

  @NonNull
  public final LayoutTitleBinding title;

  private ActivityMsgSeenMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoSeemeBinding noData, @NonNull RecyclerView rvMsgSeenMe,
      @NonNull SmartRefreshLayoutC srlMsgSeenMe, @NonNull LayoutTitleBinding title) {
    this.rootView = rootView;
    this.noData = noData;
    this.rvMsgSeenMe = rvMsgSeenMe;
    this.srlMsgSeenMe = srlMsgSeenMe;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgSeenMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgSeenMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when a parent is given; the view is added below, so bind receives
    // the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_msg_seen_me, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgSeenMeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      // The included view is handed to LayoutNoSeemeBinding.bind as soon as it is found and before
      // rv_msg_seen_me is looked up. Any exception from that nested bind therefore comes ahead of
      // checks on later ids.
      LayoutNoSeemeBinding binding_noData = LayoutNoSeemeBinding.bind(noData);

      id = R.id.rv_msg_seen_me;
      RecyclerView rvMsgSeenMe = rootView.findViewById(id);
      if (rvMsgSeenMe == null) {
        break missingId;
      }

      id = R.id.srl_msg_seen_me;
      SmartRefreshLayoutC srlMsgSeenMe = rootView.findViewById(id);
      if (srlMsgSeenMe == null) {
        break missingId;
      }

      // title is checked last, so a layout missing both rv_msg_seen_me and title reports
      // rv_msg_seen_me.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      // Needs the root to be a ConstraintLayout. Another root class throws ClassCastException
      // here, not the missing-view error.
      return new ActivityMsgSeenMeBinding((ConstraintLayout) rootView, binding_noData, rvMsgSeenMe,
          srlMsgSeenMe, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
