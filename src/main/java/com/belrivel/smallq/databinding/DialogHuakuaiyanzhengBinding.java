/*
 * Holds the single Captcha view of the dialog_huakuaiyanzheng layout together with its
 * RelativeLayout root. inflate and bind follow one path: build or receive the tree, look up the
 * captCha id, and store both references in the private constructor.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.luozm.captcha.Captcha;

public final class DialogHuakuaiyanzhengBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the Captcha type, so the lookup in bind casts to it, and a different widget
   * under this id throws ClassCastException.
   */
  @NonNull
  public final Captcha captCha;

  private DialogHuakuaiyanzhengBinding(@NonNull RelativeLayout rootView,
      @NonNull Captcha captCha) {
    this.rootView = rootView;
    this.captCha = captCha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHuakuaiyanzhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHuakuaiyanzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_huakuaiyanzheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHuakuaiyanzhengBinding bind(@NonNull View rootView) {
    int id;
    // Although there is only one required child, the labeled block keeps the same error path as
    // the bindings with several views and reports captCha by name if it is absent.
    missingId: {
      id = R.id.captCha;
      Captcha captCha = (Captcha) rootView.findViewById(id);
      if (captCha == null) {
        break missingId;
      }

      return new DialogHuakuaiyanzhengBinding((RelativeLayout) rootView, captCha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
