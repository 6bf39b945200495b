/*
 * Binds the item_msg_sys_body layout, a ConstraintLayout, to five typed views: two images and
 * three text views. Both inflate overloads create the tree and pass its root to bind, which can
 * also bind an existing tree. bind resolves the IDs in a fixed order and builds the binding only
 * after all five lookups succeed.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belrivel.smallq.R;

public final class ItemMsgSysBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivSysImg;

  @NonNull
  public final ImageView sysLogo;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvNickname;

  private ItemMsgSysBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivSysImg, @NonNull ImageView sysLogo,
      @NonNull TextView tvMsgTime, @NonNull TextView tvMsgTitle, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivSysImg = ivSysImg;
    this.sysLogo = sysLogo;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgSysBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSysBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the parent only shapes layout params. Attaching happens
    // below only on request, with a non-null parent.
    View root = inflater.inflate(R.layout.item_msg_sys_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSysBodyBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_sys_img;
      // iv_sys_img must resolve to a ShapeableImageView; findViewById's generic return is assigned
      // to that type, so a view of another type under this ID fails with ClassCastException.
      ShapeableImageView ivSysImg = rootView.findViewById(id);
      if (ivSysImg == null) {
        break missingId;
      }

      id = R.id.sys_logo;
      ImageView sysLogo = rootView.findViewById(id);
      if (sysLogo == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = rootView.findViewById(id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemMsgSysBodyBinding((ConstraintLayout) rootView, ivSysImg, sysLogo, tvMsgTime,
          tvMsgTitle, tvNickname);
    }
    // id names the first missing view in lookup order. For example, a tree with only iv_sys_img
    // and sys_logo reports ":id/tv_msg_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
