/*
 * Binds the user_right view tree, whose RelativeLayout root contains an image, a RecyclerView, a
 * nested RelativeLayout and a text view. The inflate overloads build the tree and delegate to
 * bind. bind checks four children by ID and casts the root partway through, then returns an
 * immutable holder. A missing child ends binding with a NullPointerException that names the
 * child's resource.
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

public final class UserRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * This is the same object as the private root. It is obtained by cast, with no ID lookup.
   */
  @NonNull
  public final RelativeLayout llRight;

  @NonNull
  public final RelativeLayout rlNodate;

  @NonNull
  public final RecyclerView rvDt;

  @NonNull
  public final TextView tv;

  private UserRightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout llRight, @NonNull RelativeLayout rlNodate,
      @NonNull RecyclerView rvDt, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.llRight = llRight;
    this.rlNodate = rlNodate;
    this.rvDt = rvDt;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // iv is checked before the root is cast. A tree lacking iv reports that ID even if its root
      // is not a RelativeLayout.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // Throws ClassCastException for any other root type, but only once iv has been found.
      RelativeLayout llRight = (RelativeLayout) rootView;

      id = R.id.rl_nodate;
      RelativeLayout rlNodate = rootView.findViewById(id);
      if (rlNodate == null) {
        break missingId;
      }

      id = R.id.rv_dt;
      RecyclerView rvDt = rootView.findViewById(id);
      if (rvDt == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. The root object fills both the private
      // root and llRight.
      return new UserRightBinding((RelativeLayout) rootView, iv, llRight, rlNodate, rvDt, tv);
    }
    // id holds the ID of the lookup that just failed, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
