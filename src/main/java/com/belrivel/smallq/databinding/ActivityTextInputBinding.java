/*
 * Wraps the activity_text_input layout by inflating it or taking an already inflated root, then
 * finding the et_input field, the nested title block and the tv_complete text view by ID and
 * keeping them in final fields. Both inflate overloads end in bind, so bind is the one place that
 * checks that every required view exists.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class ActivityTextInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvComplete;

  private ActivityTextInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull LayoutTitleBinding title,
      @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.title = title;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // separately so that the returned view is the layout's own root, which bind then casts to
    // ConstraintLayout. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextInputBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the lookup that failed. For example,
    // if et_input is present but title is absent, the message names title and tv_complete is never
    // looked up.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title view is bound by LayoutTitleBinding.bind inside its own subtree. Any exception
      // thrown there leaves this method unchanged and does not go through the missing-ID message
      // below.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      return new ActivityTextInputBinding((ConstraintLayout) rootView, etInput, binding_title,
          tvComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
