/*
 * Binds the layout_female_auth_4 layout, a ConstraintLayout root holding a RecyclerView and two
 * TextViews. bind resolves the three IDs in order. The inflate methods are wrappers that create
 * the tree and pass it to bind.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class LayoutFemaleAuth4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNext;

  private LayoutFemaleAuth4Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPhotos, @NonNull TextView title, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.rvPhotos = rvPhotos;
    this.title = title;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFemaleAuth4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFemaleAuth4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true the root is added
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_female_auth_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFemaleAuth4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_photos;
      // Only presence and type are checked; the RecyclerView gets no adapter or layout manager
      // here.
      RecyclerView rvPhotos = rootView.findViewById(id);
      if (rvPhotos == null) {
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

      return new LayoutFemaleAuth4Binding((ConstraintLayout) rootView, rvPhotos, title, tvNext);
    }
    // Reached only through a break, with id holding the first missing ID; for example R.id.title
    // if rv_photos was found but title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
