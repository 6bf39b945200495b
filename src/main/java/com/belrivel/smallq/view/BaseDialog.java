/*
 * A base for dialogs that span the full screen width and size their height to their content. The
 * one-argument constructor also applies a bottom enter and exit animation style.
 */
package com.belrivel.smallq.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.belrivel.smallq.R;

/**
 * 底部弹出基础dialog
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.Dialog);
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);//进入和退出的动画

        setCanceledOnTouchOutside(true);
    }

    /**
     * No window animation is set here; this constructor only applies cancelling on outside touch.
     */
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //设置对话框充满整个屏幕宽
        WindowManager m = dialogWindow.getWindowManager();
        // This overwrites the MATCH_PARENT width set above with the display width in pixels, while
        // the height stays WRAP_CONTENT.
        params.width = m.getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(params);
    }
}
