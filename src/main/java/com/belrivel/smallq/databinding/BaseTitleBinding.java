/*
 * Binds the base_title layout, a RelativeLayout holding twelve title-bar views found by ID.
 * ActivityTitleActivityBinding and ActivityVideoPlayBinding in this document each call bind on
 * their own title view to build one of these. It can also be inflated on its own, with both
 * inflate overloads ending in bind. bind checks the twelve IDs in a fixed order and throws on the
 * first one missing, so a title view used by either activity layout must contain all twelve.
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

public final class BaseTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Rulebook;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView done;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView lraderboard;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvRightDel;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvRightTitle1;

  @NonNull
  public final TextView tvRightTixianHistory;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so an instance exists only after bind found all twelve views. The
   * parameter order matches the field order and the call in bind, so all three must change
   * together.
   */
  private BaseTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView Rulebook,
      @NonNull ImageView back, @NonNull TextView done, @NonNull ImageView iv,
      @NonNull ImageView ivArrow, @NonNull TextView lraderboard, @NonNull TextView tvLook,
      @NonNull TextView tvRightDel, @NonNull TextView tvRightTitle, @NonNull TextView tvRightTitle1,
      @NonNull TextView tvRightTixianHistory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Rulebook = Rulebook;
    this.back = back;
    this.done = done;
    this.iv = iv;
    this.ivArrow = ivArrow;
    this.lraderboard = lraderboard;
    this.tvLook = tvLook;
    this.tvRightDel = tvRightDel;
    this.tvRightTitle = tvRightTitle;
    this.tvRightTitle1 = tvRightTitle1;
    this.tvRightTixianHistory = tvRightTixianHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached separately rather than by the inflater, so the returned view, and what
    // bind casts, is the base_title root. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Because id is reassigned before each lookup, a break leaves it holding the failed ID. For
    // example, if back is present but done is absent, the message names done and the nine later
    // IDs are never looked up.
    missingId: {
      id = R.id.Rulebook;
      TextView Rulebook = rootView.findViewById(id);
      if (Rulebook == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.iv;
      // The lookup is scoped to rootView, so views with ID iv in other layouts, such as
      // center_toast, are never matched here.
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.lraderboard;
      TextView lraderboard = rootView.findViewById(id);
      if (lraderboard == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_right_del;
      TextView tvRightDel = rootView.findViewById(id);
      if (tvRightDel == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_title1;
      TextView tvRightTitle1 = rootView.findViewById(id);
      if (tvRightTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_right_tixian_history;
      TextView tvRightTixianHistory = rootView.findViewById(id);
      if (tvRightTixianHistory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeed. The RelativeLayout cast throws
      // ClassCastException if the given view has another type, for example when the title view in
      // a parent layout is not a RelativeLayout.
      return new BaseTitleBinding((RelativeLayout) rootView, Rulebook, back, done, iv, ivArrow,
          lraderboard, tvLook, tvRightDel, tvRightTitle, tvRightTitle1, tvRightTixianHistory,
          tvTitle);
    }
    // getResourceName yields the full package:type/entry name, which is appended to the fixed
    // prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
