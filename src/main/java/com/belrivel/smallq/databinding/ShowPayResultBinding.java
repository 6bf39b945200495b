/*
 * Wraps the show_pay_result layout, keeping its LinearLayout root both as the binding root and as
 * photoChoose, along with three required TextViews. bind resolves exit, take1 and title in order.
 * It throws a NullPointerException with the resource name of the first id not found, or builds an
 * instance with final fields. Unlike the logout binding, this layout requires no take2.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class ShowPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exit;

  @NonNull
  public final LinearLayout photoChoose;

  @NonNull
  public final TextView take1;

  @NonNull
  public final TextView title;

  private ShowPayResultBinding(@NonNull LinearLayout rootView, @NonNull TextView exit,
      @NonNull LinearLayout photoChoose, @NonNull TextView take1, @NonNull TextView title) {
    this.rootView = rootView;
    this.exit = exit;
    this.photoChoose = photoChoose;
    this.take1 = take1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater. When attachToParent is true, addView attaches it,
    // so a null parent is not allowed then.
    View root = inflater.inflate(R.layout.show_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowPayResultBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.exit;
      TextView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      // photoChoose is the root cast to LinearLayout, without an id lookup. It cannot trigger the
      // missing-view exception, but a wrong root type throws ClassCastException.
      LinearLayout photoChoose = (LinearLayout) rootView;

      id = R.id.take1;
      TextView take1 = rootView.findViewById(id);
      if (take1 == null) {
        break missingId;
      }

      // title is checked last, after take1, so with both missing the message names take1.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ShowPayResultBinding((LinearLayout) rootView, exit, photoChoose, take1, title);
    }
    // Reached only after a break, with id holding whichever of exit, take1 or title came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
