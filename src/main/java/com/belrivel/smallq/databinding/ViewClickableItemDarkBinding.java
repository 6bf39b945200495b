/*
 * Binds the view_clickable_item_dark tree, which has a RelativeLayout root, two images, two text
 * views and a divider view. The inflate overloads create the tree and route it into bind. bind
 * checks five children by ID and casts the root after the two image lookups. It returns a holder
 * only when every check passes; otherwise the first missing child is reported.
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
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class ViewClickableItemDarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNext;

  /**
   * This is the same object as the private root. bind obtains it by cast, so it has no ID check.
   */
  @NonNull
  public final RelativeLayout roundLayoutParent;

  @NonNull
  public final TextView tvFunc;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewDivider;

  private ViewClickableItemDarkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivNext, @NonNull RelativeLayout roundLayoutParent,
      @NonNull TextView tvFunc, @NonNull TextView tvTips, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivNext = ivNext;
    this.roundLayoutParent = roundLayoutParent;
    this.tvFunc = tvFunc;
    this.tvTips = tvTips;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClickableItemDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent: no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClickableItemDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving a parent only sets the root's layout params. The root is attached by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_clickable_item_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClickableItemDarkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      // This cast comes after the iv_icon and iv_next checks. A missing icon is reported in
      // preference to a wrong root type, and a non-RelativeLayout root throws ClassCastException
      // only once both images are found.
      RelativeLayout roundLayoutParent = (RelativeLayout) rootView;

      id = R.id.tv_func;
      TextView tvFunc = rootView.findViewById(id);
      if (tvFunc == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Declared as View, so any widget with the view_divider ID satisfies this check; only
      // absence fails.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is passed twice here: as the private root and as roundLayoutParent.
      return new ViewClickableItemDarkBinding((RelativeLayout) rootView, ivIcon, ivNext,
          roundLayoutParent, tvFunc, tvTips, viewDivider);
    }
    // id still holds the failed lookup's ID, so the message names that exact child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
