/*
 * Binds the item_msg_sys_text layout, a ConstraintLayout, to a logo image and two text views.
 * These IDs also appear in ItemMsgSysBodyBinding, which adds iv_sys_img and tv_msg_title. inflate
 * builds the tree and calls bind. bind constructs the binding only when all three IDs resolve.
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

import com.belrivel.smallq.R;

public final class ItemMsgSysTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sysLogo;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvNickname;

  private ItemMsgSysTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView sysLogo,
      @NonNull TextView tvMsgTime, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.sysLogo = sysLogo;
    this.tvMsgTime = tvMsgTime;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgSysTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSysTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root is attached only by the addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_msg_sys_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSysTextBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the error below.
    int id;
    missingId: {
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

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type throws here.
      return new ItemMsgSysTextBinding((ConstraintLayout) rootView, sysLogo, tvMsgTime, tvNickname);
    }
    // The message names the ID stored just before the break. For example, a tree missing only
    // tv_nickname reports ":id/tv_nickname".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
