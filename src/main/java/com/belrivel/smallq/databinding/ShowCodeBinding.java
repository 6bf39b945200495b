/*
 * Wraps the show_code layout, whose LinearLayout root is exposed both by getRoot and as
 * photoChoose, along with three required TextViews. bind looks up exit, take1 and take2 in order.
 * A null result throws a NullPointerException naming that id's resource. Otherwise it builds an
 * instance whose references stay fixed. Inflation through either overload ends in bind.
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

public final class ShowCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exit;

  @NonNull
  public final LinearLayout photoChoose;

  @NonNull
  public final TextView take1;

  @NonNull
  public final TextView take2;

  private ShowCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView exit,
      @NonNull LinearLayout photoChoose, @NonNull TextView take1, @NonNull TextView take2) {
    this.rootView = rootView;
    this.exit = exit;
    this.photoChoose = photoChoose;
    this.take1 = take1;
    this.take2 = take2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation and only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.show_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowCodeBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.exit;
      TextView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      // photoChoose is the root itself, cast rather than looked up, so it changes no id and can
      // never cause the missing-view exception. If the root is not a LinearLayout, this cast
      // throws ClassCastException once exit has been found.
      LinearLayout photoChoose = (LinearLayout) rootView;

      id = R.id.take1;
      TextView take1 = rootView.findViewById(id);
      if (take1 == null) {
        break missingId;
      }

      id = R.id.take2;
      TextView take2 = rootView.findViewById(id);
      if (take2 == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as photoChoose.
      return new ShowCodeBinding((LinearLayout) rootView, exit, photoChoose, take1, take2);
    }
    // For a missing take2, id still equals R.id.take2 and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
