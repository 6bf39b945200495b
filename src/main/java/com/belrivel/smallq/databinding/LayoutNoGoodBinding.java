/*
 * Gives typed access to the two child views of the like-message empty layout. bind looks up no and
 * then text inside the root, builds the binding only when both are found, and otherwise throws
 * naming the first missing id.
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

/**
 * Holds the views of layout_no_good, the empty view of the like messages.
 */
public final class LayoutNoGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById also checks the root itself, so if the root carries the id no, this field is the
   * same view as getRoot.
   */
  @NonNull
  public final LinearLayout no;

  @NonNull
  public final TextView text;

  private LayoutNoGoodBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout no,
        @NonNull TextView text) {
    this.rootView = rootView;
    this.no = no;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root rather than the parent, which still sets
    // its layout params.
    View root = inflater.inflate(R.layout.layout_no_good, parent, false);
    // With a null parent, a true flag throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoGoodBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.no;
      LinearLayout no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another type, even after
      // both lookups succeed.
      return new LayoutNoGoodBinding((LinearLayout) rootView, no, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
