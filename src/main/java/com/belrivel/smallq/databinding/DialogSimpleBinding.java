/*
 * Wraps the dialog_simple layout: a ConstraintLayout root with a LinearLayoutCompat body, a
 * content text view and a confirm text view. Both inflate overloads end in bind, which resolves
 * the three children in order and builds the binding only when all of them exist.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class DialogSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the AndroidX LinearLayoutCompat, so the layout must declare that class under body.
   * The same body id in the dialog_female2auth binding is a CardView, and each bind casts to its
   * own type.
   */
  @NonNull
  public final LinearLayoutCompat body;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  private DialogSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat body, @NonNull TextView tvContent, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.body = body;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params are left to whatever
    // later adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      LinearLayoutCompat body = (LinearLayoutCompat) rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogSimpleBinding((ConstraintLayout) rootView, body, tvContent, tvSure);
    }
    // If tv_sure is missing, for example, id was last set to R.id.tv_sure, so the message ends
    // with id/tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
