/*
 * Wraps the dialog_become_vip layout, whose root is a LinearLayout, and exposes its close icon,
 * shaped icon, banner image and three text views as final fields. inflate builds the view tree and
 * hands it to bind, which looks up each child by id and passes them all to the private
 * constructor. Nothing changes after construction. If the layout lacks any of the six ids, bind
 * throws instead of returning a partly filled binding.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belrivel.smallq.R;

public final class DialogBecomeVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ImageView ivVipBanner;

  @NonNull
  public final TextView tvBecomeVip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLearnVip;

  private DialogBecomeVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView ivIcon, @NonNull ImageView ivVipBanner,
      @NonNull TextView tvBecomeVip, @NonNull TextView tvContent, @NonNull TextView tvLearnVip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivVipBanner = ivVipBanner;
    this.tvBecomeVip = tvBecomeVip;
    this.tvContent = tvContent;
    this.tvLearnVip = tvLearnVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBecomeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so layout attributes that need a
    // container's LayoutParams are not applied to the root until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBecomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_become_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBecomeVipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when control breaks out of this block it still names the
    // view that was not found. Lookups run in field order, so the first missing id in that order
    // is the one reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = (ShapeableImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_banner;
      ImageView ivVipBanner = (ImageView) rootView.findViewById(id);
      if (ivVipBanner == null) {
        break missingId;
      }

      id = R.id.tv_become_vip;
      TextView tvBecomeVip = (TextView) rootView.findViewById(id);
      if (tvBecomeVip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_learn_vip;
      TextView tvLearnVip = (TextView) rootView.findViewById(id);
      if (tvLearnVip == null) {
        break missingId;
      }

      return new DialogBecomeVipBinding((LinearLayout) rootView, ivClose, ivIcon, ivVipBanner,
          tvBecomeVip, tvContent, tvLearnVip);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // close icon gives a message ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
