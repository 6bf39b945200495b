/*
 * Wraps the mine_down_girl layout and exposes its LinearLayout root, also stored as llGirl, along
 * with four required TextViews. bind casts the root, then looks up tv_mine_talk, tv_mine_wx, tv_qb
 * and tv_rzzx in that order. If any lookup returns null, it throws a NullPointerException naming
 * that id. Otherwise it builds the instance with final fields. Both inflate overloads end in bind,
 * so every route applies the same checks.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class MineDownGirlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGirl;

  @NonNull
  public final TextView tvMineTalk;

  @NonNull
  public final TextView tvMineWx;

  @NonNull
  public final TextView tvQb;

  @NonNull
  public final TextView tvRzzx;

  private MineDownGirlBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGirl,
      @NonNull TextView tvMineTalk, @NonNull TextView tvMineWx, @NonNull TextView tvQb,
      @NonNull TextView tvRzzx) {
    this.rootView = rootView;
    this.llGirl = llGirl;
    this.tvMineTalk = tvMineTalk;
    this.tvMineWx = tvMineWx;
    this.tvQb = tvQb;
    this.tvRzzx = tvRzzx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDownGirlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDownGirlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When attachToParent is true, the root is
    // added with addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.mine_down_girl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDownGirlBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // llGirl is the root cast to LinearLayout, not a separate child, so it needs no id and
      // cannot trigger the missing-view path. A wrong root type raises ClassCastException instead.
      LinearLayout llGirl = (LinearLayout) rootView;

      // Compared with the mine_down binding, this layout additionally requires tv_mine_wx. The
      // other three ids are checked in the same relative order.
      id = R.id.tv_mine_talk;
      TextView tvMineTalk = rootView.findViewById(id);
      if (tvMineTalk == null) {
        break missingId;
      }

      id = R.id.tv_mine_wx;
      TextView tvMineWx = rootView.findViewById(id);
      if (tvMineWx == null) {
        break missingId;
      }

      id = R.id.tv_qb;
      TextView tvQb = rootView.findViewById(id);
      if (tvQb == null) {
        break missingId;
      }

      id = R.id.tv_rzzx;
      TextView tvRzzx = rootView.findViewById(id);
      if (tvRzzx == null) {
        break missingId;
      }

      return new MineDownGirlBinding((LinearLayout) rootView, llGirl, tvMineTalk, tvMineWx, tvQb,
          tvRzzx);
    }
    // Runs only after a break. id then holds whichever of the four ids failed, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
