/*
 * Binds the activity_mine_ask layout: its RelativeLayout root, eight directly typed descendant
 * views, and one nested BaseTitleBinding built from the view with id title. Both inflate methods
 * produce the view tree and always hand off to bind. bind looks the ids up in order, throws on the
 * first one not found, and otherwise passes everything to the private constructor.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.belrivel.smallq.view.picselect.PicSelector;

public final class ActivityMineAskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final PicSelector picSelector;

  @NonNull
  public final RelativeLayout rlUp;

  /**
   * Holds a BaseTitleBinding rather than a View; the view found under R.id.title is not stored as
   * its own field here.
   */
  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final TextView top1;

  @NonNull
  public final TextView top2;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvLjzx;

  private ActivityMineAskBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInfo,
      @NonNull LinearLayout llBottom, @NonNull PicSelector picSelector,
      @NonNull RelativeLayout rlUp, @NonNull BaseTitleBinding title, @NonNull TextView top1,
      @NonNull TextView top2, @NonNull TextView tvBtn, @NonNull TextView tvLjzx) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.llBottom = llBottom;
    this.picSelector = picSelector;
    this.rlUp = rlUp;
    this.title = title;
    this.top1 = top1;
    this.top2 = top2;
    this.tvBtn = tvBtn;
    this.tvLjzx = tvLjzx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the activity_mine_ask root for bind; a true attachToParent is
    // honoured below by addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the throw below with id left on the missing view. For example,
    // an absent et_info stops the search immediately, and none of the later ids are checked.
    missingId: {
      id = R.id.et_info;
      EditText etInfo = rootView.findViewById(id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pic_selector;
      PicSelector picSelector = rootView.findViewById(id);
      if (picSelector == null) {
        break missingId;
      }

      id = R.id.rl_up;
      RelativeLayout rlUp = rootView.findViewById(id);
      if (rlUp == null) {
        break missingId;
      }

      // The title view is looked up as a plain View and only then handed to BaseTitleBinding.bind;
      // if that call throws, the lookups for top_1 and the ids after it do not run.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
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

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_ljzx;
      TextView tvLjzx = rootView.findViewById(id);
      if (tvLjzx == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; the title argument is the
      // nested binding, not the view found for R.id.title.
      return new ActivityMineAskBinding((RelativeLayout) rootView, etInfo, llBottom, picSelector,
          rlUp, binding_title, top1, top2, tvBtn, tvLjzx);
    }
    // Converts the missing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
