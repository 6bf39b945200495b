/*
 * Binds the dialog_choose layout, a RelativeLayout root that holds a market container, cancel and
 * confirm text views, a title and one plain View. The static inflate methods create the tree and
 * defer to bind, which resolves every child and builds a holder whose fields are all final. The
 * static methods keep no state between calls, so each call yields a fresh binding.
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

public final class DialogChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMarket;

  @NonNull
  public final TextView tvSelectorCancel;

  @NonNull
  public final TextView tvSelectorSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View because its lookup does no cast, so a widget of any class under this id
   * satisfies it.
   */
  @NonNull
  public final View view;

  private DialogChooseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llMarket,
      @NonNull TextView tvSelectorCancel, @NonNull TextView tvSelectorSure,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.llMarket = llMarket;
    this.tvSelectorCancel = tvSelectorCancel;
    this.tvSelectorSure = tvSelectorSure;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_market;
      LinearLayout llMarket = (LinearLayout) rootView.findViewById(id);
      if (llMarket == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the other lookups, this one needs no cast, so a missing id can make it fail here
      // but a type mismatch cannot.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout. Passing any other root
      // to bind throws ClassCastException here, after all the children were found.
      return new DialogChooseBinding((RelativeLayout) rootView, llMarket, tvSelectorCancel,
          tvSelectorSure, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
