/*
 * Holds typed references to the views of the activity_mine_invite layout so callers can reach them
 * without looking them up by id. The two inflate overloads build that layout and pass the
 * resulting tree to bind. bind finds every required view, wraps the title element in a
 * BaseTitleBinding and hands everything to the private constructor. A binding is therefore created
 * only when every lookup succeeded, and each public field then stays fixed and non-null for the
 * binding's life. If any view is absent, no binding is returned and a NullPointerException names
 * the first missing id.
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
 * Instances can only come from bind, because the constructor is private; both inflate overloads
 * also end in bind, so the same checks apply however the binding is obtained.
 */
public final class ActivityMineInviteBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts the tree's root to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCodeImg;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBoy;

  @NonNull
  public final LinearLayout llBoyInvite;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llGirl;

  @NonNull
  public final LinearLayout llPop;

  @NonNull
  public final LinearLayout llVipType;

  @NonNull
  public final ImageView popBindNoClose;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlBoyCopyCode;

  /**
   * bind assigns this lookup to a LinearLayout, so the layout must declare rl_btn on a
   * LinearLayout or a subclass, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBtn;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlPop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvVipConfig;

  /**
   * Holds the result of BaseTitleBinding.bind on the view with id title, not the raw view itself.
   */
  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeCopy;

  @NonNull
  public final TextView tvCopytext;

  @NonNull
  public final TextView tvCopyurl;

  @NonNull
  public final TextView tvDayOne;

  @NonNull
  public final TextView tvDayThree;

  @NonNull
  public final TextView tvDayTwo;

  @NonNull
  public final TextView tvI;

  @NonNull
  public final TextView tvMoneyOne;

  @NonNull
  public final TextView tvMoneyThree;

  @NonNull
  public final TextView tvMoneyTwo;

  @NonNull
  public final TextView tvMyCode;

  @NonNull
  public final TextView tvMyInvite;

  @NonNull
  public final TextView tvMyInviteCode;

  @NonNull
  public final TextView tvMyLq;

  @NonNull
  public final TextView tvMyTuiguang;

  @NonNull
  public final TextView tvMyTx;

  @NonNull
  public final TextView tvSaveCodeImg;

  @NonNull
  public final TextView tvSex1;

  @NonNull
  public final TextView tvSex2;

  @NonNull
  public final TextView tvShowInvite;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView typeTitle;

  private ActivityMineInviteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivCodeImg, @NonNull View line, @NonNull LinearLayout llBoy,
      @NonNull LinearLayout llBoyInvite, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llGirl, @NonNull LinearLayout llPop, @NonNull LinearLayout llVipType,
      @NonNull ImageView popBindNoClose, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlBoyCopyCode, @NonNull LinearLayout rlBtn,
      @NonNull RelativeLayout rlImg, @NonNull RelativeLayout rlPop, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvVipConfig, @NonNull BaseTitleBinding title, @NonNull TextView tvCode,
      @NonNull TextView tvCodeCopy, @NonNull TextView tvCopytext, @NonNull TextView tvCopyurl,
      @NonNull TextView tvDayOne, @NonNull TextView tvDayThree, @NonNull TextView tvDayTwo,
      @NonNull TextView tvI, @NonNull TextView tvMoneyOne, @NonNull TextView tvMoneyThree,
      @NonNull TextView tvMoneyTwo, @NonNull TextView tvMyCode, @NonNull TextView tvMyInvite,
      @NonNull TextView tvMyInviteCode, @NonNull TextView tvMyLq, @NonNull TextView tvMyTuiguang,
      @NonNull TextView tvMyTx, @NonNull TextView tvSaveCodeImg, @NonNull TextView tvSex1,
      @NonNull TextView tvSex2, @NonNull TextView tvShowInvite, @NonNull TextView tvText,
      @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivCodeImg = ivCodeImg;
    this.line = line;
    this.llBoy = llBoy;
    this.llBoyInvite = llBoyInvite;
    this.llCode = llCode;
    this.llGirl = llGirl;
    this.llPop = llPop;
    this.llVipType = llVipType;
    this.popBindNoClose = popBindNoClose;
    this.rlBg = rlBg;
    this.rlBoyCopyCode = rlBoyCopyCode;
    this.rlBtn = rlBtn;
    this.rlImg = rlImg;
    this.rlPop = rlPop;
    this.rv = rv;
    this.rvVipConfig = rvVipConfig;
    this.title = title;
    this.tvCode = tvCode;
    this.tvCodeCopy = tvCodeCopy;
    this.tvCopytext = tvCopytext;
    this.tvCopyurl = tvCopyurl;
    this.tvDayOne = tvDayOne;
    this.tvDayThree = tvDayThree;
    this.tvDayTwo = tvDayTwo;
    this.tvI = tvI;
    this.tvMoneyOne = tvMoneyOne;
    this.tvMoneyThree = tvMoneyThree;
    this.tvMoneyTwo = tvMoneyTwo;
    this.tvMyCode = tvMyCode;
    this.tvMyInvite = tvMyInvite;
    this.tvMyInviteCode = tvMyInviteCode;
    this.tvMyLq = tvMyLq;
    this.tvMyTuiguang = tvMyTuiguang;
    this.tvMyTx = tvMyTx;
    this.tvSaveCodeImg = tvSaveCodeImg;
    this.tvSex1 = tvSex1;
    this.tvSex2 = tvSex2;
    this.tvShowInvite = tvShowInvite;
    this.tvText = tvText;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same stored instance on every call; nothing is inflated or looked up here.
    return rootView;
  }

  @NonNull
  public static ActivityMineInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params for the
    // root's layout_ attributes, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false stops it from
    // attaching, because inflate with true would return parent instead of the new root that bind
    // needs.
    View root = inflater.inflate(R.layout.activity_mine_invite, parent, false);
    // Attaching by hand keeps root as the value handed to bind; when attachToParent is true,
    // parent must be non-null for addView to be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so an id can sit anywhere beneath the
   * root. A tree that was not built by inflate also works, as long as it has every id below and a
   * RelativeLayout root.
   */
  @NonNull
  public static ActivityMineInviteBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported after the block.
    int id;
    // Lookups run in the order written, so only the earliest gap is ever reported: if both iv and
    // tv_code were absent, the exception names iv, and no later view is looked up.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_code_img;
      ImageView ivCodeImg = rootView.findViewById(id);
      if (ivCodeImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_boy;
      LinearLayout llBoy = rootView.findViewById(id);
      if (llBoy == null) {
        break missingId;
      }

      id = R.id.ll_boy_invite;
      LinearLayout llBoyInvite = rootView.findViewById(id);
      if (llBoyInvite == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_girl;
      LinearLayout llGirl = rootView.findViewById(id);
      if (llGirl == null) {
        break missingId;
      }

      id = R.id.ll_pop;
      LinearLayout llPop = rootView.findViewById(id);
      if (llPop == null) {
        break missingId;
      }

      id = R.id.ll_vipType;
      LinearLayout llVipType = rootView.findViewById(id);
      if (llVipType == null) {
        break missingId;
      }

      id = R.id.pop_bind_no_close;
      ImageView popBindNoClose = rootView.findViewById(id);
      if (popBindNoClose == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_boy_copyCode;
      RelativeLayout rlBoyCopyCode = rootView.findViewById(id);
      if (rlBoyCopyCode == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      LinearLayout rlBtn = rootView.findViewById(id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_pop;
      RelativeLayout rlPop = rootView.findViewById(id);
      if (rlPop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_vip_config;
      RecyclerView rvVipConfig = rootView.findViewById(id);
      if (rvVipConfig == null) {
        break missingId;
      }

      // The title element is looked up as a plain View because it is bound through its own binding
      // class instead of being stored as a widget.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // This call runs before the tv_ lookups below, so anything it throws surfaces before a later
      // missing id here could be reported.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_copy;
      TextView tvCodeCopy = rootView.findViewById(id);
      if (tvCodeCopy == null) {
        break missingId;
      }

      id = R.id.tv_copytext;
      TextView tvCopytext = rootView.findViewById(id);
      if (tvCopytext == null) {
        break missingId;
      }

      id = R.id.tv_copyurl;
      TextView tvCopyurl = rootView.findViewById(id);
      if (tvCopyurl == null) {
        break missingId;
      }

      id = R.id.tv_day_one;
      TextView tvDayOne = rootView.findViewById(id);
      if (tvDayOne == null) {
        break missingId;
      }

      id = R.id.tv_day_three;
      TextView tvDayThree = rootView.findViewById(id);
      if (tvDayThree == null) {
        break missingId;
      }

      id = R.id.tv_day_two;
      TextView tvDayTwo = rootView.findViewById(id);
      if (tvDayTwo == null) {
        break missingId;
      }

      id = R.id.tv_i;
      TextView tvI = rootView.findViewById(id);
      if (tvI == null) {
        break missingId;
      }

      id = R.id.tv_money_one;
      TextView tvMoneyOne = rootView.findViewById(id);
      if (tvMoneyOne == null) {
        break missingId;
      }

      id = R.id.tv_money_three;
      TextView tvMoneyThree = rootView.findViewById(id);
      if (tvMoneyThree == null) {
        break missingId;
      }

      id = R.id.tv_money_two;
      TextView tvMoneyTwo = rootView.findViewById(id);
      if (tvMoneyTwo == null) {
        break missingId;
      }

      id = R.id.tv_my_code;
      TextView tvMyCode = rootView.findViewById(id);
      if (tvMyCode == null) {
        break missingId;
      }

      id = R.id.tv_my_invite;
      TextView tvMyInvite = rootView.findViewById(id);
      if (tvMyInvite == null) {
        break missingId;
      }

      id = R.id.tv_my_inviteCode;
      TextView tvMyInviteCode = rootView.findViewById(id);
      if (tvMyInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_my_lq;
      TextView tvMyLq = rootView.findViewById(id);
      if (tvMyLq == null) {
        break missingId;
      }

      id = R.id.tv_my_tuiguang;
      TextView tvMyTuiguang = rootView.findViewById(id);
      if (tvMyTuiguang == null) {
        break missingId;
      }

      id = R.id.tv_my_tx;
      TextView tvMyTx = rootView.findViewById(id);
      if (tvMyTx == null) {
        break missingId;
      }

      id = R.id.tv_save_codeImg;
      TextView tvSaveCodeImg = rootView.findViewById(id);
      if (tvSaveCodeImg == null) {
        break missingId;
      }

      id = R.id.tv_sex1;
      TextView tvSex1 = rootView.findViewById(id);
      if (tvSex1 == null) {
        break missingId;
      }

      id = R.id.tv_sex2;
      TextView tvSex2 = rootView.findViewById(id);
      if (tvSex2 == null) {
        break missingId;
      }

      id = R.id.tv_show_invite;
      TextView tvShowInvite = rootView.findViewById(id);
      if (tvShowInvite == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.type_title;
      TextView typeTitle = rootView.findViewById(id);
      if (typeTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast throws ClassCastException
      // if the root is not a RelativeLayout, even though all of its children were found.
      return new ActivityMineInviteBinding((RelativeLayout) rootView, iv, ivCodeImg, line, llBoy,
          llBoyInvite, llCode, llGirl, llPop, llVipType, popBindNoClose, rlBg, rlBoyCopyCode, rlBtn,
          rlImg, rlPop, rv, rvVipConfig, binding_title, tvCode, tvCodeCopy, tvCopytext, tvCopyurl,
          tvDayOne, tvDayThree, tvDayTwo, tvI, tvMoneyOne, tvMoneyThree, tvMoneyTwo, tvMyCode,
          tvMyInvite, tvMyInviteCode, tvMyLq, tvMyTuiguang, tvMyTx, tvSaveCodeImg, tvSex1, tvSex2,
          tvShowInvite, tvText, typeTitle);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.belrivel.smallq:id/tv_code, so the message identifies the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
