/*
 * Wraps the activity_my_invite_list layout. inflate builds the tree and bind resolves six ids
 * under its root. The title include is wrapped in a BaseTitleBinding, and the LinearLayout,
 * RecyclerView, SmartRefreshLayoutC and two TextViews are held directly. Callers use the public
 * fields after inflating, and getRoot gives the LinearLayout root.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.belrivel.smallq.view.SmartRefreshLayoutC;

public final class ActivityMyInviteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlPercentSet;

  @NonNull
  public final RecyclerView rvInviteList;

  @NonNull
  public final SmartRefreshLayoutC srlInviteList;

  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPercentTitle;

  /**
   * Arguments are stored by position. tvPercent and tvPercentTitle share a type, so swapping them
   * in the call from bind would compile.
   */
  private ActivityMyInviteListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlPercentSet, @NonNull RecyclerView rvInviteList,
      @NonNull SmartRefreshLayoutC srlInviteList, @NonNull BaseTitleBinding title,
      @NonNull TextView tvPercent, @NonNull TextView tvPercentTitle) {
    this.rootView = rootView;
    this.rlPercentSet = rlPercentSet;
    this.rvInviteList = rvInviteList;
    this.srlInviteList = srlInviteList;
    this.title = title;
    this.tvPercent = tvPercent;
    this.tvPercentTitle = tvPercentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the returned view is this layout's root. The parent, when present,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_invite_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInviteListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rl_percent_set;
      // The declared type LinearLayout is enforced by the implicit cast on this assignment. If the
      // layout puts another view class under rl_percent_set, this throws ClassCastException rather
      // than reporting the id as missing.
      LinearLayout rlPercentSet = rootView.findViewById(id);
      if (rlPercentSet == null) {
        break missingId;
      }

      id = R.id.rv_invite_list;
      RecyclerView rvInviteList = rootView.findViewById(id);
      if (rvInviteList == null) {
        break missingId;
      }

      id = R.id.srl_invite_list;
      SmartRefreshLayoutC srlInviteList = rootView.findViewById(id);
      if (srlInviteList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is created before tv_percent is checked, so a failure inside it is
      // raised first.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      // Checked last, so tv_percent_title is reported only when every other view was found.
      id = R.id.tv_percent_title;
      TextView tvPercentTitle = rootView.findViewById(id);
      if (tvPercentTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityMyInviteListBinding((LinearLayout) rootView, rlPercentSet, rvInviteList,
          srlInviteList, binding_title, tvPercent, tvPercentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
