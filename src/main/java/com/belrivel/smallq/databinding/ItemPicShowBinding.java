/*
 * Binds the item_pic_show layout: a ConstraintLayout root, two PinchImageView children and one
 * ImageView. The inflate overloads and bind form one path: inflate creates the tree, optionally
 * adds it to a parent, then hands it to bind. bind checks the three ids in order and throws on the
 * first that is absent. As a result, every field of a returned binding is non-null and comes from
 * the same tree.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.belrivel.smallq.view.PinchImageView;

public final class ItemPicShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PinchImageView ivBackground;

  @NonNull
  public final PinchImageView ivPicShow;

  @NonNull
  public final ImageView ivVideoPlay;

  private ItemPicShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull PinchImageView ivBackground, @NonNull PinchImageView ivPicShow,
      @NonNull ImageView ivVideoPlay) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivPicShow = ivPicShow;
    this.ivVideoPlay = ivVideoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the flag is always false. Attaching is done by
    // the addView below, so the value returned is the item's own root.
    View root = inflater.inflate(R.layout.item_pic_show, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup. After a break it still holds the id that was not
      // found, and the error message relies on that.
      id = R.id.iv_background;
      // Both PinchImageView lookups cast on assignment, so a view with the right id but another
      // class throws ClassCastException rather than reporting a missing id.
      PinchImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_pic_show;
      PinchImageView ivPicShow = rootView.findViewById(id);
      if (ivPicShow == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      // Throws ClassCastException if bind receives a tree whose root is not a ConstraintLayout.
      return new ItemPicShowBinding((ConstraintLayout) rootView, ivBackground, ivPicShow,
          ivVideoPlay);
    }
    // Only breaks from the labelled block reach this point. The message carries the resource name
    // of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
