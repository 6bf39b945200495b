/*
 * Binds the mine_pic_new layout. Its RelativeLayout root holds two ImageViews, a TextView, and a
 * ShapeableImageView under the id iv. bind resolves the four children in order and throws a
 * NullPointerException with the resource name of the first one it cannot find. Both inflate
 * overloads route through bind, so any returned instance has all four views present. The fields
 * are final and set once in the private constructor.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.belrivel.smallq.R;

public final class MinePicNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconBenren;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ImageView video;

  private MinePicNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconBenren,
      @NonNull ShapeableImageView iv, @NonNull TextView tvType, @NonNull ImageView video) {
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
  public static MinePicNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. It is added through addView only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_pic_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePicNewBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // Lookups follow the order icon_benren, iv, tv_type, video. With several views missing, the
    // earliest in this order is the one reported.
    missingId: {
      id = R.id.icon_benren;
      ImageView iconBenren = rootView.findViewById(id);
      if (iconBenren == null) {
        break missingId;
      }

      id = R.id.iv;
      // findViewById is generic, so this assignment casts to ShapeableImageView. A view under
      // R.id.iv of another type throws ClassCastException here rather than reaching the
      // missing-view message.
      ShapeableImageView iv = rootView.findViewById(id);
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

      return new MinePicNewBinding((RelativeLayout) rootView, iconBenren, iv, tvType, video);
    }
    // Entered only by a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
