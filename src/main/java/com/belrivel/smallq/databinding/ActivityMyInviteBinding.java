/*
 * Holds typed references to the views of the activity_my_invite layout: three images, two
 * LinearLayouts, eight TextViews and the included title, which becomes a BaseTitleBinding. inflate
 * builds the tree and passes its root to bind. bind resolves each id in turn and stops at the
 * first one not found. Callers read the public final fields, and getRoot returns the
 * RelativeLayout that tops the layout.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class ActivityMyInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivShareMoment;

  @NonNull
  public final ImageView ivShareWx;

  @NonNull
  public final LinearLayout llAmountList;

  @NonNull
  public final LinearLayout llInviteList;

  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceRecord;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWithd;

  /**
   * Parameters are assigned by position. Eight of them share the TextView type, so swapping two in
   * the call from bind would compile and silently bind the wrong views; the order must match the
   * call below.
   */
  private ActivityMyInviteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivQrcode,
      @NonNull ImageView ivShareMoment, @NonNull ImageView ivShareWx,
      @NonNull LinearLayout llAmountList, @NonNull LinearLayout llInviteList,
      @NonNull BaseTitleBinding title, @NonNull TextView tvAmount, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceRecord, @NonNull TextView tvCopy, @NonNull TextView tvLeft,
      @NonNull TextView tvNum, @NonNull TextView tvSave, @NonNull TextView tvWithd) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.ivShareMoment = ivShareMoment;
    this.ivShareWx = ivShareWx;
    this.llAmountList = llAmountList;
    this.llInviteList = llInviteList;
    this.title = title;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvBalanceRecord = tvBalanceRecord;
    this.tvCopy = tvCopy;
    this.tvLeft = tvLeft;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.tvWithd = tvWithd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach off, so it only shapes layout params. Attachment follows
    // explicitly so that bind receives this layout's root.
    View root = inflater.inflate(R.layout.activity_my_invite, parent, false);
    if (attachToParent) {
      // attachToParent true requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInviteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the id names, and this order decides which id is
      // reported. For a layout lacking both tv_copy and tv_num, the message names tv_copy.
      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_share_moment;
      ImageView ivShareMoment = rootView.findViewById(id);
      if (ivShareMoment == null) {
        break missingId;
      }

      id = R.id.iv_share_wx;
      ImageView ivShareWx = rootView.findViewById(id);
      if (ivShareWx == null) {
        break missingId;
      }

      id = R.id.ll_amount_list;
      LinearLayout llAmountList = rootView.findViewById(id);
      if (llAmountList == null) {
        break missingId;
      }

      id = R.id.ll_invite_list;
      LinearLayout llInviteList = rootView.findViewById(id);
      if (llInviteList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title include is wrapped as soon as it is found, before any of the TextViews are
      // checked. An exception from the nested bind comes before a missing tv_amount would be
      // reported.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.tv_amount;
      // The assignment casts the view to TextView. A view of another class under this id throws
      // ClassCastException instead of taking the missing-view path.
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_record;
      TextView tvBalanceRecord = rootView.findViewById(id);
      if (tvBalanceRecord == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_withd;
      TextView tvWithd = rootView.findViewById(id);
      if (tvWithd == null) {
        break missingId;
      }

      // All thirteen lookups succeeded if this point is reached. The root must be a RelativeLayout
      // for this cast to pass.
      return new ActivityMyInviteBinding((RelativeLayout) rootView, ivQrcode, ivShareMoment,
          ivShareWx, llAmountList, llInviteList, binding_title, tvAmount, tvBalance,
          tvBalanceRecord, tvCopy, tvLeft, tvNum, tvSave, tvWithd);
    }
    // id is the one whose lookup failed. Because each check breaks straight out of the block, no
    // later id ever overwrites it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
