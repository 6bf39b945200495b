/*
 * Binds the item_user_activity layout: a RelativeLayout root with seventeen named children of four
 * view types (ImageView, LinearLayoutCompat, RelativeLayout, RecyclerView and TextView are all
 * used). Both inflate overloads create the tree and pass it to bind, which searches for each id in
 * a fixed sequence and builds the binding only when all seventeen are found. Because every field
 * is final and set once from that one search, the fields stay tied to the tree that getRoot
 * returns. Many fields share the TextView type, so the order of constructor arguments decides
 * which view each field holds.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class ItemUserActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayoutCompat llNameBox;

  @NonNull
  public final RelativeLayout rlPicVideo;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvJb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumLove;

  @NonNull
  public final TextView tvTalk;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Private, so bind is the only way to create an instance. The parameter order must match both
   * the field assignments and the argument list in bind.
   */
  private ItemUserActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLike,
      @NonNull ImageView ivUser, @NonNull ImageView ivVideo, @NonNull ImageView ivVip,
      @NonNull LinearLayoutCompat llNameBox, @NonNull RelativeLayout rlPicVideo,
      @NonNull RelativeLayout rlUser, @NonNull RelativeLayout rlVideo, @NonNull RecyclerView rv,
      @NonNull TextView tvAddress, @NonNull TextView tvJb, @NonNull TextView tvName,
      @NonNull TextView tvNumLove, @NonNull TextView tvTalk, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivUser = ivUser;
    this.ivVideo = ivVideo;
    this.ivVip = ivVip;
    this.llNameBox = llNameBox;
    this.rlPicVideo = rlPicVideo;
    this.rlUser = rlUser;
    this.rlVideo = rlVideo;
    this.rv = rv;
    this.tvAddress = tvAddress;
    this.tvJb = tvJb;
    this.tvName = tvName;
    this.tvNumLove = tvNumLove;
    this.tvTalk = tvTalk;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied; use the overload that takes a
    // parent for list items.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but never attaching keeps its layout params on the root. The returned
    // view is always the item layout, not the container.
    View root = inflater.inflate(R.layout.item_user_activity, parent, false);
    // attachToParent set to true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserActivityBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup. After a break it names the first of the
    // seventeen views that was not found, and the views after it are not searched.
    int id;
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_name_box;
      // The type on each assignment decides the cast. For example, an ll_name_box view that is not
      // a LinearLayoutCompat throws ClassCastException rather than being reported as missing.
      LinearLayoutCompat llNameBox = rootView.findViewById(id);
      if (llNameBox == null) {
        break missingId;
      }

      id = R.id.rl_pic_video;
      RelativeLayout rlPicVideo = rootView.findViewById(id);
      if (rlPicVideo == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = rootView.findViewById(id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      // rv is found like the other children. The binding only holds the RecyclerView, and nothing
      // here sets up its adapter or layout manager.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_jb;
      TextView tvJb = rootView.findViewById(id);
      if (tvJb == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_love;
      TextView tvNumLove = rootView.findViewById(id);
      if (tvNumLove == null) {
        break missingId;
      }

      id = R.id.tv_talk;
      TextView tvTalk = rootView.findViewById(id);
      if (tvTalk == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // Ten of the arguments are TextViews, so swapping two of them would still compile but would
      // wire a field to the wrong view. The order must follow the constructor's parameters. The
      // root cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemUserActivityBinding((RelativeLayout) rootView, ivLike, ivUser, ivVideo, ivVip,
          llNameBox, rlPicVideo, rlUser, rlVideo, rv, tvAddress, tvJb, tvName, tvNumLove, tvTalk,
          tvTime, tvType, tvUserInfo);
    }
    // Uses the last id tried, which is the missing one, to build a message that names the view by
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
