/*
 * Binds the activity_title_activity layout, whose root must be a RelativeLayout. bind looks up 23
 * views by ID in a fixed order and stops at the first one that is absent. The title view is
 * wrapped in a BaseTitleBinding rather than held directly. The inflate overloads only create the
 * view tree and hand it to bind, so bind is the single place where lookups and checks live.
 * Callers then reach each view through the public final fields, with no further lookups.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.belrivel.smallq.R;
import com.belrivel.smallq.view.NoScrollViewPager;

public final class ActivityTitleActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPopJs;

  @NonNull
  public final ImageView ivUserTalkJs;

  @NonNull
  public final TextView ivUserVipJs;

  @NonNull
  public final LinearLayout llPicWxjs;

  @NonNull
  public final LinearLayout llPopWxjs;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final TextView popCw;

  @NonNull
  public final ImageView popJsClose;

  @NonNull
  public final TextView popLj;

  @NonNull
  public final RelativeLayout rlPopJs;

  @NonNull
  public final RelativeLayout rlPopSex;

  @NonNull
  public final RelativeLayout rlPopVip;

  /**
   * This field holds the nested binding for the view with ID title, so that view's own child views
   * are reached through this object rather than through fields here.
   */
  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final TabLayout tlHome;

  @NonNull
  public final TextView tvBecomeVipTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLookAll;

  @NonNull
  public final TextView tvLookMan;

  @NonNull
  public final TextView tvLookWomen;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvUserTalkJs;

  @NonNull
  public final NoScrollViewPager vpHome;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * The parameters follow the field order, so adding a view means changing this list, the fields
   * and the call in bind together.
   */
  private ActivityTitleActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPopJs, @NonNull ImageView ivUserTalkJs, @NonNull TextView ivUserVipJs,
      @NonNull LinearLayout llPicWxjs, @NonNull LinearLayout llPopWxjs, @NonNull ImageView popClose,
      @NonNull TextView popCw, @NonNull ImageView popJsClose, @NonNull TextView popLj,
      @NonNull RelativeLayout rlPopJs, @NonNull RelativeLayout rlPopSex,
      @NonNull RelativeLayout rlPopVip, @NonNull BaseTitleBinding title, @NonNull TabLayout tlHome,
      @NonNull TextView tvBecomeVipTitle, @NonNull TextView tvInfo, @NonNull TextView tvLookAll,
      @NonNull TextView tvLookMan, @NonNull TextView tvLookWomen, @NonNull TextView tvNum,
      @NonNull TextView tvTitleOne, @NonNull TextView tvUserTalkJs,
      @NonNull NoScrollViewPager vpHome) {
    this.rootView = rootView;
    this.btnPopJs = btnPopJs;
    this.ivUserTalkJs = ivUserTalkJs;
    this.ivUserVipJs = ivUserVipJs;
    this.llPicWxjs = llPicWxjs;
    this.llPopWxjs = llPopWxjs;
    this.popClose = popClose;
    this.popCw = popCw;
    this.popJsClose = popJsClose;
    this.popLj = popLj;
    this.rlPopJs = rlPopJs;
    this.rlPopSex = rlPopSex;
    this.rlPopVip = rlPopVip;
    this.title = title;
    this.tlHome = tlHome;
    this.tvBecomeVipTitle = tvBecomeVipTitle;
    this.tvInfo = tvInfo;
    this.tvLookAll = tvLookAll;
    this.tvLookMan = tvLookMan;
    this.tvLookWomen = tvLookWomen;
    this.tvNum = tvNum;
    this.tvTitleOne = tvTitleOne;
    this.tvUserTalkJs = tvUserTalkJs;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params are taken from parent here. The root is added to parent afterwards, and
    // only on request, so the view passed to bind is always the inflated root itself. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_title_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_pop_js;
      // findViewById is generic, so the declared local type decides the cast. A view of another
      // type under this ID fails with ClassCastException at the assignment, not with the
      // missing-view message.
      TextView btnPopJs = rootView.findViewById(id);
      if (btnPopJs == null) {
        break missingId;
      }

      id = R.id.iv_user_talk_js;
      ImageView ivUserTalkJs = rootView.findViewById(id);
      if (ivUserTalkJs == null) {
        break missingId;
      }

      id = R.id.iv_user_vip_js;
      TextView ivUserVipJs = rootView.findViewById(id);
      if (ivUserVipJs == null) {
        break missingId;
      }

      id = R.id.ll_pic_wxjs;
      LinearLayout llPicWxjs = rootView.findViewById(id);
      if (llPicWxjs == null) {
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

      id = R.id.pop_js_close;
      ImageView popJsClose = rootView.findViewById(id);
      if (popJsClose == null) {
        break missingId;
      }

      id = R.id.pop_lj;
      TextView popLj = rootView.findViewById(id);
      if (popLj == null) {
        break missingId;
      }

      id = R.id.rl_pop_js;
      RelativeLayout rlPopJs = rootView.findViewById(id);
      if (rlPopJs == null) {
        break missingId;
      }

      id = R.id.rl_pop_sex;
      RelativeLayout rlPopSex = rootView.findViewById(id);
      if (rlPopSex == null) {
        break missingId;
      }

      id = R.id.rl_pop_vip;
      RelativeLayout rlPopVip = rootView.findViewById(id);
      if (rlPopVip == null) {
        break missingId;
      }

      id = R.id.title;
      // The title view is fetched as a plain View and handed to BaseTitleBinding.bind, which
      // searches only inside it. Anything that bind throws passes straight out of this method.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.tl_home;
      TabLayout tlHome = rootView.findViewById(id);
      if (tlHome == null) {
        break missingId;
      }

      id = R.id.tv_become_vip_title;
      TextView tvBecomeVipTitle = rootView.findViewById(id);
      if (tvBecomeVipTitle == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_look_all;
      TextView tvLookAll = rootView.findViewById(id);
      if (tvLookAll == null) {
        break missingId;
      }

      id = R.id.tv_look_man;
      TextView tvLookMan = rootView.findViewById(id);
      if (tvLookMan == null) {
        break missingId;
      }

      id = R.id.tv_look_women;
      TextView tvLookWomen = rootView.findViewById(id);
      if (tvLookWomen == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = rootView.findViewById(id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_user_talk_js;
      TextView tvUserTalkJs = rootView.findViewById(id);
      if (tvUserTalkJs == null) {
        break missingId;
      }

      id = R.id.vp_home;
      NoScrollViewPager vpHome = rootView.findViewById(id);
      if (vpHome == null) {
        break missingId;
      }

      // This line is reached only when all 23 lookups found a view. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityTitleActivityBinding((RelativeLayout) rootView, btnPopJs, ivUserTalkJs,
          ivUserVipJs, llPicWxjs, llPopWxjs, popClose, popCw, popJsClose, popLj, rlPopJs, rlPopSex,
          rlPopVip, binding_title, tlHome, tvBecomeVipTitle, tvInfo, tvLookAll, tvLookMan,
          tvLookWomen, tvNum, tvTitleOne, tvUserTalkJs, vpHome);
    }
    // getResourceName returns the full package:type/entry name for the ID. For example, if tv_num
    // was the first view missing, the name ends in id/tv_num, and concat appends it to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
