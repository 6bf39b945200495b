/*
 * Wraps the activity_msg_sys layout. inflate creates the tree and bind looks up the no_data
 * include, the recycler view, the SmartRefreshLayoutC and the title include by id. The two
 * includes become nested bindings, LayoutNoMessageBinding and LayoutTitleBinding, and the other
 * two views are kept as they are. getRoot hands back the ConstraintLayout root.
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

public final class ActivityMsgSysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNoMessageBinding noData;

  @NonNull
  public final RecyclerView rvMsgSys;

  @NonNull
  public final SmartRefreshLayoutC srlMsgSys;

  @NonNull
  public final LayoutTitleBinding title;

  private ActivityMsgSysBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoMessageBinding noData, @NonNull RecyclerView rvMsgSys,
      @NonNull SmartRefreshLayoutC srlMsgSys, @NonNull LayoutTitleBinding title) {
    this.rootView = rootView;
    this.noData = noData;
    this.rvMsgSys = rvMsgSys;
    this.srlMsgSys = srlMsgSys;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgSysBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params at this point. Adding the view is a separate
    // step, so the returned root is always the layout's own.
    View root = inflater.inflate(R.layout.activity_msg_sys, parent, false);
    if (attachToParent) {
      // attachToParent true assumes a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgSysBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before rv_msg_sys is checked.
      // Its own failures come first.
      LayoutNoMessageBinding binding_noData = LayoutNoMessageBinding.bind(noData);

      id = R.id.rv_msg_sys;
      RecyclerView rvMsgSys = rootView.findViewById(id);
      if (rvMsgSys == null) {
        break missingId;
      }

      // The typed local makes Java cast the result, so a view of another class under this id
      // throws ClassCastException rather than being reported as missing.
      id = R.id.srl_msg_sys;
      SmartRefreshLayoutC srlMsgSys = rootView.findViewById(id);
      if (srlMsgSys == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      // The ConstraintLayout cast fixes the root type the layout must use.
      return new ActivityMsgSysBinding((ConstraintLayout) rootView, binding_noData, rvMsgSys,
          srlMsgSys, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
