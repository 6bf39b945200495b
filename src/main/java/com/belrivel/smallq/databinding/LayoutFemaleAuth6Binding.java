/*
 * Binds the layout_female_auth_6 layout: a ConstraintLayout root holding a plain View, an
 * ImageView and two TextViews. Both inflate methods pass the new tree to bind. bind checks the
 * four IDs in order and builds the binding only when all of them are present.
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

public final class LayoutFemaleAuth6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView ivWxPubQrcode;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCheck;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private LayoutFemaleAuth6Binding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ImageView ivWxPubQrcode, @NonNull TextView title, @NonNull TextView tvCheck) {
    this.rootView = rootView;
    this.background = background;
    this.ivWxPubQrcode = ivWxPubQrcode;
    this.title = title;
    this.tvCheck = tvCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFemaleAuth6Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFemaleAuth6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, only when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_female_auth_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFemaleAuth6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      // Any View subclass satisfies this lookup, since the field is typed as View.
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_wx_pub_qrcode;
      ImageView ivWxPubQrcode = rootView.findViewById(id);
      if (ivWxPubQrcode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutFemaleAuth6Binding((ConstraintLayout) rootView, background, ivWxPubQrcode,
          title, tvCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
