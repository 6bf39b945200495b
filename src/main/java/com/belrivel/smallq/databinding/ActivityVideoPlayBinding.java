/*
 * Binds the activity_video_play layout, whose root must be a LinearLayout, holding a nested
 * BaseTitleBinding for the title view and the JzvdStd player view found by ID video. Both inflate
 * overloads create the view tree and pass it to bind, which checks the two views in order and
 * fails on the first one missing.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.belrivel.smallq.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final JzvdStd video;

  private ActivityVideoPlayBinding(@NonNull LinearLayout rootView, @NonNull BaseTitleBinding title,
      @NonNull JzvdStd video) {
    this.rootView = rootView;
    this.title = title;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens here, not in the inflater, so bind always receives the inflated root. A
    // null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title view is bound before video is looked up. If the title block lacks one of its own
      // views, the exception from BaseTitleBinding.bind escapes here before video is ever checked.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.video;
      JzvdStd video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type gives a
      // ClassCastException.
      return new ActivityVideoPlayBinding((LinearLayout) rootView, binding_title, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
