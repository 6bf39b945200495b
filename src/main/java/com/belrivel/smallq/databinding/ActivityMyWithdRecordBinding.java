/*
 * Wraps the activity_my_withd_record layout. inflate builds the tree and passes the root to bind.
 * bind finds the head TextView, the RecyclerView and the SmartRefreshLayoutC, and wraps the title
 * include in a BaseTitleBinding. The resulting object holds those references, and getRoot returns
 * the RelativeLayout root.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.belrivel.smallq.view.SmartRefreshLayoutC;

public final class ActivityMyWithdRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView head;

  @NonNull
  public final RecyclerView rvWithdList;

  @NonNull
  public final SmartRefreshLayoutC srlWithdList;

  @NonNull
  public final BaseTitleBinding title;

  private ActivityMyWithdRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView head,
      @NonNull RecyclerView rvWithdList, @NonNull SmartRefreshLayoutC srlWithdList,
      @NonNull BaseTitleBinding title) {
    this.rootView = rootView;
    this.head = head;
    this.rvWithdList = rvWithdList;
    this.srlWithdList = srlWithdList;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWithdRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWithdRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params here. Attachment is done explicitly so bind always
    // receives the layout's root.
    View root = inflater.inflate(R.layout.activity_my_withd_record, parent, false);
    if (attachToParent) {
      // attachToParent true must come with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWithdRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.head;
      // The typed local casts the result, so a non-TextView under this id throws
      // ClassCastException instead of taking the missing-view path.
      TextView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.rv_withd_list;
      RecyclerView rvWithdList = rootView.findViewById(id);
      if (rvWithdList == null) {
        break missingId;
      }

      id = R.id.srl_withd_list;
      SmartRefreshLayoutC srlWithdList = rootView.findViewById(id);
      if (srlWithdList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Built right after its view is found. Because title is the last id checked, this nested
      // bind runs only once the other three views exist.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      // The layout's top element must be a RelativeLayout for this cast to pass.
      return new ActivityMyWithdRecordBinding((RelativeLayout) rootView, head, rvWithdList,
          srlWithdList, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
