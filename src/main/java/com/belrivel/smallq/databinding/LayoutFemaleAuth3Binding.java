/*
 * Binds the layout_female_auth_3 layout: a ConstraintLayout root with a LinearLayout, six
 * ClickableItemDark views and two TextViews. Both inflate methods create the view tree and end in
 * bind. bind resolves the nine IDs one by one and constructs the binding only when every lookup
 * returns a view.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.belrivel.smallq.view.ClickableItemDark;

public final class LayoutFemaleAuth3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final ClickableItemDark ciDrinking;

  @NonNull
  public final ClickableItemDark ciEducation;

  @NonNull
  public final ClickableItemDark ciEmotional;

  @NonNull
  public final ClickableItemDark ciFigure;

  @NonNull
  public final ClickableItemDark ciIncome;

  @NonNull
  public final ClickableItemDark ciSmoking;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNext;

  /**
   * Private; the only caller is bind, after every view has been found.
   */
  private LayoutFemaleAuth3Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout body,
      @NonNull ClickableItemDark ciDrinking, @NonNull ClickableItemDark ciEducation,
      @NonNull ClickableItemDark ciEmotional, @NonNull ClickableItemDark ciFigure,
      @NonNull ClickableItemDark ciIncome, @NonNull ClickableItemDark ciSmoking,
      @NonNull TextView title, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.body = body;
    this.ciDrinking = ciDrinking;
    this.ciEducation = ciEducation;
    this.ciEmotional = ciEmotional;
    this.ciFigure = ciFigure;
    this.ciIncome = ciIncome;
    this.ciSmoking = ciSmoking;
    this.title = title;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFemaleAuth3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is not in any hierarchy
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFemaleAuth3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. When parent is given it only shapes the root's layout
    // params, and addView below attaches the root only if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_female_auth_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFemaleAuth3Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it on the failing lookup. With eight of
    // nine views present and tv_next missing, every earlier check passes and the message names
    // tv_next.
    missingId: {
      id = R.id.body;
      LinearLayout body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.ci_drinking;
      ClickableItemDark ciDrinking = rootView.findViewById(id);
      if (ciDrinking == null) {
        break missingId;
      }

      id = R.id.ci_education;
      ClickableItemDark ciEducation = rootView.findViewById(id);
      if (ciEducation == null) {
        break missingId;
      }

      id = R.id.ci_emotional;
      ClickableItemDark ciEmotional = rootView.findViewById(id);
      if (ciEmotional == null) {
        break missingId;
      }

      id = R.id.ci_figure;
      ClickableItemDark ciFigure = rootView.findViewById(id);
      if (ciFigure == null) {
        break missingId;
      }

      id = R.id.ci_income;
      ClickableItemDark ciIncome = rootView.findViewById(id);
      if (ciIncome == null) {
        break missingId;
      }

      id = R.id.ci_smoking;
      ClickableItemDark ciSmoking = rootView.findViewById(id);
      if (ciSmoking == null) {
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

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every ID was
      // found.
      return new LayoutFemaleAuth3Binding((ConstraintLayout) rootView, body, ciDrinking, ciEducation,
          ciEmotional, ciFigure, ciIncome, ciSmoking, title, tvNext);
    }
    // Runs only after a break and converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
