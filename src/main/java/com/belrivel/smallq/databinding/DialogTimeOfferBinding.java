/*
 * Gives typed access to the views of the timed-offer dialog layout. inflate builds the view tree
 * and passes its root to bind, which looks up each required id in turn and either builds the
 * binding or throws naming the first id it could not find. Every field is final and set once in
 * the private constructor, so one binding always refers to one tree.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

/**
 * Holds the views of dialog_time_offer: the limited VIP offers, the payment choice and the
 * countdown.
 */
public final class DialogTimeOfferBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvWxpay;

  private DialogTimeOfferBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
        @NonNull RecyclerView rvOffers, @NonNull TextView tvAlipay, @NonNull TextView tvCountdown,
        @NonNull TextView tvSure, @NonNull TextView tvWxpay) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvOffers = rvOffers;
    this.tvAlipay = tvAlipay;
    this.tvCountdown = tvCountdown;
    this.tvSure = tvSure;
    this.tvWxpay = tvWxpay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true inflate would return the parent instead of this
    // layout's root; the parent still supplies the root's layout params, and attaching is done
    // below by hand.
    View root = inflater.inflate(R.layout.dialog_time_offer, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeOfferBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_offers;
      RecyclerView rvOffers = rootView.findViewById(id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_wxpay;
      TextView tvWxpay = rootView.findViewById(id);
      if (tvWxpay == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new DialogTimeOfferBinding((LinearLayout) rootView, ivClose, rvOffers, tvAlipay,
            tvCountdown, tvSure, tvWxpay);
    }
    // id still holds the lookup that failed, since each step sets it before its findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
