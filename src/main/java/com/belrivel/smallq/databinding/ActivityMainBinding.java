/*
 * Wraps the view tree of the activity_main layout and exposes 26 of its descendant views as typed,
 * non-null public fields, alongside the RelativeLayout root. A caller either inflates the layout
 * through one of the two inflate methods or passes an already inflated root to bind. Both paths
 * end in bind, which resolves every id and hands the views to the private constructor. Lookups run
 * in a fixed order and stop at the first id that cannot be found, so a binding object exists only
 * when all views are present.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the class is final
 * and its constructor private, so instances come only from inflate or bind.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the return type to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor from a lookup that was
   * checked for null, so callers may dereference these fields without null checks for the life of
   * the binding.
   */
  @NonNull
  public final ShapeableImageView avAvator;

  @NonNull
  public final TextView dotRed;

  @NonNull
  public final ImageView downClose;

  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final TextView ivDown;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivStudy;

  @NonNull
  public final ImageView ivUserTalkJs;

  @NonNull
  public final RelativeLayout llHomelock;

  @NonNull
  public final LinearLayout llPicWxjs;

  @NonNull
  public final PatternLockerView patternLockerView;

  @NonNull
  public final LinearLayout rgHome;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final RelativeLayout rlPopJs;

  @NonNull
  public final RelativeLayout rlStudy;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvForgetGesture;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvUserTalkJs;

  /**
   * The parameter order must match the argument list in bind exactly, because many parameters
   * share a type and a swapped pair would still compile while binding the wrong views.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView avAvator, @NonNull TextView dotRed, @NonNull ImageView downClose,
      @NonNull FrameLayout flHome, @NonNull ImageView ivActivity, @NonNull TextView ivDown,
      @NonNull ImageView ivHome, @NonNull ImageView ivMine, @NonNull ImageView ivStudy,
      @NonNull ImageView ivUserTalkJs, @NonNull RelativeLayout llHomelock,
      @NonNull LinearLayout llPicWxjs, @NonNull PatternLockerView patternLockerView,
      @NonNull LinearLayout rgHome, @NonNull RelativeLayout rlActivity,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlMine,
      @NonNull RelativeLayout rlPopJs, @NonNull RelativeLayout rlStudy, @NonNull TextView textMsg,
      @NonNull TextView tvActivity, @NonNull TextView tvForgetGesture, @NonNull TextView tvHome,
      @NonNull TextView tvMine, @NonNull TextView tvStudy, @NonNull TextView tvUserTalkJs) {
    this.rootView = rootView;
    this.avAvator = avAvator;
    this.dotRed = dotRed;
    this.downClose = downClose;
    this.flHome = flHome;
    this.ivActivity = ivActivity;
    this.ivDown = ivDown;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivStudy = ivStudy;
    this.ivUserTalkJs = ivUserTalkJs;
    this.llHomelock = llHomelock;
    this.llPicWxjs = llPicWxjs;
    this.patternLockerView = patternLockerView;
    this.rgHome = rgHome;
    this.rlActivity = rlActivity;
    this.rlHome = rlHome;
    this.rlMine = rlMine;
    this.rlPopJs = rlPopJs;
    this.rlStudy = rlStudy;
    this.textMsg = textMsg;
    this.tvActivity = tvActivity;
    this.tvForgetGesture = tvForgetGesture;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvStudy = tvStudy;
    this.tvUserTalkJs = tvUserTalkJs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params derived from a parent and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself; with true it would return
    // parent, and bind would then search from the wrong view and the cast to RelativeLayout would
    // fail. parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching happens manually after inflation, so when attachToParent is true parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required id beneath rootView (findViewById also checks rootView itself) and
   * builds the binding; if a found view is not of the declared local type, the assignment throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a lookup yields null and control breaks out of
    // this labelled block, id still holds the view that was missing; only the first missing view
    // is reported and later ids are never checked.
    missingId: {
      id = R.id.av_avator;
      ShapeableImageView avAvator = rootView.findViewById(id);
      if (avAvator == null) {
        break missingId;
      }

      // For example, if av_avator resolves but dot_red does not, id holds R.id.dot_red at the
      // break, and the exception message ends with a name of the form package:id/dot_red.
      id = R.id.dot_red;
      TextView dotRed = rootView.findViewById(id);
      if (dotRed == null) {
        break missingId;
      }

      id = R.id.down_close;
      ImageView downClose = rootView.findViewById(id);
      if (downClose == null) {
        break missingId;
      }

      id = R.id.fl_home;
      FrameLayout flHome = rootView.findViewById(id);
      if (flHome == null) {
        break missingId;
      }

      id = R.id.iv_activity;
      ImageView ivActivity = rootView.findViewById(id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_down;
      TextView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_study;
      ImageView ivStudy = rootView.findViewById(id);
      if (ivStudy == null) {
        break missingId;
      }

      id = R.id.iv_user_talk_js;
      ImageView ivUserTalkJs = rootView.findViewById(id);
      if (ivUserTalkJs == null) {
        break missingId;
      }

      id = R.id.ll_homelock;
      RelativeLayout llHomelock = rootView.findViewById(id);
      if (llHomelock == null) {
        break missingId;
      }

      id = R.id.ll_pic_wxjs;
      LinearLayout llPicWxjs = rootView.findViewById(id);
      if (llPicWxjs == null) {
        break missingId;
      }

      id = R.id.patternLockerView;
      PatternLockerView patternLockerView = rootView.findViewById(id);
      if (patternLockerView == null) {
        break missingId;
      }

      id = R.id.rg_home;
      LinearLayout rgHome = rootView.findViewById(id);
      if (rgHome == null) {
        break missingId;
      }

      id = R.id.rl_activity;
      RelativeLayout rlActivity = rootView.findViewById(id);
      if (rlActivity == null) {
        break missingId;
      }

      id = R.id.rl_home;
      RelativeLayout rlHome = rootView.findViewById(id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_mine;
      RelativeLayout rlMine = rootView.findViewById(id);
      if (rlMine == null) {
        break missingId;
      }

      id = R.id.rl_pop_js;
      RelativeLayout rlPopJs = rootView.findViewById(id);
      if (rlPopJs == null) {
        break missingId;
      }

      id = R.id.rl_study;
      RelativeLayout rlStudy = rootView.findViewById(id);
      if (rlStudy == null) {
        break missingId;
      }

      id = R.id.textMsg;
      TextView textMsg = rootView.findViewById(id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = rootView.findViewById(id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_forget_gesture;
      TextView tvForgetGesture = rootView.findViewById(id);
      if (tvForgetGesture == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tv_user_talk_js;
      TextView tvUserTalkJs = rootView.findViewById(id);
      if (tvUserTalkJs == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException when bind is handed any other root view.
      return new ActivityMainBinding((RelativeLayout) rootView, avAvator, dotRed, downClose,
          flHome, ivActivity, ivDown, ivHome, ivMine, ivStudy, ivUserTalkJs, llHomelock, llPicWxjs,
          patternLockerView, rgHome, rlActivity, rlHome, rlMine, rlPopJs, rlStudy, textMsg,
          tvActivity, tvForgetGesture, tvHome, tvMine, tvStudy, tvUserTalkJs);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the error names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
