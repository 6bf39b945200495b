/*
 * Binds the tab_item_layout_order layout: a RelativeLayout root with an indicator view and two
 * TextViews, all three required. bind finds tab_item_indicator, tab_item_text and tab_right_text
 * in that order. The first one missing makes it throw a NullPointerException carrying that id's
 * resource name. Either inflate overload ends in bind, so an instance exists only when all three
 * children were found.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class TabItemLayoutOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View tabItemIndicator;

  @NonNull
  public final TextView tabItemText;

  @NonNull
  public final TextView tabRightText;

  private TabItemLayoutOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull View tabItemIndicator, @NonNull TextView tabItemText,
      @NonNull TextView tabRightText) {
    this.rootView = rootView;
    this.tabItemIndicator = tabItemIndicator;
    this.tabItemText = tabItemText;
    this.tabRightText = tabRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemLayoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemLayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. addView does so afterwards when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_item_layout_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemLayoutOrderBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tab_item_indicator;
      // tabItemIndicator is typed as plain View, so any widget type under this id is accepted
      // without a cast failure. Only its absence stops the bind.
      View tabItemIndicator = rootView.findViewById(id);
      if (tabItemIndicator == null) {
        break missingId;
      }

      id = R.id.tab_item_text;
      TextView tabItemText = rootView.findViewById(id);
      if (tabItemText == null) {
        break missingId;
      }

      id = R.id.tab_right_text;
      TextView tabRightText = rootView.findViewById(id);
      if (tabRightText == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root of any type other than RelativeLayout throws
      // ClassCastException here after the three lookups pass.
      return new TabItemLayoutOrderBinding((RelativeLayout) rootView, tabItemIndicator, tabItemText,
          tabRightText);
    }
    // For instance, if tab_right_text is missing, the first two lookups succeed, id stays
    // R.id.tab_right_text, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
