/*
 * Binds the item_pic_add layout: a RelativeLayout root with three ImageViews, a ShapeableImageView
 * and a TextView. Inflation goes through the inflate overloads, which pass the new tree to bind,
 * or an existing tree goes to bind directly. bind resolves the ids in a fixed order and stops at
 * the first one it cannot find. An instance therefore exists only when all five children are
 * present, and every field refers to a view inside the tree that getRoot returns.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.belrivel.smallq.R;

public final class ItemPicAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconBenren;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ImageView video;

  private ItemPicAddBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconBenren,
      @NonNull ShapeableImageView iv, @NonNull ImageView ivAdd, @NonNull TextView tvType,
      @NonNull ImageView video) {
    this.rootView = rootView;
    this.iconBenren = iconBenren;
    this.iv = iv;
    this.ivAdd = ivAdd;
    this.tvType = tvType;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are dropped. Pass the real container to the
    // longer overload if those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but never attaching keeps the returned view as the item root.
    // Attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.item_pic_add, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same order as the fields. Only the first missing id is reported, even
      // when several are absent.
      id = R.id.icon_benren;
      ImageView iconBenren = rootView.findViewById(id);
      if (iconBenren == null) {
        break missingId;
      }

      id = R.id.iv;
      // findViewById is generic, so the cast happens on this assignment. A view with id iv that is
      // not a ShapeableImageView throws ClassCastException here instead of taking the break path.
      ShapeableImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child has been found.
      return new ItemPicAddBinding((RelativeLayout) rootView, iconBenren, iv, ivAdd, tvType, video);
    }
    // Converts id into its resource name for the message, so the failure names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
