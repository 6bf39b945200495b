/*
 * Binds the activity_mine_hd layout and gives typed access to fifteen descendant views, among them
 * a RecyclerView. It also holds a nested BaseTitleBinding for the view with id title, and the
 * RelativeLayout root. Creation goes through inflate, which inflates without attaching, optionally
 * adds the root to a parent, and always ends in bind. bind resolves the sixteen ids in a fixed
 * order and either returns a binding whose field references never change or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class ActivityMineHdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final LinearLayout llPopWxjs;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final TextView popCw;

  @NonNull
  public final TextView popLj;

  @NonNull
  public final RelativeLayout rlNodate;

  @NonNull
  public final RelativeLayout rlPopSc;

  @NonNull
  public final RelativeLayout rlPopVip;

  @NonNull
  public final RelativeLayout rlScsp;

  @NonNull
  public final RelativeLayout rlSczp;

  /**
   * Only the RecyclerView reference is bound here; nothing in this class sets an adapter or layout
   * manager, so the caller has to do that.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * A nested binding built by BaseTitleBinding.bind from the view with id title, not the title
   * view itself.
   */
  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvFabu;

  @NonNull
  public final TextView tvPopScNo;

  /**
   * Arguments are taken in the same order bind passes them; several neighbouring parameters share
   * a type, so a reordering would compile yet bind the wrong views.
   */
  private ActivityMineHdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivFb, @NonNull LinearLayout llPopWxjs, @NonNull ImageView popClose,
      @NonNull TextView popCw, @NonNull TextView popLj, @NonNull RelativeLayout rlNodate,
      @NonNull RelativeLayout rlPopSc, @NonNull RelativeLayout rlPopVip,
      @NonNull RelativeLayout rlScsp, @NonNull RelativeLayout rlSczp, @NonNull RecyclerView rv,
      @NonNull BaseTitleBinding title, @NonNull TextView tv, @NonNull TextView tvFabu,
      @NonNull TextView tvPopScNo) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivFb = ivFb;
    this.llPopWxjs = llPopWxjs;
    this.popClose = popClose;
    this.popCw = popCw;
    this.popLj = popLj;
    this.rlNodate = rlNodate;
    this.rlPopSc = rlPopSc;
    this.rlPopVip = rlPopVip;
    this.rlScsp = rlScsp;
    this.rlSczp = rlSczp;
    this.rv = rv;
    this.title = title;
    this.tv = tv;
    this.tvFabu = tvFabu;
    this.tvPopScNo = tvPopScNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineHdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a parent
    // and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the activity_mine_hd root, which bind casts to RelativeLayout;
    // returning parent instead would break that cast.
    View root = inflater.inflate(R.layout.activity_mine_hd, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the root is added before bind has checked any ids.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineHdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so a break leaves it on the first missing view. For
    // example, if iv and iv_fb resolve but ll_pop_wxjs does not, id holds R.id.ll_pop_wxjs, and
    // the ids after it are never looked up.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_fb;
      ImageView ivFb = rootView.findViewById(id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.ll_pop_wxjs;
      LinearLayout llPopWxjs = rootView.findViewById(id);
      if (llPopWxjs == null) {
        break missingId;
      }

      id = R.id.pop_close;
      ImageView popClose = rootView.findViewById(id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.pop_cw;
      TextView popCw = rootView.findViewById(id);
      if (popCw == null) {
        break missingId;
      }

      id = R.id.pop_lj;
      TextView popLj = rootView.findViewById(id);
      if (popLj == null) {
        break missingId;
      }

      id = R.id.rl_nodate;
      RelativeLayout rlNodate = rootView.findViewById(id);
      if (rlNodate == null) {
        break missingId;
      }

      id = R.id.rl_pop_sc;
      RelativeLayout rlPopSc = rootView.findViewById(id);
      if (rlPopSc == null) {
        break missingId;
      }

      id = R.id.rl_pop_vip;
      RelativeLayout rlPopVip = rootView.findViewById(id);
      if (rlPopVip == null) {
        break missingId;
      }

      id = R.id.rl_scsp;
      RelativeLayout rlScsp = rootView.findViewById(id);
      if (rlScsp == null) {
        break missingId;
      }

      id = R.id.rl_sczp;
      RelativeLayout rlSczp = rootView.findViewById(id);
      if (rlSczp == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The title view is found as a plain View and then passed to BaseTitleBinding.bind; if that
      // call throws, the lookups from tv onward are skipped.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_fabu;
      TextView tvFabu = rootView.findViewById(id);
      if (tvFabu == null) {
        break missingId;
      }

      id = R.id.tv_pop_sc_no;
      TextView tvPopScNo = rootView.findViewById(id);
      if (tvPopScNo == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // bind was given a root that is not a RelativeLayout.
      return new ActivityMineHdBinding((RelativeLayout) rootView, iv, ivFb, llPopWxjs, popClose,
          popCw, popLj, rlNodate, rlPopSc, rlPopVip, rlScsp, rlSczp, rv, binding_title, tv, tvFabu,
          tvPopScNo);
    }
    // Reached only through a break; getResourceName yields a package:type/entry name so the
    // message shows which layout id was absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // methods, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
