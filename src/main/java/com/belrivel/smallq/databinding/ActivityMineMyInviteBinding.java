/*
 * Holds typed references to the views of the activity_mine_my_invite layout: a background
 * RelativeLayout, a RecyclerView, a SmartRefreshLayout from the scwang refresh library, and the
 * title binding. inflate defers to bind, which looks each view up in order. bind either builds the
 * binding or throws a NullPointerException naming the first missing id.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMineMyInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srlInvite;

  @NonNull
  public final BaseTitleBinding title;

  private ActivityMineMyInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBg, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srlInvite, @NonNull BaseTitleBinding title) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.rv = rv;
    this.srlInvite = srlInvite;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the attachment below keeps the new root as the
    // value returned to bind.
    View root = inflater.inflate(R.layout.activity_mine_my_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMyInviteBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported after the block.
    int id;
    // The order is rl_bg, rv, srl_invite, then title; the first null ends the chain and leaves id
    // on that view for the exception below.
    missingId: {
      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl_invite;
      // The lookup is typed as SmartRefreshLayout, so srl_invite must be that class or a subclass,
      // otherwise ClassCastException is thrown.
      SmartRefreshLayout srlInvite = rootView.findViewById(id);
      if (srlInvite == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      // Reached only after all four lookups succeed; the cast needs a RelativeLayout at the root.
      return new ActivityMineMyInviteBinding((RelativeLayout) rootView, rlBg, rv, srlInvite,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
