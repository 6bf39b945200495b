/*
 * Connects DialogLoginYinsi's three view fields and its click handler to views found under a
 * source view, and undoes that wiring in unbind. Both buttons send their clicks through
 * ButterKnife's debouncing listener to onViewClicked. The button views are kept so unbind can
 * clear their listeners.
 */
package com.belrivel.smallq.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivel.smallq.R;

public class DialogLoginYinsi_ViewBinding implements Unbinder {
  private DialogLoginYinsi target;

  private View btnOkView;

  private View btnWaitView;

  public DialogLoginYinsi_ViewBinding(DialogLoginYinsi target) {
    // The dialog's decor view is the search root, so the dialog's setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public DialogLoginYinsi_ViewBinding(final DialogLoginYinsi target, View source) {
    this.target = target;

    View view;
    // This throws if btn_ok is missing from the layout, and the description string appears in that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onViewClicked'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wait, "field 'btn_wait' and method 'onViewClicked'");
    target.btn_wait = Utils.castView(view, R.id.btn_wait, "field 'btn_wait'", TextView.class);
    btnWaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogLoginYinsi target = this.target;
    // A second call to unbind fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_ok = null;
    target.btn_wait = null;
    target.content = null;

    // Clearing the listeners drops the anonymous listeners' references to the dialog.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnWaitView.setOnClickListener(null);
    btnWaitView = null;
  }
}
