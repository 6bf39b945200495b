/*
 * Holds direct references to the views of the activity_user_home layout, so screen code can reach
 * each one without searching the view tree again. Callers either call inflate, which builds the
 * layout and passes its root to bind, or call bind on a root they already have. bind looks up each
 * required ID in a fixed order inside one labeled block and stops at the first ID it cannot find.
 * It then reports that ID by its resource name in a NullPointerException. The two regions with IDs
 * left and right are wrapped in their own binding objects instead of being kept as plain views.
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

import com.github.ihsg.patternlocker.PatternLockerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.belrivel.smallq.R;
import com.belrivel.smallq.view.StarBarView;

/**
 * Each field is final and is set once by the private constructor. A binding therefore always
 * describes the one view tree it was built from. To work with a freshly inflated tree, call
 * inflate or bind again instead of reusing an old instance.
 */
public final class ActivityUserHomeBinding implements ViewBinding {
  /**
   * This root is the view passed to bind, cast to RelativeLayout only after every lookup has
   * succeeded. A layout whose top element is another type would therefore fail with a
   * ClassCastException at the very end of bind, not with the missing-ID message.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ShapeableImageView from the Material components library, so the layout must use
   * that class or a subclass of it for av_avator.
   */
  @NonNull
  public final ShapeableImageView avAvator;

  @NonNull
  public final TextView btnPopJs;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivBtnLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivUserTalkJs;

  /**
   * Typed as TextView despite its prefix. bind casts the view found for iv_user_vip_js to
   * TextView, so the layout element must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivUserVipJs;

  @NonNull
  public final ImageView ivUserWx;

  @NonNull
  public final ImageView ivVip;

  /**
   * Holds a UserLeftBinding built from the view with ID left, not the raw view. Its children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final UserLeftBinding left;

  @NonNull
  public final LinearLayout llBecomeVip;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as RelativeLayout even though its prefix matches the LinearLayout fields around it.
   * Changing the element type in the layout means changing this field, the constructor parameter
   * and the cast in bind together.
   */
  @NonNull
  public final RelativeLayout llHomelock;

  @NonNull
  public final LinearLayout llLeave;

  @NonNull
  public final LinearLayout llPicWxjs;

  @NonNull
  public final LinearLayout llPop;

  @NonNull
  public final LinearLayout llPopWx;

  @NonNull
  public final LinearLayout llPopWxjs;

  @NonNull
  public final LinearLayout llTopLeft;

  @NonNull
  public final LinearLayout llTopRight;

  @NonNull
  public final RelativeLayout lyTitle;

  /**
   * A pattern-drawing view from the com.github.ihsg.patternlocker library. Its layout ID is
   * written in camel case, R.id.patternLockerView, unlike most IDs here.
   */
  @NonNull
  public final PatternLockerView patternLockerView;

  @NonNull
  public final ImageView popBecomeClose;

  @NonNull
  public final TextView popCw;

  @NonNull
  public final ImageView popJsClose;

  @NonNull
  public final TextView popLj;

  @NonNull
  public final ImageView popTalkClose;

  @NonNull
  public final ImageView popWxClose;

  @NonNull
  public final ImageView popWxjsClose;

  /**
   * Like left, this holds a nested UserRightBinding created from the view with ID right, rather
   * than the view itself.
   */
  @NonNull
  public final UserRightBinding right;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlPopJs;

  @NonNull
  public final RelativeLayout rlPopLh;

  @NonNull
  public final RelativeLayout rlPopTalk;

  @NonNull
  public final RelativeLayout rlPopVip;

  @NonNull
  public final RelativeLayout rlPopWx;

  @NonNull
  public final RelativeLayout rlPopWxjs;

  /**
   * StarBarView is the app's own view class in com.belrivel.smallq.view, so bind's cast ties the
   * sb_pop_four element to that class.
   */
  @NonNull
  public final StarBarView sbPopFour;

  @NonNull
  public final StarBarView sbPopOne;

  @NonNull
  public final StarBarView sbPopThree;

  @NonNull
  public final StarBarView sbPopTwo;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView tvBecomeVipTitle;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJb;

  @NonNull
  public final TextView tvJswxNum;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLh;

