/*
 * Binds the item_vip_config layout, whose ConstraintLayout root holds a plain View and two
 * TextViews. The inflate methods create the hierarchy and hand it to bind. bind looks up all three
 * IDs in order and fails fast on the first one missing.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class ItemVipConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvVipMoney;

  @NonNull
  public final TextView tvVipTitle;

  private ItemVipConfigBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvVipMoney, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvVipMoney = tvVipMoney;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, for callers that attach the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the root's layout params match the container. It is
    // added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      // Only the ID is checked here, so any View subclass is accepted for line, while the two text
      // fields must be TextViews or the assignment throws ClassCastException.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_vip_money;
      TextView tvVipMoney = rootView.findViewById(id);
      if (tvVipMoney == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = rootView.findViewById(id);
      if (tvVipTitle == null) {
        break missingId;
      }

      return new ItemVipConfigBinding((ConstraintLayout) rootView, line, tvVipMoney, tvVipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
