/*
 * Gives typed access to the ten child views of the activity_choose_xb layout, whose root is a
 * RelativeLayout. Both inflate methods produce the view tree and pass it to bind, which can also
 * be used on an existing tree. bind checks the children in a fixed order and either returns an
 * instance holding all of them or throws a NullPointerException naming the first absent ID. The
 * fields are final and set only by the private constructor, so an instance never holds a missing
 * view.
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

public final class ActivityChooseXbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivWoman;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llWoman;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvWoman;

  private ActivityChooseXbBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMan, @NonNull ImageView ivWoman, @NonNull LinearLayout llChoose,
      @NonNull LinearLayout llMan, @NonNull LinearLayout llWoman, @NonNull TextView tvBtn,
      @NonNull TextView tvLine, @NonNull TextView tvMan, @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMan = ivMan;
    this.ivWoman = ivWoman;
    this.llChoose = llChoose;
    this.llMan = llMan;
    this.llWoman = llWoman;
    this.tvBtn = tvBtn;
    this.tvLine = tvLine;
    this.tvMan = tvMan;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseXbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseXbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps one code path for both cases; a
    // non-null parent still shapes the root's layout parameters, and attachToParent true needs a
    // non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_choose_xb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseXbBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // When a lookup returns null, break leaves this labeled block and skips the return, so control
    // reaches the throw with id still holding the ID that failed; for example, if iv_back and
    // iv_man are found but iv_woman is not, id equals R.id.iv_woman and the message names it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_man;
      ImageView ivMan = rootView.findViewById(id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.iv_woman;
      ImageView ivWoman = rootView.findViewById(id);
      if (ivWoman == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayout llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.ll_man;
      LinearLayout llMan = rootView.findViewById(id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.ll_woman;
      LinearLayout llWoman = rootView.findViewById(id);
      if (llWoman == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = rootView.findViewById(id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = rootView.findViewById(id);
      if (tvWoman == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityChooseXbBinding((RelativeLayout) rootView, ivBack, ivMan, ivWoman,
          llChoose, llMan, llWoman, tvBtn, tvLine, tvMan, tvWoman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
