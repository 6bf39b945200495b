/*
 * Binds the layout_female_auth_2 layout, whose RelativeLayout root holds two NestedScrollViews,
 * three ClickableItemDark views, a ConstraintLayout, an EditText and two TextViews. Callers get an
 * instance from one of the inflate methods or from bind on an existing view. bind checks all nine
 * IDs before the constructor stores them, so each field is set once and is never null.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.belrivel.smallq.view.ClickableItemDark;

public final class LayoutFemaleAuth2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView body;

  @NonNull
  public final ClickableItemDark ciHeight;

  @NonNull
  public final ClickableItemDark ciJob;

  @NonNull
  public final ClickableItemDark ciWeight;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final EditText etProfile;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNext;

  /**
   * Takes the views in the same order bind finds them; reaching it means none of them was null.
   */
  private LayoutFemaleAuth2Binding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView body, @NonNull ClickableItemDark ciHeight,
      @NonNull ClickableItemDark ciJob, @NonNull ClickableItemDark ciWeight,
      @NonNull ConstraintLayout con, @NonNull EditText etProfile, @NonNull NestedScrollView sv,
      @NonNull TextView title, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.body = body;
    this.ciHeight = ciHeight;
    this.ciJob = ciJob;
    this.ciWeight = ciWeight;
    this.con = con;
    this.etProfile = etProfile;
    this.sv = sv;
    this.title = title;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFemaleAuth2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params; the
    // caller decides how to size it when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFemaleAuth2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView below does it when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_female_auth_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFemaleAuth2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. With body, ci_height and ci_job
    // present but ci_weight absent, id holds R.id.ci_weight and the remaining IDs are never
    // searched.
    missingId: {
      id = R.id.body;
      NestedScrollView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.ci_height;
      ClickableItemDark ciHeight = rootView.findViewById(id);
      if (ciHeight == null) {
        break missingId;
      }

      id = R.id.ci_job;
      ClickableItemDark ciJob = rootView.findViewById(id);
      if (ciJob == null) {
        break missingId;
      }

      id = R.id.ci_weight;
      ClickableItemDark ciWeight = rootView.findViewById(id);
      if (ciWeight == null) {
        break missingId;
      }

      id = R.id.con;
      ConstraintLayout con = rootView.findViewById(id);
      if (con == null) {
        break missingId;
      }

      id = R.id.et_profile;
      EditText etProfile = rootView.findViewById(id);
      if (etProfile == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      return new LayoutFemaleAuth2Binding((RelativeLayout) rootView, body, ciHeight, ciJob,
          ciWeight, con, etProfile, sv, title, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
