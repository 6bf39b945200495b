/*
 * Binds the twelve views of the activity_forget_pas layout to fields on a RelativeLayout root; all
 * of them are plain widgets, with no included layouts. Both inflate overloads end in bind, which
 * looks up each id from the root in a fixed order and throws on the first one it cannot find. Only
 * when all twelve are present does bind call the private constructor.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class ActivityForgetPasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPasOne;

  @NonNull
  public final EditText etPasTwo;

  @NonNull
  public final EditText etVf;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOneEye;

  @NonNull
  public final ImageView ivTwoEye;

  /**
   * rlPasOne, rlPasTwo and rlVf are found by id like the other views; bind does not check that the
   * edit fields and icons sit inside them.
   */
  @NonNull
  public final RelativeLayout rlPasOne;

  @NonNull
  public final RelativeLayout rlPasTwo;

  @NonNull
  public final RelativeLayout rlVf;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvVf;

  /**
   * Parameter order matches the order of the lookups in bind; swapping two arguments of the same
   * type would silently bind views to the wrong fields.
   */
  private ActivityForgetPasBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPasOne,
      @NonNull EditText etPasTwo, @NonNull EditText etVf, @NonNull ImageView ivBack,
      @NonNull ImageView ivOneEye, @NonNull ImageView ivTwoEye, @NonNull RelativeLayout rlPasOne,
      @NonNull RelativeLayout rlPasTwo, @NonNull RelativeLayout rlVf, @NonNull TextView tvBtn,
      @NonNull TextView tvTest, @NonNull TextView tvVf) {
    this.rootView = rootView;
    this.etPasOne = etPasOne;
    this.etPasTwo = etPasTwo;
    this.etVf = etVf;
    this.ivBack = ivBack;
    this.ivOneEye = ivOneEye;
    this.ivTwoEye = ivTwoEye;
    this.rlPasOne = rlPasOne;
    this.rlPasTwo = rlPasTwo;
    this.rlVf = rlVf;
    this.tvBtn = tvBtn;
    this.tvTest = tvTest;
    this.tvVf = tvVf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have nothing to resolve against
   * until the caller adds getRoot() to a container.
   */
  @NonNull
  public static ActivityForgetPasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and is told not to attach, so it
    // returns the inflated root. If attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_forget_pas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump to the throw below, with the failing
    // id left in id.
    missingId: {
      id = R.id.et_pas_one;
      EditText etPasOne = rootView.findViewById(id);
      if (etPasOne == null) {
        break missingId;
      }

      id = R.id.et_pas_two;
      EditText etPasTwo = rootView.findViewById(id);
      if (etPasTwo == null) {
        break missingId;
      }

      id = R.id.et_vf;
      EditText etVf = rootView.findViewById(id);
      if (etVf == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_one_eye;
      ImageView ivOneEye = rootView.findViewById(id);
      if (ivOneEye == null) {
        break missingId;
      }

      id = R.id.iv_two_eye;
      ImageView ivTwoEye = rootView.findViewById(id);
      if (ivTwoEye == null) {
        break missingId;
      }

      id = R.id.rl_pas_one;
      RelativeLayout rlPasOne = rootView.findViewById(id);
      if (rlPasOne == null) {
        break missingId;
      }

      id = R.id.rl_pas_two;
      RelativeLayout rlPasTwo = rootView.findViewById(id);
      if (rlPasTwo == null) {
        break missingId;
      }

      id = R.id.rl_vf;
      RelativeLayout rlVf = rootView.findViewById(id);
      if (rlVf == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_vf;
      TextView tvVf = rootView.findViewById(id);
      if (tvVf == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ActivityForgetPasBinding((RelativeLayout) rootView, etPasOne, etPasTwo, etVf,
          ivBack, ivOneEye, ivTwoEye, rlPasOne, rlPasTwo, rlVf, tvBtn, tvTest, tvVf);
    }
    // The int id is turned back into its resource name, such as one ending in id/tv_vf when only
    // tvVf is missing, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
