/*
 * Holds typed references to the views of the activity_mine_ktvip layout: an image, a RecyclerView,
 * the title binding and four text views. The inflate overloads build the layout and defer to bind.
 * bind looks up each view in a fixed order and either returns a fully populated binding or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class ActivityMineKtvipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWx;

  private ActivityMineKtvipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTop,
      @NonNull RecyclerView rv, @NonNull BaseTitleBinding title, @NonNull TextView tvAli,
      @NonNull TextView tvPay, @NonNull TextView tvTime, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.rv = rv;
    this.title = title;
    this.tvAli = tvAli;
    this.tvPay = tvPay;
    this.tvTime = tvTime;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineKtvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineKtvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching happens below, so bind receives the
    // new root and not parent.
    View root = inflater.inflate(R.layout.activity_mine_ktvip, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineKtvipBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported after the block.
    int id;
    // A null at any step jumps past the return straight to the exception, with id still set to
    // that view; for example, if tv_pay is absent, tv_time and tv_wx are never looked up.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title view is wrapped through BaseTitleBinding.bind before the text views are checked,
      // and the constructor receives that wrapper.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.tv_ali;
      TextView tvAli = rootView.findViewById(id);
      if (tvAli == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new ActivityMineKtvipBinding((RelativeLayout) rootView, ivTop, rv, binding_title,
          tvAli, tvPay, tvTime, tvWx);
    }
    // The resource name, such as com.belrivel.smallq:id/tv_pay, shows which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
