/*
 * Holds typed references to the nineteen child views of the item_activity_mine layout and its
 * RelativeLayout root. Compared with ItemActivityListBinding, it adds rl_del, types tv_jb as a
 * TextView and has no tv_dzh. Either inflate overload inflates the layout and calls bind. bind
 * looks up every child in alphabetical id order, throws with the first missing id, and otherwise
 * builds the instance through the private constructor.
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

public final class ItemActivityMineBinding implements ViewBinding {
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

  /**
   * The RelativeLayout under rl_del is required: without it, bind throws naming rl_del.
   */
  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final RelativeLayout rlLike;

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

  /**
   * A TextView here, so this layout must declare tv_jb as a TextView or subclass, or bind throws
   * ClassCastException.
   */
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
   * Argument order matches the lookup order in bind. Adding or removing a view means changing the
   * fields, this signature and the constructor call together.
   */
  private ItemActivityMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLike,
      @NonNull ImageView ivUser, @NonNull ImageView ivVideo, @NonNull ImageView ivVip,
      @NonNull LinearLayoutCompat llNameBox, @NonNull RelativeLayout rlDel,
      @NonNull RelativeLayout rlLike, @NonNull RelativeLayout rlPicVideo,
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
    this.rlDel = rlDel;
    this.rlLike = rlLike;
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
  public static ItemActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout root for bind to cast
    // instead of the parent.
    View root = inflater.inflate(R.layout.item_activity_mine, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityMineBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Ids are checked alphabetically. If both rl_del and tv_type are missing, rl_del comes first
      // and is the one reported.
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
      LinearLayoutCompat llNameBox = rootView.findViewById(id);
      if (llNameBox == null) {
        break missingId;
      }

      id = R.id.rl_del;
      RelativeLayout rlDel = rootView.findViewById(id);
      if (rlDel == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = rootView.findViewById(id);
      if (rlLike == null) {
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
      // findViewById is generic, so this assignment casts to TextView. A view of an unrelated
      // class under tv_jb throws ClassCastException at this line.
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

      // The root cast is reached only after all nineteen lookups succeed. A root of another class
      // throws ClassCastException here.
      return new ItemActivityMineBinding((RelativeLayout) rootView, ivLike, ivUser, ivVideo, ivVip,
          llNameBox, rlDel, rlLike, rlPicVideo, rlUser, rlVideo, rv, tvAddress, tvJb, tvName,
          tvNumLove, tvTalk, tvTime, tvType, tvUserInfo);
    }
    // Worked case: with tv_talk absent, every id through tv_num_love is found, id is left at
    // R.id.tv_talk, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
