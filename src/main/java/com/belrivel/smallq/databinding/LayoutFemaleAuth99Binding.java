/*
 * Wraps the root of layout_female_auth_99 with no child fields; bind does no id lookups, it only
 * rejects null and casts the root to LinearLayout.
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
 * Binding for layout_female_auth_99, the certification centre page. It exposes only its
 * LinearLayout root.
 */
public final class LayoutFemaleAuth99Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so inflate and bind are the only ways in, and both end in bind's null check.
   */
  private LayoutFemaleAuth99Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFemaleAuth99Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params come from one and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFemaleAuth99Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root, which bind needs,
    // not the parent.
    View root = inflater.inflate(R.layout.layout_female_auth_99, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFemaleAuth99Binding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and yield a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutFemaleAuth99Binding((LinearLayout) rootView);
  }
}
