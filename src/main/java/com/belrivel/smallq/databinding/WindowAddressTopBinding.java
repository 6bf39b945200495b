/*
 * Gives typed access to the window_address_top tree: a ConstraintLayout root holding a plain View,
 * two RecyclerViews and a LinearLayoutCompat. The inflate overloads create the tree and pass it to
 * bind. bind looks up four children in a fixed order and casts the root only when constructing the
 * holder. The resulting fields are final and tied to that one tree.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class WindowAddressTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class carrying the outside ID is accepted. Only its absence
   * stops binding.
   */
  @NonNull
  public final View outside;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvProv;

  @NonNull
  public final LinearLayoutCompat window;

  private WindowAddressTopBinding(@NonNull ConstraintLayout rootView, @NonNull View outside,
      @NonNull RecyclerView rvCity, @NonNull RecyclerView rvProv,
      @NonNull LinearLayoutCompat window) {
    this.rootView = rootView;
    this.outside = outside;
    this.rvCity = rvCity;
    this.rvProv = rvProv;
    this.window = window;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowAddressTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowAddressTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving a parent only applies its layout params to the root. addView below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.window_address_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowAddressTopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.outside;
      View outside = rootView.findViewById(id);
      if (outside == null) {
        break missingId;
      }

      // Lookups run in the order outside, rv_city, rv_prov, window. If both lists are missing,
      // rv_city is the one reported.
      id = R.id.rv_city;
      RecyclerView rvCity = rootView.findViewById(id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_prov;
      RecyclerView rvProv = rootView.findViewById(id);
      if (rvProv == null) {
        break missingId;
      }

      id = R.id.window;
      // This uses the androidx LinearLayoutCompat class. A view with this ID of another class
      // throws ClassCastException at this assignment.
      LinearLayoutCompat window = rootView.findViewById(id);
      if (window == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A wrong root type therefore surfaces
      // only for an otherwise complete tree.
      return new WindowAddressTopBinding((ConstraintLayout) rootView, outside, rvCity, rvProv,
          window);
    }
    // id still holds the ID that failed, so the message names that child's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
