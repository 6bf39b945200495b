/*
 * Gives typed access to the user_top view tree, which has a RelativeLayout root, three
 * LinearLayouts, five TextViews and three plain Views. The inflate overloads create the tree and
 * pass it to bind. bind looks up eleven children by ID, aliases the root as lyTitle after the
 * first three lookups, and builds the holder only once every lookup has succeeded. The fields are
 * final and public, so callers read them directly for as long as the binding lives.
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

public final class UserTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLeave;

  @NonNull
  public final LinearLayout llTopLeft;

  @NonNull
  public final LinearLayout llTopRight;

  /**
   * This is the same object as the private root. It comes from a cast, not an ID lookup.
   */
  @NonNull
  public final RelativeLayout lyTitle;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvUser;

  /**
   * view03, viewLeft and viewRight are typed as View, so any widget class with the matching ID is
   * accepted. Only absence fails.
   */
  @NonNull
  public final View view03;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private UserTopBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llLeave,
      @NonNull LinearLayout llTopLeft, @NonNull LinearLayout llTopRight,
      @NonNull RelativeLayout lyTitle, @NonNull TextView tvBz, @NonNull TextView tvInfo,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvUser,
      @NonNull View view03, @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.llLeave = llLeave;
    this.llTopLeft = llTopLeft;
    this.llTopRight = llTopRight;
    this.lyTitle = lyTitle;
    this.tvBz = tvBz;
    this.tvInfo = tvInfo;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvUser = tvUser;
    this.view03 = view03;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params; the root is attached solely by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The first three lookups run before the root cast. A tree missing ll_leave, ll_top_left or
      // ll_top_right reports that ID even if its root is not a RelativeLayout.
      id = R.id.ll_leave;
      // The generic result is cast on assignment. A view with this ID that is not a LinearLayout
      // throws ClassCastException, not the missing-ID exception.
      LinearLayout llLeave = rootView.findViewById(id);
      if (llLeave == null) {
        break missingId;
      }

      id = R.id.ll_top_left;
      LinearLayout llTopLeft = rootView.findViewById(id);
      if (llTopLeft == null) {
        break missingId;
      }

      id = R.id.ll_top_right;
      LinearLayout llTopRight = rootView.findViewById(id);
      if (llTopRight == null) {
        break missingId;
      }

      // Throws ClassCastException for a root of another type, but only after the three
      // LinearLayout lookups have succeeded.
      RelativeLayout lyTitle = (RelativeLayout) rootView;

      id = R.id.tv_bz;
      TextView tvBz = rootView.findViewById(id);
      if (tvBz == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.view_03;
      // With View as the target type, this assignment cannot fail on class. The null check is the
      // only requirement.
      View view03 = rootView.findViewById(id);
      if (view03 == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      // The same root object is passed as both the private root and lyTitle.
      return new UserTopBinding((RelativeLayout) rootView, llLeave, llTopLeft, llTopRight, lyTitle,
          tvBz, tvInfo, tvLeft, tvRight, tvUser, view03, viewLeft, viewRight);
    }
    // id holds the ID whose lookup failed. For example, a tree without tv_user yields a message
    // ending in tv_user's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
