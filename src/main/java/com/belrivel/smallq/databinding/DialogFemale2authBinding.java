/*
 * Exposes the card body, close icon and auth action text of the dialog_female2auth layout, whose
 * root is a ConstraintLayout. Construction always goes through bind, whether callers start from
 * inflate or from an existing view. A binding object therefore exists only when all three children
 * were found.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class DialogFemale2authBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView body;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGoAuth;

  private DialogFemale2authBinding(@NonNull ConstraintLayout rootView, @NonNull CardView body,
      @NonNull ImageView ivClose, @NonNull TextView tvGoAuth) {
    this.rootView = rootView;
    this.body = body;
    this.ivClose = ivClose;
    this.tvGoAuth = tvGoAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFemale2authBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFemale2authBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_female2auth, parent, false);
    // parent is used directly only when attaching, so with attachToParent false a null parent is
    // accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFemale2authBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order body, close icon, auth text. A break skips the constructor and
    // leaves id set to the failing lookup.
    missingId: {
      id = R.id.body;
      CardView body = (CardView) rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_go_auth;
      TextView tvGoAuth = (TextView) rootView.findViewById(id);
      if (tvGoAuth == null) {
        break missingId;
      }

      return new DialogFemale2authBinding((ConstraintLayout) rootView, body, ivClose, tvGoAuth);
    }
    // Reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
