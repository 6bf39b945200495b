/*
 * Wraps the fragment_mine layout, a RelativeLayout whose child views are exposed as public final
 * fields. inflate creates the tree from the layout resource and hands its root to bind. bind looks
 * up each id under that root and either builds the binding from all of them or throws
 * NullPointerException naming the first id it could not find. The constructor is private and bind
 * is its only caller, so no instance holds a null view. The local type at each lookup also fixes
 * the widget class the layout must use for that id.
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

/**
 * Holds nothing but the root and its child view references, and sets no listeners or values on
 * them.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as RelativeLayout, so if the view with id czp is of another class, the assignment in
   * bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout czp;

  /**
   * Like every TextView field here, any TextView subclass with this id is accepted by bind.
   */
  @NonNull
  public final TextView dtNum;

  @NonNull
  public final TextView iloveNum;

  /**
   * Like every ImageView field here, any ImageView subclass with this id passes, and any other
   * class makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView ivRz;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivWxPubQrcode;

  /**
   * bind finds ll_pop_bind, ll_pop_bind_no and ll_pop_wxjs in that order, so if several are absent
   * the error names ll_pop_bind.
   */
  @NonNull
  public final LinearLayout llPopBind;

  @NonNull
  public final LinearLayout llPopBindNo;

  @NonNull
  public final LinearLayout llPopWxjs;

  @NonNull
  public final TextView loveiNum;

  @NonNull
  public final ImageView popBindNoClose;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final ImageView popCloseBind;

  @NonNull
  public final RelativeLayout rlDt;

  @NonNull
  public final RelativeLayout rlGoodMe;

  /**
   * bind looks up rl_i_like before rl_invite, because the underscore after the i sorts before the
   * letter n in the name order.
   */
  @NonNull
  public final RelativeLayout rlILike;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final RelativeLayout rlLikeMe;

  @NonNull
  public final RelativeLayout rlMineData;

  @NonNull
  public final RelativeLayout rlPopBind;

  @NonNull
  public final RelativeLayout rlPopBindNo;

  @NonNull
  public final RelativeLayout rlPopSc;

  @NonNull
  public final RelativeLayout rlPopZan;

  @NonNull
  public final RelativeLayout rlScsp;

  @NonNull
  public final RelativeLayout rlSczp;

  @NonNull
  public final RelativeLayout rlUser;

  /**
   * bind reaches rv before rv_mine_xc, so when both are absent the message names rv.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvMineXc;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCzp;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvKt;

  /**
   * tv_kt is looked up just before tv_kt_time, with the shorter name coming first in the order.
   */
  @NonNull
  public final TextView tvKtTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoPic;

  @NonNull
  public final TextView tvPopBtn;

  @NonNull
  public final TextView tvPopName;

  @NonNull
  public final TextView tvPopScNo;

  @NonNull
  public final TextView tvTalk;

  @NonNull
  public final TextView tvUnbind;

  @NonNull
  public final TextView tvZanNum;

  @NonNull
  public final TextView zanNum;

  /**
   * Receives the root and the 42 child views in the order bind finds them and only stores them,
   * relying on bind having already rejected nulls.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout czp,
      @NonNull TextView dtNum, @NonNull TextView iloveNum, @NonNull ImageView ivRz,
      @NonNull ImageView ivUser, @NonNull ImageView ivWxPubQrcode,
      @NonNull LinearLayout llPopBind, @NonNull LinearLayout llPopBindNo,
      @NonNull LinearLayout llPopWxjs, @NonNull TextView loveiNum,
      @NonNull ImageView popBindNoClose, @NonNull ImageView popClose,
      @NonNull ImageView popCloseBind, @NonNull RelativeLayout rlDt,
      @NonNull RelativeLayout rlGoodMe, @NonNull RelativeLayout rlILike,
      @NonNull RelativeLayout rlInvite, @NonNull RelativeLayout rlLikeMe,
      @NonNull RelativeLayout rlMineData, @NonNull RelativeLayout rlPopBind,
      @NonNull RelativeLayout rlPopBindNo, @NonNull RelativeLayout rlPopSc,
      @NonNull RelativeLayout rlPopZan, @NonNull RelativeLayout rlScsp,
      @NonNull RelativeLayout rlSczp, @NonNull RelativeLayout rlUser, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvMineXc, @NonNull TextView tvCancle, @NonNull TextView tvCzp,
      @NonNull TextView tvInfo, @NonNull TextView tvKt, @NonNull TextView tvKtTime,
      @NonNull TextView tvName, @NonNull TextView tvNoPic, @NonNull TextView tvPopBtn,
      @NonNull TextView tvPopName, @NonNull TextView tvPopScNo, @NonNull TextView tvTalk,
      @NonNull TextView tvUnbind, @NonNull TextView tvZanNum, @NonNull TextView zanNum) {
    this.rootView = rootView;
    this.czp = czp;
    this.dtNum = dtNum;
    this.iloveNum = iloveNum;
    this.ivRz = ivRz;
    this.ivUser = ivUser;
    this.ivWxPubQrcode = ivWxPubQrcode;
    this.llPopBind = llPopBind;
    this.llPopBindNo = llPopBindNo;
    this.llPopWxjs = llPopWxjs;
    this.loveiNum = loveiNum;
    this.popBindNoClose = popBindNoClose;
    this.popClose = popClose;
    this.popCloseBind = popCloseBind;
    this.rlDt = rlDt;
    this.rlGoodMe = rlGoodMe;
    this.rlILike = rlILike;
    this.rlInvite = rlInvite;
    this.rlLikeMe = rlLikeMe;
    this.rlMineData = rlMineData;
    this.rlPopBind = rlPopBind;
    this.rlPopBindNo = rlPopBindNo;
    this.rlPopSc = rlPopSc;
    this.rlPopZan = rlPopZan;
    this.rlScsp = rlScsp;
    this.rlSczp = rlSczp;
    this.rlUser = rlUser;
    this.rv = rv;
    this.rvMineXc = rvMineXc;
    this.tvCancle = tvCancle;
    this.tvCzp = tvCzp;
    this.tvInfo = tvInfo;
    this.tvKt = tvKt;
    this.tvKtTime = tvKtTime;
    this.tvName = tvName;
    this.tvNoPic = tvNoPic;
    this.tvPopBtn = tvPopBtn;
    this.tvPopName = tvPopName;
    this.tvPopScNo = tvPopScNo;
    this.tvTalk = tvTalk;
    this.tvUnbind = tvUnbind;
    this.tvZanNum = tvZanNum;
    this.zanNum = zanNum;
  }

  /**
   * Returns the view bind was given, cast to RelativeLayout. For a binding made by inflate, this
   * is the top of the tree inflated from fragment_mine.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root, and the root stays
   * unattached until the caller adds it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done on the next line, so bind sees the same root either way. With attachToParent true and a
    // null parent, addView throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the failed id. Its only normal exit is the return inside it.
    missingId: {
      // Lookups run in ascending order of id name, czp first and zan_num last, so when several
      // views are absent the message names the earliest in that order.
      id = R.id.czp;
      RelativeLayout czp = rootView.findViewById(id);
      // A null here means no view under the root has id czp, and breaking out leaves id set to
      // R.id.czp for the error message.
      if (czp == null) {
        break missingId;
      }

      // Each following step repeats the same pattern: set id, look it up, and break on null before
      // any later view is touched.
      id = R.id.dt_num;
      TextView dtNum = rootView.findViewById(id);
      if (dtNum == null) {
        break missingId;
      }

      id = R.id.ilove_num;
      TextView iloveNum = rootView.findViewById(id);
      if (iloveNum == null) {
        break missingId;
      }

      id = R.id.iv_rz;
      ImageView ivRz = rootView.findViewById(id);
      if (ivRz == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.iv_wx_pub_qrcode;
      ImageView ivWxPubQrcode = rootView.findViewById(id);
      if (ivWxPubQrcode == null) {
        break missingId;
      }

      id = R.id.ll_pop_bind;
      LinearLayout llPopBind = rootView.findViewById(id);
      if (llPopBind == null) {
        break missingId;
      }

      id = R.id.ll_pop_bind_no;
      LinearLayout llPopBindNo = rootView.findViewById(id);
      if (llPopBindNo == null) {
        break missingId;
      }

      id = R.id.ll_pop_wxjs;
      LinearLayout llPopWxjs = rootView.findViewById(id);
      if (llPopWxjs == null) {
        break missingId;
      }

      id = R.id.lovei_num;
      TextView loveiNum = rootView.findViewById(id);
      if (loveiNum == null) {
        break missingId;
      }

      id = R.id.pop_bind_no_close;
      ImageView popBindNoClose = rootView.findViewById(id);
      if (popBindNoClose == null) {
        break missingId;
      }

      id = R.id.pop_close;
      ImageView popClose = rootView.findViewById(id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.pop_close_bind;
      ImageView popCloseBind = rootView.findViewById(id);
      if (popCloseBind == null) {
        break missingId;
      }

      id = R.id.rl_dt;
      RelativeLayout rlDt = rootView.findViewById(id);
      if (rlDt == null) {
        break missingId;
      }

      id = R.id.rl_good_me;
      RelativeLayout rlGoodMe = rootView.findViewById(id);
      if (rlGoodMe == null) {
        break missingId;
      }

      id = R.id.rl_i_like;
      RelativeLayout rlILike = rootView.findViewById(id);
      if (rlILike == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      RelativeLayout rlInvite = rootView.findViewById(id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rl_like_me;
      RelativeLayout rlLikeMe = rootView.findViewById(id);
      if (rlLikeMe == null) {
        break missingId;
      }

      id = R.id.rl_mine_data;
      RelativeLayout rlMineData = rootView.findViewById(id);
      if (rlMineData == null) {
        break missingId;
      }

      id = R.id.rl_pop_bind;
      RelativeLayout rlPopBind = rootView.findViewById(id);
      if (rlPopBind == null) {
        break missingId;
      }

      id = R.id.rl_pop_bind_no;
      RelativeLayout rlPopBindNo = rootView.findViewById(id);
      if (rlPopBindNo == null) {
        break missingId;
      }

      id = R.id.rl_pop_sc;
      RelativeLayout rlPopSc = rootView.findViewById(id);
      if (rlPopSc == null) {
        break missingId;
      }

      id = R.id.rl_pop_zan;
      RelativeLayout rlPopZan = rootView.findViewById(id);
      if (rlPopZan == null) {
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

      id = R.id.rl_user;
      RelativeLayout rlUser = rootView.findViewById(id);
      if (rlUser == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants and returns the first match in
      // traversal order, so if two views shared an id only that first one would be bound.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_mine_xc;
      RecyclerView rvMineXc = rootView.findViewById(id);
      if (rvMineXc == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_czp;
      TextView tvCzp = rootView.findViewById(id);
      if (tvCzp == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_kt;
      TextView tvKt = rootView.findViewById(id);
      if (tvKt == null) {
        break missingId;
      }

      id = R.id.tv_kt_time;
      TextView tvKtTime = rootView.findViewById(id);
      if (tvKtTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_pic;
      TextView tvNoPic = rootView.findViewById(id);
      if (tvNoPic == null) {
        break missingId;
      }

      id = R.id.tv_pop_btn;
      TextView tvPopBtn = rootView.findViewById(id);
      if (tvPopBtn == null) {
        break missingId;
      }

      id = R.id.tv_pop_name;
      TextView tvPopName = rootView.findViewById(id);
      if (tvPopName == null) {
        break missingId;
      }

      id = R.id.tv_pop_sc_no;
      TextView tvPopScNo = rootView.findViewById(id);
      if (tvPopScNo == null) {
        break missingId;
      }

      id = R.id.tv_talk;
      TextView tvTalk = rootView.findViewById(id);
      if (tvTalk == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = rootView.findViewById(id);
      if (tvUnbind == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView tvZanNum = rootView.findViewById(id);
      if (tvZanNum == null) {
        break missingId;
      }

      // zan_num is the final lookup, so its absence is reported only after all 41 other views were
      // found.
      id = R.id.zan_num;
      TextView zanNum = rootView.findViewById(id);
      if (zanNum == null) {
        break missingId;
      }

      // Reached only when all 42 lookups succeed. The root cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new FragmentMineBinding((RelativeLayout) rootView, czp, dtNum, iloveNum, ivRz, ivUser,
          ivWxPubQrcode, llPopBind, llPopBindNo, llPopWxjs, loveiNum, popBindNoClose, popClose,
          popCloseBind, rlDt, rlGoodMe, rlILike, rlInvite, rlLikeMe, rlMineData, rlPopBind,
          rlPopBindNo, rlPopSc, rlPopZan, rlScsp, rlSczp, rlUser, rv, rvMineXc, tvCancle, tvCzp,
          tvInfo, tvKt, tvKtTime, tvName, tvNoPic, tvPopBtn, tvPopName, tvPopScNo, tvTalk,
          tvUnbind, tvZanNum, zanNum);
    }
    // For example, if tv_talk is absent, the 38 lookups before it succeed and id is left as
    // R.id.tv_talk. getResourceName then turns it into a full name of the form package:id/tv_talk.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException and no partial binding is returned, so a
    // caller that wants to recover must catch that type around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
