/*
 * Binds the view_item_black tree: a ConstraintLayout root with one ImageView and two TextViews.
 * The inflate overloads build the tree and hand it to bind. bind checks the three children by ID
 * before creating the holder. Unlike most bindings here, it has no public field aliasing the root;
 * the root is reached only through getRoot.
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

public final class ViewItemBlackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvFunc;

  @NonNull
  public final TextView tvText;

  private ViewItemBlackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNext,
      @NonNull TextView tvFunc, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.tvFunc = tvFunc;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching needs addView below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_item_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemBlackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // This bind never casts the root until construction, so all three ID checks always run first.
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_func;
      TextView tvFunc = rootView.findViewById(id);
      if (tvFunc == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast only here. A non-ConstraintLayout root with all three children present
      // throws ClassCastException, while one missing a child throws the missing-ID exception
      // first.
      return new ViewItemBlackBinding((ConstraintLayout) rootView, ivNext, tvFunc, tvText);
    }
    // id holds the ID of the child that was not found, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
