/*
 * Binds the dialog_selector_other layout, which uses the same axle container, cancel, confirm and
 * title ids as the date selector layout but holds one WheelView instead of three. Callers go
 * through inflate or bind. bind resolves all five children before the constructor runs, so a
 * returned binding never holds a null field.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.belrivel.smallq.view.picker.WheelView;

public final class DialogSelectorOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSelectorAxle;

  @NonNull
  public final TextView tvSelectorCancel;

  @NonNull
  public final TextView tvSelectorSure;

  @NonNull
  public final TextView tvSelectorTitle;

  /**
   * The single picker in this layout, looked up under wv_selector rather than under the day, month
   * and year ids the date binding uses.
   */
  @NonNull
  public final WheelView wvSelector;

  private DialogSelectorOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSelectorAxle, @NonNull TextView tvSelectorCancel,
      @NonNull TextView tvSelectorSure, @NonNull TextView tvSelectorTitle,
      @NonNull WheelView wvSelector) {
    this.rootView = rootView;
    this.llSelectorAxle = llSelectorAxle;
    this.tvSelectorCancel = tvSelectorCancel;
    this.tvSelectorSure = tvSelectorSure;
    this.tvSelectorTitle = tvSelectorTitle;
    this.wvSelector = wvSelector;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectorOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation build layout params for it without attaching, so the same root
    // is returned whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_selector_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectorOtherBinding bind(@NonNull View rootView) {
    int id;
    // The label has the same name as the local String below it. Java keeps labels and variables in
    // separate namespaces, so both compile.
    missingId: {
      id = R.id.ll_selector_axle;
      LinearLayout llSelectorAxle = (LinearLayout) rootView.findViewById(id);
      if (llSelectorAxle == null) {
        break missingId;
      }

      id = R.id.tv_selector_cancel;
      TextView tvSelectorCancel = (TextView) rootView.findViewById(id);
      if (tvSelectorCancel == null) {
        break missingId;
      }

      id = R.id.tv_selector_sure;
      TextView tvSelectorSure = (TextView) rootView.findViewById(id);
      if (tvSelectorSure == null) {
        break missingId;
      }

      id = R.id.tv_selector_title;
      TextView tvSelectorTitle = (TextView) rootView.findViewById(id);
      if (tvSelectorTitle == null) {
        break missingId;
      }

      id = R.id.wv_selector;
      WheelView wvSelector = (WheelView) rootView.findViewById(id);
      if (wvSelector == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout top element, and any other root type throws
      // ClassCastException here.
      return new DialogSelectorOtherBinding((RelativeLayout) rootView, llSelectorAxle,
          tvSelectorCancel, tvSelectorSure, tvSelectorTitle, wvSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
