/*
 * Binds seven views of the activity_hd_jubao layout to fields on a RelativeLayout root, among them
 * an app-defined PicSelector and an included title wrapped in a BaseTitleBinding. Both inflate
 * overloads end in bind, which looks up each id in turn and throws, naming the first one missing.
 * Otherwise bind builds the instance.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.belrivel.smallq.view.picselect.PicSelector;

public final class ActivityHdJubaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final PicSelector picSelector;

  /**
   * title is a BaseTitleBinding, so the included title's views are reached through that object
   * rather than through this class.
   */
  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final TextView top1;

  @NonNull
  public final TextView top2;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvBtn;

  private ActivityHdJubaoBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInfo,
      @NonNull PicSelector picSelector, @NonNull BaseTitleBinding title, @NonNull TextView top1,
      @NonNull TextView top2, @NonNull TextView topTitle, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.picSelector = picSelector;
    this.title = title;
    this.top1 = top1;
    this.top2 = top2;
    this.topTitle = topTitle;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHdJubaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because attach is false, the inflater returns the inflated root. parent is used only for
   * layout params and for the addView below, and it must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityHdJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hd_jubao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHdJubaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_info;
      EditText etInfo = rootView.findViewById(id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.pic_selector;
      PicSelector picSelector = rootView.findViewById(id);
      if (picSelector == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Wrapping happens before top_1 is looked up, so an exception from this nested bind comes
      // ahead of any later missing id.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.top_1;
      TextView top1 = rootView.findViewById(id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.top_2;
      TextView top2 = rootView.findViewById(id);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a RelativeLayout makes
      // this cast throw ClassCastException.
      return new ActivityHdJubaoBinding((RelativeLayout) rootView, etInfo, picSelector,
          binding_title, top1, top2, topTitle, tvBtn);
    }
    // Names the failing entry, for example one ending in id/pic_selector when only the PicSelector
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
