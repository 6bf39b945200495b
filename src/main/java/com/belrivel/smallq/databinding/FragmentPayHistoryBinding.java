/*
 * Holds typed references to the views of the fragment_pay_history layout, so callers reach them
 * through final fields instead of repeated lookups. Both inflate overloads inflate that layout and
 * pass its root to bind. bind finds each required child, stops at the first one that is missing,
 * and otherwise builds the instance through the private constructor. getRoot then returns the
 * RelativeLayout root for the caller to display or attach.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.belrivel.smallq.view.SmartRefreshLayoutC;

public final class FragmentPayHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlNodate;

  @NonNull
  public final RecyclerView rvMsgGood;

  @NonNull
  public final SmartRefreshLayoutC srlMsgGood;

  @NonNull
  public final TextView tv;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentPayHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout rlNodate, @NonNull RecyclerView rvMsgGood,
      @NonNull SmartRefreshLayoutC srlMsgGood, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlNodate = rlNodate;
    this.rvMsgGood = rvMsgGood;
    this.srlMsgGood = srlMsgGood;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attachToParent is true. The parent only supplies layout
    // parameters, so inflate returns the layout's own root rather than the parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.fragment_pay_history, parent, false);
    if (attachToParent) {
      // A null parent is allowed only when attachToParent is false; here it would throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rl_nodate;
      RelativeLayout rlNodate = rootView.findViewById(id);
      if (rlNodate == null) {
        break missingId;
      }

      id = R.id.rv_msg_good;
      RecyclerView rvMsgGood = rootView.findViewById(id);
      if (rvMsgGood == null) {
        break missingId;
      }

      id = R.id.srl_msg_good;
      // findViewById is generic, so this assignment casts to SmartRefreshLayoutC. A view of an
      // unrelated class under srl_msg_good throws ClassCastException instead of reaching the
      // missing-view report.
      SmartRefreshLayoutC srlMsgGood = rootView.findViewById(id);
      if (srlMsgGood == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new FragmentPayHistoryBinding((RelativeLayout) rootView, iv, rlNodate, rvMsgGood,
          srlMsgGood, tv);
    }
    // id still holds the id whose lookup failed. For example, if rv_msg_good is absent, iv and
    // rl_nodate pass, id is R.id.rv_msg_good, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
