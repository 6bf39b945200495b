/*
 * Wraps the inflated empty-state layout whose root is a LinearLayout; both inflate overloads
 * funnel into bind, which casts the root and stores it for getRoot.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

/**
 * Binding for layout_no_seeme, the empty view of who viewed me. It exposes only its
 * LinearLayout root.
 */
public final class LayoutNoSeemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNoSeemeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoSeemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoSeemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params;
    // the attaching happens below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_seeme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoSeemeBinding bind(@NonNull View rootView) {
    // The explicit null check is needed because the NonNull annotation alone does not stop a
    // caller from passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutNoSeemeBinding((LinearLayout) rootView);
  }
}
