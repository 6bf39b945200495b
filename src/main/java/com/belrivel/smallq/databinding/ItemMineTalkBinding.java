/*
 * Binds the item_mine_talk layout, a RelativeLayout, to six typed views, including a nested
 * RelativeLayout named rlIv. inflate builds the tree and delegates to bind. bind resolves the six
 * IDs in a fixed order and returns a binding only when all are present. The binding holds
 * references only, so reusing it with a recycled row reuses the same view objects.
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

public final class ItemMineTalkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserInfo;

  private ItemMineTalkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUser,
      @NonNull RelativeLayout rlIv, @NonNull TextView tvLook, @NonNull TextView tvTime,
      @NonNull TextView tvUser, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.rlIv = rlIv;
    this.tvLook = tvLook;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the root is added to parent below only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_mine_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTalkBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.rl_iv;
      // rl_iv is looked up as a child, unlike the root, which is cast directly below.
      RelativeLayout rlIv = rootView.findViewById(id);
      if (rlIv == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is thrown
      // even when all IDs were found.
      return new ItemMineTalkBinding((RelativeLayout) rootView, ivUser, rlIv, tvLook, tvTime,
          tvUser, tvUserInfo);
    }
    // A tree lacking both tv_look and tv_user reports tv_look, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
