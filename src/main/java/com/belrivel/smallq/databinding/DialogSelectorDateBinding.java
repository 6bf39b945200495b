/*
 * Gives typed access to the dialog_selector_date layout: a RelativeLayout root holding an axle
 * container, cancel, confirm and title text views, and three WheelView pickers for day, month and
 * year. inflate creates the tree and passes its root to bind, which finds all seven children by id
 * and hands them to the private constructor. The binding keeps no other state, so callers read the
 * wheels and text views straight from its final fields. If any child is missing, bind throws with
 * that child's resource name.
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

public final class DialogSelectorDateBinding implements ViewBinding {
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
   * The day, month and year wheels are separate WheelView instances. The binding does not link
   * them, so any dependency between them is left to the code that uses the binding.
   */
  @NonNull
  public final WheelView wvSelectorDay;

  @NonNull
  public final WheelView wvSelectorMonth;

  @NonNull
  public final WheelView wvSelectorYear;

  private DialogSelectorDateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSelectorAxle, @NonNull TextView tvSelectorCancel,
      @NonNull TextView tvSelectorSure, @NonNull TextView tvSelectorTitle,
      @NonNull WheelView wvSelectorDay, @NonNull WheelView wvSelectorMonth,
      @NonNull WheelView wvSelectorYear) {
    this.rootView = rootView;
    this.llSelectorAxle = llSelectorAxle;
    this.tvSelectorCancel = tvSelectorCancel;
    this.tvSelectorSure = tvSelectorSure;
    this.tvSelectorTitle = tvSelectorTitle;
    this.wvSelectorDay = wvSelectorDay;
    this.wvSelectorMonth = wvSelectorMonth;
    this.wvSelectorYear = wvSelectorYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectorDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_selector_date, parent, false);
    // addView is called on the given parent only after inflation, so a true flag with a null
    // parent fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectorDateBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order, starting from ll_selector_axle. If several ids are
    // missing, only the first one is reported.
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

      // The wheels are cast to the app's WheelView, so the layout must declare that class, or a
      // subclass of it, under these ids.
      id = R.id.wv_selector_day;
      WheelView wvSelectorDay = (WheelView) rootView.findViewById(id);
      if (wvSelectorDay == null) {
        break missingId;
      }

      id = R.id.wv_selector_month;
      WheelView wvSelectorMonth = (WheelView) rootView.findViewById(id);
      if (wvSelectorMonth == null) {
        break missingId;
      }

      id = R.id.wv_selector_year;
      WheelView wvSelectorYear = (WheelView) rootView.findViewById(id);
      if (wvSelectorYear == null) {
        break missingId;
      }

      return new DialogSelectorDateBinding((RelativeLayout) rootView, llSelectorAxle,
          tvSelectorCancel, tvSelectorSure, tvSelectorTitle, wvSelectorDay, wvSelectorMonth,
          wvSelectorYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
