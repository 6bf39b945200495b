/*
 * Binds the item_qb layout. Its RelativeLayout root is exposed both as the root and as rlAll,
 * alongside two TextViews. The inflate overloads create the tree and pass it to bind; bind takes
 * rlAll from the root itself and searches only for the two text views. A binding is built only
 * when both are found.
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

public final class ItemQbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvZuan;

  private ItemQbBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlAll,
      @NonNull TextView tvMoney, @NonNull TextView tvZuan) {
    this.rootView = rootView;
    this.rlAll = rlAll;
    this.tvMoney = tvMoney;
    this.tvZuan = tvZuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params during inflation. Attaching is left to the explicit
    // addView, so root is the item layout.
    View root = inflater.inflate(R.layout.item_qb, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQbBinding bind(@NonNull View rootView) {
    int id;
    // The root cast inside the block runs before any lookup. A root that is not a RelativeLayout
    // fails with ClassCastException before any id is checked.
    missingId: {
      // The root layout itself is the rl_all view.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      // The first id searched is tv_money, because rlAll needs no search. A missing tv_money
      // leaves id at that value when the block is left.
      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_zuan;
      TextView tvZuan = rootView.findViewById(id);
      if (tvZuan == null) {
        break missingId;
      }

      // rootView and rlAll are the same object, so changes through either one reach the same view.
      return new ItemQbBinding((RelativeLayout) rootView, rlAll, tvMoney, tvZuan);
    }
    // Names the first missing text view by its resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
