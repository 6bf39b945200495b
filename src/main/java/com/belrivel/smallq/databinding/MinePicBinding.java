/*
 * Binds the mine_pic layout: a RelativeLayout root holding three ImageViews and a TextView, all
 * required. Each inflate overload feeds the inflated tree to bind, which checks icon_benren, iv,
 * tv_type and video in that order. The first absent id produces a NullPointerException carrying
 * its resource name. With all four present, it returns an instance whose fields are fixed for its
 * lifetime.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class MinePicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconBenren;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ImageView video;

  private MinePicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconBenren,
      @NonNull ImageView iv, @NonNull TextView tvType, @NonNull ImageView video) {
    this.rootView = rootView;
    this.iconBenren = iconBenren;
    this.iv = iv;
    this.tvType = tvType;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. If attachToParent is true, the
    // root is added afterwards with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePicBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so at a break it identifies exactly the view that came
    // back null. Any view added to this layout needs the same assign-then-find pattern.
    missingId: {
      id = R.id.icon_benren;
      ImageView iconBenren = rootView.findViewById(id);
      if (iconBenren == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a RelativeLayout throws ClassCastException
      // even when every child was found.
      return new MinePicBinding((RelativeLayout) rootView, iconBenren, iv, tvType, video);
    }
    // If, for example, video is the only missing view, the three earlier lookups succeed and the
    // message names R.id.video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
