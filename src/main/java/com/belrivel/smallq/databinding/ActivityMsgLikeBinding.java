/*
 * Holds typed references to the views of the activity_msg_like layout. inflate creates the tree
 * and hands the root to bind. bind resolves the back image, the like tab strip and the pager by
 * id, in that order. The result keeps those three views plus the LinearLayoutCompat root, which
 * getRoot exposes.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belrivel.smallq.R;

public final class ActivityMsgLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tlLike;

  @NonNull
  public final ViewPager vpLike;

  private ActivityMsgLikeBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBack,
      @NonNull TabLayout tlLike, @NonNull ViewPager vpLike) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tlLike = tlLike;
    this.vpLike = vpLike;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation: no parent, so no container layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here. Attachment happens in the next step so
    // that bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.activity_msg_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgLikeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tl_like;
      TabLayout tlLike = rootView.findViewById(id);
      if (tlLike == null) {
        break missingId;
      }

      id = R.id.vp_like;
      ViewPager vpLike = rootView.findViewById(id);
      if (vpLike == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException even though
      // every lookup succeeded.
      return new ActivityMsgLikeBinding((LinearLayoutCompat) rootView, ivBack, tlLike, vpLike);
    }
    // id still holds the last id tried, so if iv_back and tl_like resolve but vp_like does not,
    // the message names vp_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
