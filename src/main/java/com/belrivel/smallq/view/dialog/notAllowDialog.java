/*
 * Plain Dialog subclass that only passes its context to Dialog.
 */
package com.belrivel.smallq.view.dialog;

import android.app.Dialog;
import android.content.Context;

public class notAllowDialog extends Dialog {
    public notAllowDialog(Context context) {
        super(context);
    }
}
