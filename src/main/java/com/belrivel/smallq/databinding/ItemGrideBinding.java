/*
 * Binds the item_gride layout, a LinearLayout root, to four typed child views. Both inflate
 * overloads build the view tree and pass its root to bind. bind can also be called on a tree that
 * already exists. The object only holds the views it was given and keeps no other state.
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

public final class ItemGrideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnKeys;

  @NonNull
  public final TextView btnWords;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlIv;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ItemGrideBinding(@NonNull LinearLayout rootView, @NonNull TextView btnKeys,
      @NonNull TextView btnWords, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlIv) {
    this.rootView = rootView;
    this.btnKeys = btnKeys;
    this.btnWords = btnWords;
    this.rlBg = rlBg;
    this.rlIv = rlIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets layout params generated by
    // that parent without being added yet. The addView below then attaches it only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrideBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_keys;
      TextView btnKeys = rootView.findViewById(id);
      if (btnKeys == null) {
        break missingId;
      }

      id = R.id.btn_words;
      TextView btnWords = rootView.findViewById(id);
      if (btnWords == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_iv;
      RelativeLayout rlIv = rootView.findViewById(id);
      if (rlIv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view handed to bind is not a LinearLayout, even
      // when all four IDs are found.
      return new ItemGrideBinding((LinearLayout) rootView, btnKeys, btnWords, rlBg, rlIv);
    }
    // id still holds the ID assigned just before the break. A tree lacking btn_words therefore
    // reports a name ending in ":id/btn_words".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
