/*
 * Holds typed references to the item_address_top layout: its ConstraintLayout root, exposed a
 * second time as clBody, and one TextView. Either inflate overload inflates the layout and passes
 * the root to bind. bind looks up only tv_text and throws if it is missing.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;

public final class ItemAddressTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same object as rootView, because bind fills it by casting the root rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final TextView tvText;

  private ItemAddressTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_address_top, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup here. A root that is not a ConstraintLayout throws ClassCastException
      // before any id is checked.
      ConstraintLayout clBody = (ConstraintLayout) rootView;

      // tv_text is the only id looked up, so it is the only one the missing-view message can name.
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemAddressTopBinding((ConstraintLayout) rootView, clBody, tvText);
    }
    // Reached only when tv_text is absent; its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
