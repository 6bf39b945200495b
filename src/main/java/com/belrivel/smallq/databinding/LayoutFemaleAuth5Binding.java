/*
 * Binds the layout_female_auth_5 layout, whose ConstraintLayout root contains a LinearLayout, an
 * EditText, an ImageView and three TextViews. Views come from the inflate methods or from an
 * existing tree passed to bind. bind checks the six IDs in order and throws on the first one
 * absent, so no partly filled instance is ever created.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class LayoutFemaleAuth5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final EditText etWxId;

  @NonNull
  public final ImageView ivAddWxCode;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvWxId;

  private LayoutFemaleAuth5Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout body,
      @NonNull EditText etWxId, @NonNull ImageView ivAddWxCode, @NonNull TextView title,
      @NonNull TextView tvNext, @NonNull TextView tvWxId) {
    this.rootView = rootView;
    this.body = body;
    this.etWxId = etWxId;
    this.ivAddWxCode = ivAddWxCode;
    this.title = title;
    this.tvNext = tvNext;
    this.tvWxId = tvWxId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFemaleAuth5Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root; use the three-argument form to size it for a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFemaleAuth5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps attachment under this method's control.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_female_auth_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFemaleAuth5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      LinearLayout body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.et_wx_id;
      // A plain TextView under et_wx_id would fail this assignment with ClassCastException rather
      // than count as missing.
      EditText etWxId = rootView.findViewById(id);
      if (etWxId == null) {
        break missingId;
      }

      id = R.id.iv_add_wx_code;
      ImageView ivAddWxCode = rootView.findViewById(id);
      if (ivAddWxCode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_wx_id;
      TextView tvWxId = rootView.findViewById(id);
      if (tvWxId == null) {
        break missingId;
      }

      return new LayoutFemaleAuth5Binding((ConstraintLayout) rootView, body, etWxId, ivAddWxCode,
          title, tvNext, tvWxId);
    }
    // id still holds the ID of the failed lookup; for example, if only tv_wx_id is absent, the
    // message names tv_wx_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
