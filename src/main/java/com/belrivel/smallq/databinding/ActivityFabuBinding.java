/*
 * Holds typed references to the ten child views of the activity_fabu layout, whose root is a
 * RelativeLayout, including a PicSelector and the included title view wrapped in a
 * BaseTitleBinding. The inflate methods build the tree and pass it to bind, which can also take a
 * tree that is already inflated. bind looks the children up in a fixed order and returns an
 * instance only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.belrivel.smallq.view.picselect.PicSelector;

public final class ActivityFabuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final PicSelector picSelector;

  @NonNull
  public final RelativeLayout rlHt;

  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final TextView titleTop2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvHt;

  /**
   * Declared as a plain View, so any view type with ID view is accepted.
   */
  @NonNull
  public final View view;

  private ActivityFabuBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInfo,
      @NonNull ImageView ivVideo, @NonNull PicSelector picSelector, @NonNull RelativeLayout rlHt,
      @NonNull BaseTitleBinding title, @NonNull TextView titleTop2, @NonNull TextView tvAddress,
      @NonNull TextView tvBtn, @NonNull TextView tvHt, @NonNull View view) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.ivVideo = ivVideo;
    this.picSelector = picSelector;
    this.rlHt = rlHt;
    this.title = title;
    this.titleTop2 = titleTop2;
    this.tvAddress = tvAddress;
    this.tvBtn = tvBtn;
    this.tvHt = tvHt;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFabuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFabuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView does that afterwards when requested, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fabu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFabuBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw with id set to
    // the failed lookup; for example, if every child through tv_ht is found but view is not, id
    // equals R.id.view and the message names it.
    missingId: {
      id = R.id.et_info;
      EditText etInfo = rootView.findViewById(id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.pic_selector;
      PicSelector picSelector = rootView.findViewById(id);
      if (picSelector == null) {
        break missingId;
      }

      id = R.id.rl_ht;
      RelativeLayout rlHt = rootView.findViewById(id);
      if (rlHt == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title binding is created here, before titleTop2 and the later views are checked, and
      // is discarded if one of them turns out to be missing.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.title_top_2;
      TextView titleTop2 = rootView.findViewById(id);
      if (titleTop2 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_ht;
      TextView tvHt = rootView.findViewById(id);
      if (tvHt == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout, otherwise
      // ClassCastException is thrown even when every child was found.
      return new ActivityFabuBinding((RelativeLayout) rootView, etInfo, ivVideo, picSelector, rlHt,
          binding_title, titleTop2, tvAddress, tvBtn, tvHt, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
