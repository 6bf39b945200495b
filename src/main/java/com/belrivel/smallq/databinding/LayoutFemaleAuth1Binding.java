/*
 * Binds the layout_female_auth_1 layout: a ConstraintLayout root containing a LinearLayout, three
 * ClickableItemDark views, a ShapeableImageView and a TextView. The two inflate methods funnel
 * into bind. bind resolves the six IDs in a fixed order inside a labelled block and either returns
 * a fully populated instance or throws naming the missing ID.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belrivel.smallq.R;
import com.belrivel.smallq.view.ClickableItemDark;

public final class LayoutFemaleAuth1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final ClickableItemDark ciBirthday;

  @NonNull
  public final ClickableItemDark ciLocationPermission;

  @NonNull
  public final ClickableItemDark ciNickName;

  @NonNull
  public final ShapeableImageView ivAddAvatar;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so the fields are set only after bind has found every view; callers cannot supply
   * their own views.
   */
  private LayoutFemaleAuth1Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout body,
      @NonNull ClickableItemDark ciBirthday, @NonNull ClickableItemDark ciLocationPermission,
      @NonNull ClickableItemDark ciNickName, @NonNull ShapeableImageView ivAddAvatar,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.body = body;
    this.ciBirthday = ciBirthday;
    this.ciLocationPermission = ciLocationPermission;
    this.ciNickName = ciNickName;
    this.ivAddAvatar = ivAddAvatar;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFemaleAuth1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFemaleAuth1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_female_auth_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFemaleAuth1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      LinearLayout body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.ci_birthday;
      // findViewById takes its type from the variable, so a view with this ID that is not a
      // ClickableItemDark raises ClassCastException here rather than being reported as missing.
      ClickableItemDark ciBirthday = rootView.findViewById(id);
      if (ciBirthday == null) {
        break missingId;
      }

      id = R.id.ci_location_permission;
      ClickableItemDark ciLocationPermission = rootView.findViewById(id);
      if (ciLocationPermission == null) {
        break missingId;
      }

      id = R.id.ci_nick_name;
      ClickableItemDark ciNickName = rootView.findViewById(id);
      if (ciNickName == null) {
        break missingId;
      }

      id = R.id.iv_add_avatar;
      ShapeableImageView ivAddAvatar = rootView.findViewById(id);
      if (ivAddAvatar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      return new LayoutFemaleAuth1Binding((ConstraintLayout) rootView, body, ciBirthday,
          ciLocationPermission, ciNickName, ivAddAvatar, tvNext);
    }
    // Only a break reaches this line, with id still holding the ID that was not found. The
    // resource name is looked up so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