  @NonNull
  public final TextView tvLjjb;

  @NonNull
  public final TextView tvNumberWx;

  @NonNull
  public final TextView tvPopBtn;

  @NonNull
  public final TextView tvPopSbFour;

  @NonNull
  public final TextView tvPopSbOne;

  @NonNull
  public final TextView tvPopSbThree;

  @NonNull
  public final TextView tvPopSbTwo;

  @NonNull
  public final TextView tvPopWxBtn;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserTalkJs;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView tvVipjsWx;

  @NonNull
  public final TextView tvZuanjsWx;

  /**
   * The four plain View fields need no cast in bind, so any view type placed under these IDs in
   * the layout satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view03;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. Many
   * parameters share the types TextView or ImageView. Swapping two of them here or in the call
   * inside bind would still compile and would quietly attach fields to the wrong views, so the
   * parameter order must match that call exactly.
   */
  private ActivityUserHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView avAvator, @NonNull TextView btnPopJs, @NonNull ImageView ivBack,
      @NonNull ImageView ivBgTop, @NonNull ImageView ivBtnLike, @NonNull ImageView ivMore,
      @NonNull ImageView ivReal, @NonNull ImageView ivUser, @NonNull ImageView ivUserTalkJs,
      @NonNull TextView ivUserVipJs, @NonNull ImageView ivUserWx, @NonNull ImageView ivVip,
      @NonNull UserLeftBinding left, @NonNull LinearLayout llBecomeVip,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout llHomelock,
      @NonNull LinearLayout llLeave, @NonNull LinearLayout llPicWxjs, @NonNull LinearLayout llPop,
      @NonNull LinearLayout llPopWx, @NonNull LinearLayout llPopWxjs,
      @NonNull LinearLayout llTopLeft, @NonNull LinearLayout llTopRight,
      @NonNull RelativeLayout lyTitle, @NonNull PatternLockerView patternLockerView,
      @NonNull ImageView popBecomeClose, @NonNull TextView popCw, @NonNull ImageView popJsClose,
      @NonNull TextView popLj, @NonNull ImageView popTalkClose, @NonNull ImageView popWxClose,
      @NonNull ImageView popWxjsClose, @NonNull UserRightBinding right,
      @NonNull RelativeLayout rlChat, @NonNull RelativeLayout rlLike,
      @NonNull RelativeLayout rlPopJs, @NonNull RelativeLayout rlPopLh,
      @NonNull RelativeLayout rlPopTalk, @NonNull RelativeLayout rlPopVip,
      @NonNull RelativeLayout rlPopWx, @NonNull RelativeLayout rlPopWxjs,
      @NonNull StarBarView sbPopFour, @NonNull StarBarView sbPopOne,
      @NonNull StarBarView sbPopThree, @NonNull StarBarView sbPopTwo, @NonNull TextView textMsg,
      @NonNull TextView tvBecomeVipTitle, @NonNull TextView tvBz, @NonNull TextView tvDistance,
      @NonNull TextView tvInfo, @NonNull TextView tvJb, @NonNull TextView tvJswxNum,
      @NonNull TextView tvLeft, @NonNull TextView tvLh, @NonNull TextView tvLjjb,
      @NonNull TextView tvNumberWx, @NonNull TextView tvPopBtn, @NonNull TextView tvPopSbFour,
      @NonNull TextView tvPopSbOne, @NonNull TextView tvPopSbThree, @NonNull TextView tvPopSbTwo,
      @NonNull TextView tvPopWxBtn, @NonNull TextView tvRight, @NonNull TextView tvState,
      @NonNull TextView tvUser, @NonNull TextView tvUserTalkJs, @NonNull TextView tvView,
      @NonNull TextView tvVipjsWx, @NonNull TextView tvZuanjsWx, @NonNull View view,
      @NonNull View view03, @NonNull View viewLeft, @NonNull View viewRight) {
    // Plain reference assignments with no further checks. Non-null guarantees for every field rest
    // entirely on the lookups in bind.
    this.rootView = rootView;
    this.avAvator = avAvator;
    this.btnPopJs = btnPopJs;
    this.ivBack = ivBack;
    this.ivBgTop = ivBgTop;
    this.ivBtnLike = ivBtnLike;
    this.ivMore = ivMore;
    this.ivReal = ivReal;
    this.ivUser = ivUser;
    this.ivUserTalkJs = ivUserTalkJs;
    this.ivUserVipJs = ivUserVipJs;
    this.ivUserWx = ivUserWx;
    this.ivVip = ivVip;
    this.left = left;
    this.llBecomeVip = llBecomeVip;
    this.llBottom = llBottom;
    this.llHomelock = llHomelock;
    this.llLeave = llLeave;
    this.llPicWxjs = llPicWxjs;
    this.llPop = llPop;
    this.llPopWx = llPopWx;
    this.llPopWxjs = llPopWxjs;
    this.llTopLeft = llTopLeft;
    this.llTopRight = llTopRight;
    this.lyTitle = lyTitle;
    this.patternLockerView = patternLockerView;
    this.popBecomeClose = popBecomeClose;
    this.popCw = popCw;
    this.popJsClose = popJsClose;
    this.popLj = popLj;
    this.popTalkClose = popTalkClose;
    this.popWxClose = popWxClose;
    this.popWxjsClose = popWxjsClose;
    this.right = right;
    this.rlChat = rlChat;
    this.rlLike = rlLike;
    this.rlPopJs = rlPopJs;
    this.rlPopLh = rlPopLh;
    this.rlPopTalk = rlPopTalk;
    this.rlPopVip = rlPopVip;
    this.rlPopWx = rlPopWx;
    this.rlPopWxjs = rlPopWxjs;
    this.sbPopFour = sbPopFour;
    this.sbPopOne = sbPopOne;
    this.sbPopThree = sbPopThree;
    this.sbPopTwo = sbPopTwo;
    this.textMsg = textMsg;
    this.tvBecomeVipTitle = tvBecomeVipTitle;
    this.tvBz = tvBz;
    this.tvDistance = tvDistance;
    this.tvInfo = tvInfo;
    this.tvJb = tvJb;
    this.tvJswxNum = tvJswxNum;
    this.tvLeft = tvLeft;
    this.tvLh = tvLh;
    this.tvLjjb = tvLjjb;
    this.tvNumberWx = tvNumberWx;
    this.tvPopBtn = tvPopBtn;
    this.tvPopSbFour = tvPopSbFour;
    this.tvPopSbOne = tvPopSbOne;
    this.tvPopSbThree = tvPopSbThree;
    this.tvPopSbTwo = tvPopSbTwo;
    this.tvPopWxBtn = tvPopWxBtn;
    this.tvRight = tvRight;
    this.tvState = tvState;
    this.tvUser = tvUser;
    this.tvUserTalkJs = tvUserTalkJs;
    this.tvView = tvView;
    this.tvVipjsWx = tvVipjsWx;
    this.tvZuanjsWx = tvZuanjsWx;
    this.view = view;
    this.view03 = view03;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  /**
   * Returns the same RelativeLayout that bind received. The return type is narrowed from
   * ViewBinding's View to RelativeLayout, which Java allows as a covariant override.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. It forwards null and false, so the inflated root is never
   * attached anywhere. Without a parent, LayoutInflater ignores the layout_ attributes on the root
   * element of the XML.
   */
  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the call to addView would
   * otherwise throw a NullPointerException. When attachToParent is false, parent only supplies
   * layout parameters for the inflated root.
   */
  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off and adds the root by hand afterwards. This way the
    // returned View is the layout's own root rather than the parent, which is what bind needs to
    // cast to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_user_home, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws for a missing ID, the half-bound
      // view has already been placed in the parent.
      parent.addView(root);
    }
    // bind does all the lookups and the final cast, so inflate adds only the inflation and
    // optional attachment steps.
    return bind(root);
  }

  /**
   * Usable on any already-inflated tree, such as one obtained from an activity or fragment, as
   * long as the tree's root is a RelativeLayout and contains every ID looked up below. Lookups run
   * in the order they are written, so the first absent ID in that order is the one reported.
   */
  @NonNull
  public static ActivityUserHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the code following the block
    // still knows which ID was being looked up when the search failed.
    int id;
    // Breaking out of this labeled block skips the return statement and falls through to the
    // exception below. The only way to leave the block normally is the final return. For example,
    // if av_avator exists but btn_pop_js does not, id still holds R.id.btn_pop_js at the break,
    // and the message names that resource.
    missingId: {
      id = R.id.av_avator;
      // findViewById searches the root and all its descendants and returns the first match. If the
      // matching view has a different class, the cast throws ClassCastException here instead of
      // producing the missing-ID message.
      ShapeableImageView avAvator = (ShapeableImageView) rootView.findViewById(id);
      if (avAvator == null) {
        break missingId;
      }

      id = R.id.btn_pop_js;
      TextView btnPopJs = (TextView) rootView.findViewById(id);
      if (btnPopJs == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = (ImageView) rootView.findViewById(id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_btn_like;
      ImageView ivBtnLike = (ImageView) rootView.findViewById(id);
      if (ivBtnLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_real;
      ImageView ivReal = (ImageView) rootView.findViewById(id);
      if (ivReal == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = (ImageView) rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.iv_user_talk_js;
      ImageView ivUserTalkJs = (ImageView) rootView.findViewById(id);
      if (ivUserTalkJs == null) {
        break missingId;
      }

      id = R.id.iv_user_vip_js;
      TextView ivUserVipJs = (TextView) rootView.findViewById(id);
      if (ivUserVipJs == null) {
        break missingId;
      }

      id = R.id.iv_user_wx;
      ImageView ivUserWx = (ImageView) rootView.findViewById(id);
      if (ivUserWx == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.left;
      // Fetched as a plain View because its type is checked by the nested binding rather than by a
      // cast here.
      View left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }
      // The nested binding is built at this point, before the lookups that follow. Any exception
      // it raises therefore surfaces ahead of a missing ID later in this method.
      UserLeftBinding binding_left = UserLeftBinding.bind(left);

      id = R.id.ll_become_vip;
      LinearLayout llBecomeVip = (LinearLayout) rootView.findViewById(id);
      if (llBecomeVip == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // Cast to RelativeLayout, matching the field's declared type.
      id = R.id.ll_homelock;
      RelativeLayout llHomelock = (RelativeLayout) rootView.findViewById(id);
      if (llHomelock == null) {
        break missingId;
      }

      id = R.id.ll_leave;
      LinearLayout llLeave = (LinearLayout) rootView.findViewById(id);
      if (llLeave == null) {
        break missingId;
      }

      id = R.id.ll_pic_wxjs;
      LinearLayout llPicWxjs = (LinearLayout) rootView.findViewById(id);
      if (llPicWxjs == null) {
        break missingId;
      }

      id = R.id.ll_pop;
      LinearLayout llPop = (LinearLayout) rootView.findViewById(id);
      if (llPop == null) {
        break missingId;
      }

      id = R.id.ll_pop_wx;
      LinearLayout llPopWx = (LinearLayout) rootView.findViewById(id);
      if (llPopWx == null) {
        break missingId;
      }

      id = R.id.ll_pop_wxjs;
      LinearLayout llPopWxjs = (LinearLayout) rootView.findViewById(id);
      if (llPopWxjs == null) {
        break missingId;
      }

      id = R.id.ll_top_left;
      LinearLayout llTopLeft = (LinearLayout) rootView.findViewById(id);
      if (llTopLeft == null) {
        break missingId;
      }

      id = R.id.ll_top_right;
      LinearLayout llTopRight = (LinearLayout) rootView.findViewById(id);
      if (llTopRight == null) {
        break missingId;
      }

      id = R.id.ly_title;
      RelativeLayout lyTitle = (RelativeLayout) rootView.findViewById(id);
      if (lyTitle == null) {
        break missingId;
      }

      // The lookup uses the camel-case resource name exactly as declared in R, so renaming the ID
      // in the layout requires renaming it here too.
      id = R.id.patternLockerView;
      PatternLockerView patternLockerView = (PatternLockerView) rootView.findViewById(id);
      if (patternLockerView == null) {
        break missingId;
      }

      id = R.id.pop_become_close;
      ImageView popBecomeClose = (ImageView) rootView.findViewById(id);
      if (popBecomeClose == null) {
        break missingId;
      }

      id = R.id.pop_cw;
      TextView popCw = (TextView) rootView.findViewById(id);
      if (popCw == null) {
        break missingId;
      }

      id = R.id.pop_js_close;
      ImageView popJsClose = (ImageView) rootView.findViewById(id);
      if (popJsClose == null) {
        break missingId;
      }

      id = R.id.pop_lj;
      TextView popLj = (TextView) rootView.findViewById(id);
      if (popLj == null) {
        break missingId;
      }

      id = R.id.pop_talk_close;
      ImageView popTalkClose = (ImageView) rootView.findViewById(id);
      if (popTalkClose == null) {
        break missingId;
      }

      id = R.id.pop_wx_close;
      ImageView popWxClose = (ImageView) rootView.findViewById(id);
      if (popWxClose == null) {
        break missingId;
      }

      id = R.id.pop_wxjs_close;
      ImageView popWxjsClose = (ImageView) rootView.findViewById(id);
      if (popWxjsClose == null) {
        break missingId;
      }

      id = R.id.right;
      // Same pattern as left: a plain View lookup, then a UserRightBinding built from it
      // immediately after the null check.
      View right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }
      UserRightBinding binding_right = UserRightBinding.bind(right);

      id = R.id.rl_chat;
      RelativeLayout rlChat = (RelativeLayout) rootView.findViewById(id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = (RelativeLayout) rootView.findViewById(id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rl_pop_js;
      RelativeLayout rlPopJs = (RelativeLayout) rootView.findViewById(id);
      if (rlPopJs == null) {
        break missingId;
      }

      id = R.id.rl_pop_lh;
      RelativeLayout rlPopLh = (RelativeLayout) rootView.findViewById(id);
      if (rlPopLh == null) {
        break missingId;
      }

      id = R.id.rl_pop_talk;
      RelativeLayout rlPopTalk = (RelativeLayout) rootView.findViewById(id);
      if (rlPopTalk == null) {
        break missingId;
      }

      id = R.id.rl_pop_vip;
      RelativeLayout rlPopVip = (RelativeLayout) rootView.findViewById(id);
      if (rlPopVip == null) {
        break missingId;
      }

      id = R.id.rl_pop_wx;
      RelativeLayout rlPopWx = (RelativeLayout) rootView.findViewById(id);
      if (rlPopWx == null) {
        break missingId;
      }

      id = R.id.rl_pop_wxjs;
      RelativeLayout rlPopWxjs = (RelativeLayout) rootView.findViewById(id);
      if (rlPopWxjs == null) {
        break missingId;
      }

      // The four StarBarView lookups run in the order four, one, three, two. With several missing,
      // sb_pop_four is the one reported.
      id = R.id.sb_pop_four;
      StarBarView sbPopFour = (StarBarView) rootView.findViewById(id);
      if (sbPopFour == null) {
        break missingId;
      }

      id = R.id.sb_pop_one;
      StarBarView sbPopOne = (StarBarView) rootView.findViewById(id);
      if (sbPopOne == null) {
        break missingId;
      }

      id = R.id.sb_pop_three;
      StarBarView sbPopThree = (StarBarView) rootView.findViewById(id);
      if (sbPopThree == null) {
        break missingId;
      }

      id = R.id.sb_pop_two;
      StarBarView sbPopTwo = (StarBarView) rootView.findViewById(id);
      if (sbPopTwo == null) {
        break missingId;
      }

      // Another camel-case ID, R.id.textMsg, looked up like the rest.
      id = R.id.textMsg;
      TextView textMsg = (TextView) rootView.findViewById(id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.tv_become_vip_title;
      TextView tvBecomeVipTitle = (TextView) rootView.findViewById(id);
      if (tvBecomeVipTitle == null) {
        break missingId;
      }

      id = R.id.tv_bz;
      TextView tvBz = (TextView) rootView.findViewById(id);
      if (tvBz == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_jb;
      TextView tvJb = (TextView) rootView.findViewById(id);
      if (tvJb == null) {
        break missingId;
      }

      id = R.id.tv_jswx_num;
      TextView tvJswxNum = (TextView) rootView.findViewById(id);
      if (tvJswxNum == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_lh;
      TextView tvLh = (TextView) rootView.findViewById(id);
      if (tvLh == null) {
        break missingId;
      }

      id = R.id.tv_ljjb;
      TextView tvLjjb = (TextView) rootView.findViewById(id);
      if (tvLjjb == null) {
        break missingId;
      }

      id = R.id.tv_number_wx;
      TextView tvNumberWx = (TextView) rootView.findViewById(id);
      if (tvNumberWx == null) {
        break missingId;
      }

      id = R.id.tv_pop_btn;
      TextView tvPopBtn = (TextView) rootView.findViewById(id);
      if (tvPopBtn == null) {
        break missingId;
      }

      // The four tv_pop_sb text views follow the same four, one, three, two order as the star bars
      // above.
      id = R.id.tv_pop_sb_four;
      TextView tvPopSbFour = (TextView) rootView.findViewById(id);
      if (tvPopSbFour == null) {
        break missingId;
      }

      id = R.id.tv_pop_sb_one;
      TextView tvPopSbOne = (TextView) rootView.findViewById(id);
      if (tvPopSbOne == null) {
        break missingId;
      }

      id = R.id.tv_pop_sb_three;
      TextView tvPopSbThree = (TextView) rootView.findViewById(id);
      if (tvPopSbThree == null) {
        break missingId;
      }

      id = R.id.tv_pop_sb_two;
      TextView tvPopSbTwo = (TextView) rootView.findViewById(id);
      if (tvPopSbTwo == null) {
        break missingId;
      }

      id = R.id.tv_pop_wx_btn;
      TextView tvPopWxBtn = (TextView) rootView.findViewById(id);
      if (tvPopWxBtn == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = (TextView) rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_talk_js;
      TextView tvUserTalkJs = (TextView) rootView.findViewById(id);
      if (tvUserTalkJs == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = (TextView) rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.tv_vipjs_wx;
      TextView tvVipjsWx = (TextView) rootView.findViewById(id);
      if (tvVipjsWx == null) {
        break missingId;
      }

      id = R.id.tv_zuanjs_wx;
      TextView tvZuanjsWx = (TextView) rootView.findViewById(id);
      if (tvZuanjsWx == null) {
        break missingId;
      }

      // The plain View lookups have no cast, so only absence, not the view's type, can stop bind
      // here.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The layout ID view_03 contains an underscore, while the field and local variable are named
      // view03.
      id = R.id.view_03;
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

      // Reached only when all lookups have passed. The root is cast to RelativeLayout only at this
      // point, and binding_left and binding_right are passed in place of the raw left and right
      // views.
      return new ActivityUserHomeBinding((RelativeLayout) rootView, avAvator, btnPopJs, ivBack,
          ivBgTop, ivBtnLike, ivMore, ivReal, ivUser, ivUserTalkJs, ivUserVipJs, ivUserWx, ivVip,
          binding_left, llBecomeVip, llBottom, llHomelock, llLeave, llPicWxjs, llPop, llPopWx,
          llPopWxjs, llTopLeft, llTopRight, lyTitle, patternLockerView, popBecomeClose, popCw,
          popJsClose, popLj, popTalkClose, popWxClose, popWxjsClose, binding_right, rlChat, rlLike,
          rlPopJs, rlPopLh, rlPopTalk, rlPopVip, rlPopWx, rlPopWxjs, sbPopFour, sbPopOne,
          sbPopThree, sbPopTwo, textMsg, tvBecomeVipTitle, tvBz, tvDistance, tvInfo, tvJb,
          tvJswxNum, tvLeft, tvLh, tvLjjb, tvNumberWx, tvPopBtn, tvPopSbFour, tvPopSbOne,
          tvPopSbThree, tvPopSbTwo, tvPopWxBtn, tvRight, tvState, tvUser, tvUserTalkJs, tvView,
          tvVipjsWx, tvZuanjsWx, view, view03, viewLeft, viewRight);
    }
    // getResourceName turns the integer ID into Android's package:type/entry text form. This makes
    // the message name the layout ID rather than an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used as the failure signal for an absent view. Callers that want to
    // recover must catch it around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
