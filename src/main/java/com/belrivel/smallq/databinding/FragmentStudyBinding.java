/*
 * Holds typed references to the views of the fragment_study layout: three images, three spacer
 * views and a title. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up all seven children, reports the first one that is missing, and otherwise builds the
 * instance through the private constructor. getRoot gives back the ConstraintLayout root.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class FragmentStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivSys;

  /**
   * space1 through space3 are typed as plain View, so a view of any class under those ids
   * satisfies bind.
   */
  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  @NonNull
  public final View space3;

  @NonNull
  public final TextView title;

  /**
   * Reachable only from bind, after every lookup has returned a non-null view.
   */
  private FragmentStudyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGood,
      @NonNull ImageView ivLike, @NonNull ImageView ivSys, @NonNull View space1,
      @NonNull View space2, @NonNull View space3, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivGood = ivGood;
    this.ivLike = ivLike;
    this.ivSys = ivSys;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout root even when
    // a parent is given. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_good;
      // findViewById is generic, so each assignment like this one also casts. A view of the wrong
      // class throws ClassCastException rather than breaking out.
      ImageView ivGood = rootView.findViewById(id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_sys;
      ImageView ivSys = rootView.findViewById(id);
      if (ivSys == null) {
        break missingId;
      }

      id = R.id.space1;
      View space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      View space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      View space3 = rootView.findViewById(id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error.
      return new FragmentStudyBinding((ConstraintLayout) rootView, ivGood, ivLike, ivSys, space1,
          space2, space3, title);
    }
    // Worked case: if space2 is absent, iv_good, iv_like, iv_sys and space1 are found, id is left
    // at R.id.space2, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
