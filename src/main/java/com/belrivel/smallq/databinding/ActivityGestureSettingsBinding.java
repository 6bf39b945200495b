/*
 * Binds ten views of the activity_gesture_settings layout to fields on a ConstraintLayout root,
 * including the pattern lock and indicator widgets from the patternlocker library and an included
 * title. Both inflate overloads end in bind. bind finds each id from the root, wraps the title in
 * a LayoutTitleBinding and throws on the first missing id, so any instance it returns has every
 * field filled.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.belrivel.smallq.R;
import com.belrivel.smallq.view.ClickableItemBlack;

public final class ActivityGestureSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avAvator;

  @NonNull
  public final ClickableItemBlack ciCloseGesture;

  @NonNull
  public final ClickableItemBlack ciResetGesture;

  @NonNull
  public final LinearLayout llLockSet;

  /**
   * llSetting is declared as a LinearLayoutCompat while llLockSet is a plain LinearLayout; each
   * field's type has to match the class the layout uses under that id.
   */
  @NonNull
  public final LinearLayoutCompat llSetting;

  @NonNull
  public final PatternIndicatorView patternIndicatorView;

  @NonNull
  public final PatternLockerView patternLockerView;

  @NonNull
  public final TextView textMsg;

  /**
   * title holds a LayoutTitleBinding, not a View, so the views of the included title are reached
   * through that object.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvForgetGesture;

  /**
   * Called only by bind after every lookup has succeeded; it stores the references and checks
   * nothing.
   */
  private ActivityGestureSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avAvator, @NonNull ClickableItemBlack ciCloseGesture,
      @NonNull ClickableItemBlack ciResetGesture, @NonNull LinearLayout llLockSet,
      @NonNull LinearLayoutCompat llSetting,
      @NonNull PatternIndicatorView patternIndicatorView,
      @NonNull PatternLockerView patternLockerView, @NonNull TextView textMsg,
      @NonNull LayoutTitleBinding title, @NonNull TextView tvForgetGesture) {
    this.rootView = rootView;
    this.avAvator = avAvator;
    this.ciCloseGesture = ciCloseGesture;
    this.ciResetGesture = ciResetGesture;
    this.llLockSet = llLockSet;
    this.llSetting = llSetting;
    this.patternIndicatorView = patternIndicatorView;
    this.patternLockerView = patternLockerView;
    this.textMsg = textMsg;
    this.title = title;
    this.tvForgetGesture = tvForgetGesture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root itself. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_gesture_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds all ten ids, not only one made by inflate; the root
   * must still be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivityGestureSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.av_avator;
      ShapeableImageView avAvator = rootView.findViewById(id);
      if (avAvator == null) {
        break missingId;
      }

      id = R.id.ci_close_gesture;
      ClickableItemBlack ciCloseGesture = rootView.findViewById(id);
      if (ciCloseGesture == null) {
        break missingId;
      }

      id = R.id.ci_reset_gesture;
      ClickableItemBlack ciResetGesture = rootView.findViewById(id);
      if (ciResetGesture == null) {
        break missingId;
      }

      id = R.id.ll_lock_set;
      LinearLayout llLockSet = rootView.findViewById(id);
      if (llLockSet == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayoutCompat llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.patternIndicatorView;
      // findViewById returns whatever view carries the id, and assigning it to a
      // PatternIndicatorView local throws ClassCastException if the layout uses another class
      // under that id.
      PatternIndicatorView patternIndicatorView = rootView.findViewById(id);
      if (patternIndicatorView == null) {
        break missingId;
      }

      id = R.id.patternLockerView;
      PatternLockerView patternLockerView = rootView.findViewById(id);
      if (patternLockerView == null) {
        break missingId;
      }

      id = R.id.textMsg;
      TextView textMsg = rootView.findViewById(id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title view is wrapped right after it is found and before tvForgetGesture is looked up,
      // so an exception from this nested bind comes before that later id is checked.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_forget_gesture;
      TextView tvForgetGesture = rootView.findViewById(id);
      if (tvForgetGesture == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed, in the same order as the constructor's
      // parameters.
      return new ActivityGestureSettingsBinding((ConstraintLayout) rootView, avAvator,
          ciCloseGesture, ciResetGesture, llLockSet, llSetting, patternIndicatorView,
          patternLockerView, textMsg, binding_title, tvForgetGesture);
    }
    // id still holds the id of the lookup that failed, which getResourceName turns into a readable
    // name, such as one ending in id/textMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
