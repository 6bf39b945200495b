/*
 * Wraps the views of the activity_choose_ht layout in one object with typed references. Both
 * inflate methods build the view tree and hand it to bind, which can also be called directly on a
 * tree that is already inflated. bind finds each required child by ID, wraps the included title
 * view in its own BaseTitleBinding, and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class ActivityChooseHtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BaseTitleBinding title;

  private ActivityChooseHtBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull BaseTitleBinding title) {
    this.rootView = rootView;
    this.rv = rv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseHtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseHtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so a non-null parent only supplies
    // layout parameters, and attaching happens through addView afterwards; passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_choose_ht, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseHtBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      // The cast requires the bound view itself to be a LinearLayout, so a different root type
      // throws ClassCastException even when both children were found.
      return new ActivityChooseHtBinding((LinearLayout) rootView, rv, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
