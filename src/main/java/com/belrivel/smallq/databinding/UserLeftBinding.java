/*
 * Gives typed access to the user_left view tree: a LinearLayout root holding a RelativeLayout,
 * three RecyclerViews, four StarBarViews and a set of TextViews. The inflate overloads create the
 * tree and pass it to bind. bind aliases the root as llLeft, looks up seventeen children by ID in
 * a fixed order and constructs the holder only when all of them are present. The fields are final,
 * so a binding always refers to the one tree it was built from.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.belrivel.smallq.view.StarBarView;

public final class UserLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the private root. bind takes it by cast, so this field has no ID
   * check of its own.
   */
  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RelativeLayout rlWxJs;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * The star bars and the tv_sb text views are looked up independently by their own IDs. bind does
   * not pair them with each other.
   */
  @NonNull
  public final StarBarView sbFour;

  @NonNull
  public final StarBarView sbOne;

  @NonNull
  public final StarBarView sbThree;

  @NonNull
  public final StarBarView sbTwo;

  @NonNull
  public final TextView tvNoPhoto;

  @NonNull
  public final TextView tvSbFour;

  @NonNull
  public final TextView tvSbOne;

  @NonNull
  public final TextView tvSbThree;

  @NonNull
  public final TextView tvSbTwo;

  @NonNull
  public final TextView tvSeeWxTitle;

  @NonNull
  public final TextView tvTalk;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxStatus;

  private UserLeftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLeft,
      @NonNull RelativeLayout rlWxJs, @NonNull RecyclerView rvLabel, @NonNull RecyclerView rvLike,
      @NonNull RecyclerView rvPhoto, @NonNull StarBarView sbFour, @NonNull StarBarView sbOne,
      @NonNull StarBarView sbThree, @NonNull StarBarView sbTwo, @NonNull TextView tvNoPhoto,
      @NonNull TextView tvSbFour, @NonNull TextView tvSbOne, @NonNull TextView tvSbThree,
      @NonNull TextView tvSbTwo, @NonNull TextView tvSeeWxTitle, @NonNull TextView tvTalk,
      @NonNull TextView tvWx, @NonNull TextView tvWxStatus) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.rlWxJs = rlWxJs;
    this.rvLabel = rvLabel;
    this.rvLike = rvLike;
    this.rvPhoto = rvPhoto;
    this.sbFour = sbFour;
    this.sbOne = sbOne;
    this.sbThree = sbThree;
    this.sbTwo = sbTwo;
    this.tvNoPhoto = tvNoPhoto;
    this.tvSbFour = tvSbFour;
    this.tvSbOne = tvSbOne;
    this.tvSbThree = tvSbThree;
    this.tvSbTwo = tvSbTwo;
    this.tvSeeWxTitle = tvSeeWxTitle;
    this.tvTalk = tvTalk;
    this.tvWx = tvWx;
    this.tvWxStatus = tvWxStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the inflater never attaches the root
    // itself. The addView below does the attaching, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.user_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLeftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException before any missing-ID check runs.
      LinearLayout llLeft = (LinearLayout) rootView;

      id = R.id.rl_wx_js;
      // findViewById searches the root and its descendants. Its generic result is cast on
      // assignment, so a view with this ID but of another class throws ClassCastException rather
      // than the missing-ID exception.
      RelativeLayout rlWxJs = rootView.findViewById(id);
      if (rlWxJs == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = rootView.findViewById(id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.rv_like;
      RecyclerView rvLike = rootView.findViewById(id);
      if (rvLike == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      // Lookups run in alphabetical ID order. If both sb_one and sb_four are missing, the message
      // names sb_four, because it is checked first.
      id = R.id.sb_four;
      StarBarView sbFour = rootView.findViewById(id);
      if (sbFour == null) {
        break missingId;
      }

      id = R.id.sb_one;
      StarBarView sbOne = rootView.findViewById(id);
      if (sbOne == null) {
        break missingId;
      }

      id = R.id.sb_three;
      StarBarView sbThree = rootView.findViewById(id);
      if (sbThree == null) {
        break missingId;
      }

      id = R.id.sb_two;
      StarBarView sbTwo = rootView.findViewById(id);
      if (sbTwo == null) {
        break missingId;
      }

      // tv_no_photo is required like the rest. A layout variant that omits it cannot be bound,
      // even though the photo list is present.
      id = R.id.tv_no_photo;
      TextView tvNoPhoto = rootView.findViewById(id);
      if (tvNoPhoto == null) {
        break missingId;
      }

      id = R.id.tv_sb_four;
      TextView tvSbFour = rootView.findViewById(id);
      if (tvSbFour == null) {
        break missingId;
      }

      id = R.id.tv_sb_one;
      TextView tvSbOne = rootView.findViewById(id);
      if (tvSbOne == null) {
        break missingId;
      }

      id = R.id.tv_sb_three;
      TextView tvSbThree = rootView.findViewById(id);
      if (tvSbThree == null) {
        break missingId;
      }

      id = R.id.tv_sb_two;
      TextView tvSbTwo = rootView.findViewById(id);
      if (tvSbTwo == null) {
        break missingId;
      }

      id = R.id.tv_see_wx_title;
      TextView tvSeeWxTitle = rootView.findViewById(id);
      if (tvSeeWxTitle == null) {
        break missingId;
      }

      id = R.id.tv_talk;
      TextView tvTalk = rootView.findViewById(id);
      if (tvTalk == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_wx_status;
      TextView tvWxStatus = rootView.findViewById(id);
      if (tvWxStatus == null) {
        break missingId;
      }

      // This is reached only after all seventeen lookups succeed. The root is passed twice: as the
      // private root and as llLeft.
      return new UserLeftBinding((LinearLayout) rootView, llLeft, rlWxJs, rvLabel, rvLike, rvPhoto,
          sbFour, sbOne, sbThree, sbTwo, tvNoPhoto, tvSbFour, tvSbOne, tvSbThree, tvSbTwo,
          tvSeeWxTitle, tvTalk, tvWx, tvWxStatus);
    }
    // id still holds the ID of the lookup that failed. For example, a tree without tv_talk
    // produces a message ending in the full resource name of tv_talk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
