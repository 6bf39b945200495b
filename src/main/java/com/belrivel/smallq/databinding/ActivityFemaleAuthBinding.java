/*
 * Binds the views of the activity_female_auth layout to typed fields so callers need no id lookups
 * of their own. Both inflate overloads end in bind, which can also take an already inflated root.
 * bind searches the root's hierarchy for every required id and wraps each included page and the
 * title in its own binding object. The first id not found stops the search and is reported by
 * resource name in a thrown exception, so any binding that is returned has a reference in every
 * field.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls.
 */
public final class ActivityFemaleAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNumBox;

  @NonNull
  public final LayoutFemaleAuth1Binding page1;

  @NonNull
  public final LayoutFemaleAuth2Binding page2;

  @NonNull
  public final LayoutFemaleAuth3Binding page3;

  @NonNull
  public final LayoutFemaleAuth4Binding page4;

  @NonNull
  public final LayoutFemaleAuth5Binding page5;

  @NonNull
  public final LayoutFemaleAuth6Binding page6;

  @NonNull
  public final LayoutFemaleAuth7Binding page7;

  @NonNull
  public final LayoutFemaleAuth99Binding page99;

  @NonNull
  public final LayoutTitleBinding title;

  /**
   * tvNum1 to tvNum5 are searched for from the root, not from llNumBox, so bind checks only that
   * each one exists somewhere in the hierarchy, not where it sits.
   */
  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  /**
   * Stores whatever bind found and checks nothing itself, so the non-null guarantee on the fields
   * rests entirely on bind.
   */
  private ActivityFemaleAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNumBox, @NonNull LayoutFemaleAuth1Binding page1,
      @NonNull LayoutFemaleAuth2Binding page2, @NonNull LayoutFemaleAuth3Binding page3,
      @NonNull LayoutFemaleAuth4Binding page4, @NonNull LayoutFemaleAuth5Binding page5,
      @NonNull LayoutFemaleAuth6Binding page6, @NonNull LayoutFemaleAuth7Binding page7,
      @NonNull LayoutFemaleAuth99Binding page99, @NonNull LayoutTitleBinding title,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
      @NonNull TextView tvNum4, @NonNull TextView tvNum5) {
    this.rootView = rootView;
    this.llNumBox = llNumBox;
    this.page1 = page1;
    this.page2 = page2;
    this.page3 = page3;
    this.page4 = page4;
    this.page5 = page5;
    this.page6 = page6;
    this.page7 = page7;
    this.page99 = page99;
    this.title = title;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching; with no parent, the
   * root's layout_ attributes are not turned into layout params, so the caller places getRoot()
   * itself.
   */
  @NonNull
  public static ActivityFemaleAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFemaleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater build layout params from parent
    // but still return the inflated root rather than parent, which is what bind needs. parent must
    // be non-null whenever attachToParent is true, because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_female_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFemaleAuthBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error code below; because each
    // step assigns id before searching, id then holds the one that was not found.
    missingId: {
      id = R.id.ll_num_box;
      LinearLayout llNumBox = rootView.findViewById(id);
      if (llNumBox == null) {
        break missingId;
      }

      id = R.id.page1;
      View page1 = rootView.findViewById(id);
      if (page1 == null) {
        break missingId;
      }
      // The included view is wrapped before the next lookup, so if this nested bind throws, that
      // exception comes ahead of any check on a later id.
      LayoutFemaleAuth1Binding binding_page1 = LayoutFemaleAuth1Binding.bind(page1);

      id = R.id.page2;
      View page2 = rootView.findViewById(id);
      if (page2 == null) {
        break missingId;
      }
      LayoutFemaleAuth2Binding binding_page2 = LayoutFemaleAuth2Binding.bind(page2);

      id = R.id.page3;
      View page3 = rootView.findViewById(id);
      if (page3 == null) {
        break missingId;
      }
      LayoutFemaleAuth3Binding binding_page3 = LayoutFemaleAuth3Binding.bind(page3);

      id = R.id.page4;
      View page4 = rootView.findViewById(id);
      if (page4 == null) {
        break missingId;
      }
      LayoutFemaleAuth4Binding binding_page4 = LayoutFemaleAuth4Binding.bind(page4);

      id = R.id.page5;
      View page5 = rootView.findViewById(id);
      if (page5 == null) {
        break missingId;
      }
      LayoutFemaleAuth5Binding binding_page5 = LayoutFemaleAuth5Binding.bind(page5);

      id = R.id.page6;
      View page6 = rootView.findViewById(id);
      if (page6 == null) {
        break missingId;
      }
      LayoutFemaleAuth6Binding binding_page6 = LayoutFemaleAuth6Binding.bind(page6);

      id = R.id.page7;
      View page7 = rootView.findViewById(id);
      if (page7 == null) {
        break missingId;
      }
      LayoutFemaleAuth7Binding binding_page7 = LayoutFemaleAuth7Binding.bind(page7);

      id = R.id.page99;
      View page99 = rootView.findViewById(id);
      if (page99 == null) {
        break missingId;
      }
      LayoutFemaleAuth99Binding binding_page99 = LayoutFemaleAuth99Binding.bind(page99);

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_num1;
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = rootView.findViewById(id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = rootView.findViewById(id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num5;
      TextView tvNum5 = rootView.findViewById(id);
      if (tvNum5 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed, in the same order as the constructor's
      // parameters. The cast assumes the layout's root is a ConstraintLayout; a root of any other
      // type throws ClassCastException here.
      return new ActivityFemaleAuthBinding((ConstraintLayout) rootView, llNumBox, binding_page1,
          binding_page2, binding_page3, binding_page4, binding_page5, binding_page6, binding_page7,
          binding_page99, binding_title, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5);
    }
    // getResourceName gives a name of the form package:id/entry, for example ending in id/tv_num3
    // when only that view is missing, so the message names the absent entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
