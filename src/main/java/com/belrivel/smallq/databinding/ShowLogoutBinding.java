/*
 * Binds the show_logout layout. It has a LinearLayout root, which is also kept as photoChoose, and
 * four required TextViews: exit, take1, take2 and title. bind checks them in that order and throws
 * a NullPointerException naming the first id not found. When all are present, it returns an
 * instance with final references. Both inflate overloads funnel into bind, so either route yields
 * a fully populated binding or an exception.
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

public final class ShowLogoutBinding implements ViewBinding {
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

  @NonNull
  public final TextView title;

  private ShowLogoutBinding(@NonNull LinearLayout rootView, @NonNull TextView exit,
      @NonNull LinearLayout photoChoose, @NonNull TextView take1, @NonNull TextView take2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.exit = exit;
    this.photoChoose = photoChoose;
    this.take1 = take1;
    this.take2 = take2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches. When attachToParent
    // is true, addView does that, and parent must then be non-null.
    View root = inflater.inflate(R.layout.show_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowLogoutBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.exit;
      TextView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      // No lookup is made here. photoChoose aliases the root, so a non-LinearLayout root fails
      // with ClassCastException instead of the missing-view path.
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

      // title is the last check. If exit, take1 and take2 are found but title is not, id is left
      // at R.id.title when the break happens.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ShowLogoutBinding((LinearLayout) rootView, exit, photoChoose, take1, take2, title);
    }
    // The failing id's resource name, such as the title id's, is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
