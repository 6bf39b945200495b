/*
 * Binds the selection popup layout: a ConstraintLayout root holding three RelativeLayout rows and
 * one text view. Both inflate overloads lead into bind, which looks up the four children by id in
 * a fixed order. It returns a binding only when all four are found, so the public fields are never
 * null. getRoot hands back the root for use as popup content or for adding to a parent.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class WindowSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlPopSc;

  @NonNull
  public final RelativeLayout rlScsp;

  @NonNull
  public final RelativeLayout rlSczp;

  @NonNull
  public final TextView tvPopScNo;

  /**
   * Private; instances come only from bind, after all four lookups have succeeded.
   */
  private WindowSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlPopSc, @NonNull RelativeLayout rlScsp,
      @NonNull RelativeLayout rlSczp, @NonNull TextView tvPopScNo) {
    this.rootView = rootView;
    this.rlPopSc = rlPopSc;
    this.rlScsp = rlScsp;
    this.rlSczp = rlSczp;
    this.tvPopScNo = tvPopScNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching is done by hand below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.window_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is rl_pop_sc, rl_scsp, rl_sczp, tv_pop_sc_no, and a break leaves id at the
    // failed one; with only tv_pop_sc_no absent, the three rows are found and the exception names
    // tv_pop_sc_no.
    missingId: {
      id = R.id.rl_pop_sc;
      RelativeLayout rlPopSc = rootView.findViewById(id);
      if (rlPopSc == null) {
        break missingId;
      }

      id = R.id.rl_scsp;
      RelativeLayout rlScsp = rootView.findViewById(id);
      if (rlScsp == null) {
        break missingId;
      }

      id = R.id.rl_sczp;
      RelativeLayout rlSczp = rootView.findViewById(id);
      if (rlSczp == null) {
        break missingId;
      }

      id = R.id.tv_pop_sc_no;
      TextView tvPopScNo = rootView.findViewById(id);
      if (tvPopScNo == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new WindowSelectBinding((ConstraintLayout) rootView, rlPopSc, rlScsp, rlSczp,
          tvPopScNo);
    }
    // getResourceName turns the int id into its readable resource name for the message, and it
    // throws if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
