/*
 * Binds the twenty-five child views of the activity_edit_mine layout, whose root is a
 * ConstraintLayout, to typed final fields. Callers get an instance from one of the inflate
 * methods, which inflate the layout and then call bind, or from bind on a tree they inflated
 * themselves. bind looks the children up one by one in a fixed order, wraps the view with ID title
 * in a LayoutTitleBinding, and builds the instance only once every lookup has succeeded. The first
 * ID that cannot be found ends the process with a NullPointerException that carries its resource
 * name.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belrivel.smallq.R;
import com.belrivel.smallq.view.ClickableItemDark;

public final class ActivityEditMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bodyBase;

  @NonNull
  public final LinearLayoutCompat bodyMore;

  @NonNull
  public final ClickableItemDark ciBirthday;

  @NonNull
  public final ClickableItemDark ciChild;

  @NonNull
  public final ClickableItemDark ciDrinking;

  @NonNull
  public final ClickableItemDark ciEducation;

  @NonNull
  public final ClickableItemDark ciEmotional;

  @NonNull
  public final ClickableItemDark ciFigure;

  @NonNull
  public final ClickableItemDark ciHeight;

  @NonNull
  public final ClickableItemDark ciIncome;

  @NonNull
  public final ClickableItemDark ciIntroduce;

  @NonNull
  public final ClickableItemDark ciJob;

  @NonNull
  public final ClickableItemDark ciNickName;

  @NonNull
  public final ClickableItemDark ciSmoking;

  @NonNull
  public final ClickableItemDark ciWeight;

  /**
   * Declared as a plain View, so any view type carrying this ID satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ProgressBar pbComplete;

  @NonNull
  public final RecyclerView rvHobby;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView start;

  @NonNull
  public final NestedScrollView svMineEdit;

  /**
   * Holds a LayoutTitleBinding built from the view with ID title, not that view itself.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches this call only after
   * every lookup has returned a non-null view.
   */
  private ActivityEditMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bodyBase, @NonNull LinearLayoutCompat bodyMore,
      @NonNull ClickableItemDark ciBirthday, @NonNull ClickableItemDark ciChild,
      @NonNull ClickableItemDark ciDrinking, @NonNull ClickableItemDark ciEducation,
      @NonNull ClickableItemDark ciEmotional, @NonNull ClickableItemDark ciFigure,
      @NonNull ClickableItemDark ciHeight, @NonNull ClickableItemDark ciIncome,
      @NonNull ClickableItemDark ciIntroduce, @NonNull ClickableItemDark ciJob,
      @NonNull ClickableItemDark ciNickName, @NonNull ClickableItemDark ciSmoking,
      @NonNull ClickableItemDark ciWeight, @NonNull View divider,
      @NonNull ShapeableImageView ivAvatar, @NonNull ProgressBar pbComplete,
      @NonNull RecyclerView rvHobby, @NonNull RecyclerView rvPhotos, @NonNull TextView start,
      @NonNull NestedScrollView svMineEdit, @NonNull LayoutTitleBinding title,
      @NonNull TextView tvPercent, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.bodyBase = bodyBase;
    this.bodyMore = bodyMore;
    this.ciBirthday = ciBirthday;
    this.ciChild = ciChild;
    this.ciDrinking = ciDrinking;
    this.ciEducation = ciEducation;
    this.ciEmotional = ciEmotional;
    this.ciFigure = ciFigure;
    this.ciHeight = ciHeight;
    this.ciIncome = ciIncome;
    this.ciIntroduce = ciIntroduce;
    this.ciJob = ciJob;
    this.ciNickName = ciNickName;
    this.ciSmoking = ciSmoking;
    this.ciWeight = ciWeight;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.pbComplete = pbComplete;
    this.rvHobby = rvHobby;
    this.rvPhotos = rvPhotos;
    this.start = start;
    this.svMineEdit = svMineEdit;
    this.title = title;
    this.tvPercent = tvPercent;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater, so passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMineBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return below and falling
    // through to the throw with id set to the ID that failed; for example, if every view up to
    // ci_child is found but ci_drinking is missing, id equals R.id.ci_drinking and the message
    // names it.
    missingId: {
      id = R.id.body_base;
      LinearLayoutCompat bodyBase = rootView.findViewById(id);
      if (bodyBase == null) {
        break missingId;
      }

      id = R.id.body_more;
      LinearLayoutCompat bodyMore = rootView.findViewById(id);
      if (bodyMore == null) {
        break missingId;
      }

      id = R.id.ci_birthday;
      // findViewById is generic, so the result is cast to the declared type on assignment; a view
      // with this ID but another type throws ClassCastException rather than being reported as
      // missing.
      ClickableItemDark ciBirthday = rootView.findViewById(id);
      if (ciBirthday == null) {
        break missingId;
      }

      id = R.id.ci_child;
      ClickableItemDark ciChild = rootView.findViewById(id);
      if (ciChild == null) {
        break missingId;
      }

      id = R.id.ci_drinking;
      ClickableItemDark ciDrinking = rootView.findViewById(id);
      if (ciDrinking == null) {
        break missingId;
      }

      id = R.id.ci_education;
      ClickableItemDark ciEducation = rootView.findViewById(id);
      if (ciEducation == null) {
        break missingId;
      }

      id = R.id.ci_emotional;
      ClickableItemDark ciEmotional = rootView.findViewById(id);
      if (ciEmotional == null) {
        break missingId;
      }

      id = R.id.ci_figure;
      ClickableItemDark ciFigure = rootView.findViewById(id);
      if (ciFigure == null) {
        break missingId;
      }

      id = R.id.ci_height;
      ClickableItemDark ciHeight = rootView.findViewById(id);
      if (ciHeight == null) {
        break missingId;
      }

      id = R.id.ci_income;
      ClickableItemDark ciIncome = rootView.findViewById(id);
      if (ciIncome == null) {
        break missingId;
      }

      id = R.id.ci_introduce;
      ClickableItemDark ciIntroduce = rootView.findViewById(id);
      if (ciIntroduce == null) {
        break missingId;
      }

      id = R.id.ci_job;
      ClickableItemDark ciJob = rootView.findViewById(id);
      if (ciJob == null) {
        break missingId;
      }

      id = R.id.ci_nick_name;
      ClickableItemDark ciNickName = rootView.findViewById(id);
      if (ciNickName == null) {
        break missingId;
      }

      id = R.id.ci_smoking;
      ClickableItemDark ciSmoking = rootView.findViewById(id);
      if (ciSmoking == null) {
        break missingId;
      }

      id = R.id.ci_weight;
      ClickableItemDark ciWeight = rootView.findViewById(id);
      if (ciWeight == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.pb_complete;
      ProgressBar pbComplete = rootView.findViewById(id);
      if (pbComplete == null) {
        break missingId;
      }

      id = R.id.rv_hobby;
      RecyclerView rvHobby = rootView.findViewById(id);
      if (rvHobby == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = rootView.findViewById(id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.sv_mine_edit;
      NestedScrollView svMineEdit = rootView.findViewById(id);
      if (svMineEdit == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title binding is built as soon as its view is found, before tv_percent and tv_save are
      // checked; if either of those is missing, this binding is discarded and the exception is
      // thrown instead.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the cast requires the bound view
      // itself to be a ConstraintLayout, otherwise ClassCastException is thrown even with all
      // children present.
      return new ActivityEditMineBinding((ConstraintLayout) rootView, bodyBase, bodyMore, ciBirthday,
          ciChild, ciDrinking, ciEducation, ciEmotional, ciFigure, ciHeight, ciIncome, ciIntroduce,
          ciJob, ciNickName, ciSmoking, ciWeight, divider, ivAvatar, pbComplete, rvHobby, rvPhotos,
          start, svMineEdit, binding_title, tvPercent, tvSave);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message names
    // the layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
