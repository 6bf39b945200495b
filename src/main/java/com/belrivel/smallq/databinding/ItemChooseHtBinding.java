/*
 * Holds a typed reference to the single TextView of the item_choose_ht layout, with a
 * RelativeLayout root. Either inflate overload inflates that layout and hands the root to bind.
 * bind checks for tv and builds the instance, or throws naming the missing id.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class ItemChooseHtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  /**
   * Private, so every instance comes from bind after tv has been found.
   */
  private ItemChooseHtBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseHtBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseHtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so bind receives the layout root. The parent, if any, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_choose_ht, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseHtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast only after tv is found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemChooseHtBinding((RelativeLayout) rootView, tv);
    }
    // id can only be R.id.tv here, since that is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
