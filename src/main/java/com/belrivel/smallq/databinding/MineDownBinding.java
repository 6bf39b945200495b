/*
 * Wraps the mine_down layout, whose root is a LinearLayout, and binds three required TextViews by
 * id. The root is exposed twice: through getRoot and through the llMan field. bind resolves the
 * children in order and throws a NullPointerException naming the first id it cannot find.
 * Inflation routes through bind, so both paths apply the same checks.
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

public final class MineDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final TextView tvMineTalk;

  @NonNull
  public final TextView tvQb;

  @NonNull
  public final TextView tvRzzx;

  private MineDownBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMan,
      @NonNull TextView tvMineTalk, @NonNull TextView tvQb, @NonNull TextView tvRzzx) {
    this.rootView = rootView;
    this.llMan = llMan;
    this.tvMineTalk = tvMineTalk;
    this.tvQb = tvQb;
    this.tvRzzx = tvRzzx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, which runs only for attachToParent true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDownBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // llMan is the root itself rather than a looked-up child, so llMan and getRoot return the
      // same object. A root that is not a LinearLayout fails here with ClassCastException before
      // any id is checked.
      LinearLayout llMan = (LinearLayout) rootView;

      // This is the first assignment of id, and it happens before any break can occur, so the
      // error path below always has an id to report.
      id = R.id.tv_mine_talk;
      TextView tvMineTalk = rootView.findViewById(id);
      if (tvMineTalk == null) {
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

      return new MineDownBinding((LinearLayout) rootView, llMan, tvMineTalk, tvQb, tvRzzx);
    }
    // For a missing tv_qb, the message ends with the resource name of R.id.tv_qb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
