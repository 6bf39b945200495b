/*
 * Gives typed access to the 26 views of the activity fragment layout, from the banner and tab
 * pager to several pop-up containers and their buttons. inflate creates the tree and passes its
 * root to bind, which resolves every id in alphabetical id order and stops at the first one
 * missing, throwing with its resource name. Only a complete lookup reaches the private
 * constructor, so every public field of a built binding is non-null and final. The class only
 * holds the views: showing pop-ups, filling the list and linking the tabs to the pager are left to
 * its callers.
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
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import cc.runa.rsupport.widget.banner.RBanner;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of fragment_activity: filter, banner, topic strip, tabs and pager of the post
 * lists, and the VIP, publish-choice, gender-filter and chat-unlock pop-ups.
 */
public final class FragmentActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to RelativeLayout, so the layout's top
   * view must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById is generic, so storing its result as RBanner inserts a runtime cast; a view of
   * another class with this id makes bind throw ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final RBanner banner;

  @NonNull
  public final TextView btnPopJs;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final ImageView ivUserTalkJs;

  /**
   * Declared as a TextView, so the view with id iv_user_vip_js must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView ivUserVipJs;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final TextView popCw;

  @NonNull
  public final ImageView popJsClose;

  @NonNull
  public final TextView popLj;

  /**
   * The six RelativeLayout fields from rlPopJs to rlSczp are only held here; nothing in this class
   * shows, hides or fills them.
   */
  @NonNull
  public final RelativeLayout rlPopJs;

  @NonNull
  public final RelativeLayout rlPopSc;

  @NonNull
  public final RelativeLayout rlPopSex;

  @NonNull
  public final RelativeLayout rlPopVip;

  @NonNull
  public final RelativeLayout rlScsp;

  @NonNull
  public final RelativeLayout rlSczp;

  /**
   * Held without an adapter or layout manager; this class sets neither.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tlHome;

  @NonNull
  public final TextView tvBecomeVipTitle;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvLookAll;

  @NonNull
  public final TextView tvLookMan;

  @NonNull
  public final TextView tvLookWomen;

  @NonNull
  public final TextView tvPopScNo;

  @NonNull
  public final TextView tvUserTalkJs;

  /**
   * Kept apart from tlHome; this class does not connect the tabs to the pager.
   */
  @NonNull
  public final ViewPager vpHome;

  /**
   * Private, so bind is the only caller; arguments arrive in the same order as the lookups and the
   * fields.
   */
  private FragmentActivityBinding(@NonNull RelativeLayout rootView, @NonNull RBanner banner,
        @NonNull TextView btnPopJs, @NonNull ImageView ivArrow, @NonNull ImageView ivFb,
        @NonNull ImageView ivUserTalkJs, @NonNull TextView ivUserVipJs, @NonNull ImageView popClose,
        @NonNull TextView popCw, @NonNull ImageView popJsClose, @NonNull TextView popLj,
        @NonNull RelativeLayout rlPopJs, @NonNull RelativeLayout rlPopSc,
        @NonNull RelativeLayout rlPopSex, @NonNull RelativeLayout rlPopVip,
        @NonNull RelativeLayout rlScsp, @NonNull RelativeLayout rlSczp, @NonNull RecyclerView rv,
        @NonNull TabLayout tlHome, @NonNull TextView tvBecomeVipTitle, @NonNull TextView tvLook,
        @NonNull TextView tvLookAll, @NonNull TextView tvLookMan, @NonNull TextView tvLookWomen,
        @NonNull TextView tvPopScNo, @NonNull TextView tvUserTalkJs, @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnPopJs = btnPopJs;
    this.ivArrow = ivArrow;
    this.ivFb = ivFb;
    this.ivUserTalkJs = ivUserTalkJs;
    this.ivUserVipJs = ivUserVipJs;
    this.popClose = popClose;
    this.popCw = popCw;
    this.popJsClose = popJsClose;
    this.popLj = popLj;
    this.rlPopJs = rlPopJs;
    this.rlPopSc = rlPopSc;
    this.rlPopSex = rlPopSex;
    this.rlPopVip = rlPopVip;
    this.rlScsp = rlScsp;
    this.rlSczp = rlSczp;
    this.rv = rv;
    this.tlHome = tlHome;
    this.tvBecomeVipTitle = tvBecomeVipTitle;
    this.tvLook = tvLook;
    this.tvLookAll = tvLookAll;
    this.tvLookMan = tvLookMan;
    this.tvLookWomen = tvLookWomen;
    this.tvPopScNo = tvPopScNo;
    this.tvUserTalkJs = tvUserTalkJs;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root rather than the parent, while the
    // parent, if any, still sets the root's layout params.
    View root = inflater.inflate(R.layout.fragment_activity, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets any failed lookup skip the constructor call with a single break and
    // land at the throw below.
    missingId: {
      // The order decides the error: if both banner and rv are missing, the exception names
      // banner, since it is checked first.
      id = R.id.banner;
      // findViewById also checks rootView itself and then searches every depth below it, so a
      // match inside a pop-up container counts.
      RBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_pop_js;
      TextView btnPopJs = rootView.findViewById(id);
      if (btnPopJs == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_fb;
      ImageView ivFb = rootView.findViewById(id);
      if (ivFb == null) {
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

      id = R.id.rl_pop_sc;
      RelativeLayout rlPopSc = rootView.findViewById(id);
      if (rlPopSc == null) {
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

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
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

      id = R.id.tv_pop_sc_no;
      TextView tvPopScNo = rootView.findViewById(id);
      if (tvPopScNo == null) {
        break missingId;
      }

      id = R.id.tv_user_talk_js;
      TextView tvUserTalkJs = rootView.findViewById(id);
      if (tvUserTalkJs == null) {
        break missingId;
      }

      // Last lookup; passing it means all 26 views were found.
      id = R.id.vp_home;
      ViewPager vpHome = rootView.findViewById(id);
      if (vpHome == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all views were
      // found.
      return new FragmentActivityBinding((RelativeLayout) rootView, banner, btnPopJs, ivArrow, ivFb,
            ivUserTalkJs, ivUserVipJs, popClose, popCw, popJsClose, popLj, rlPopJs, rlPopSc,
            rlPopSex, rlPopVip, rlScsp, rlSczp, rv, tlHome, tvBecomeVipTitle, tvLook, tvLookAll,
            tvLookMan, tvLookWomen, tvPopScNo, tvUserTalkJs, vpHome);
    }
    // id still holds the failed lookup, so with only tv_look missing the message ends with that
    // id's name in the package:id/tv_look form.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not made to catch it; a layout edit that drops any of
    // these ids fails here at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
