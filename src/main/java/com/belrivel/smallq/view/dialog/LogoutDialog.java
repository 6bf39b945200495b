/*
 * A bottom-sheet style dialog with a message and two buttons, assembled by Builder.create from the
 * show_logout layout under the LuckyDrawDialog theme. onStart runs on every show and sets the
 * window to full width and wrap-content height with the ActionSheetDialogBottom animation. Builder
 * wires a button only when its listener is non-null, so otherwise that button gets no handler
 * here.
 */
package com.belrivel.smallq.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belrivel.smallq.R;

public class LogoutDialog extends Dialog {

    public LogoutDialog(Context context) {
        super(context);
    }

    public LogoutDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Done in onStart, so the sizing is reapplied each time the dialog is shown.
        Window dialogWindow = getWindow();
        // 获得window窗口的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 设置窗口宽度为充满全屏
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 设置窗口高度为包裹内容
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Changes to lp take effect only once setAttributes below writes them back.
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogBottom);
        // 将属性设置给窗口
        dialogWindow.setAttributes(lp);
    }

    public static class Builder {
        private final Context mContext;
        private DialogInterface.OnClickListener closeClickListener;
        private DialogInterface.OnClickListener takePhotoClickListener;
        private String title;
        private OnClickListener logoutClickListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public LogoutDialog.Builder takePhoto(OnClickListener listener) {
            this.takePhotoClickListener = listener;
            return this;
        }

        public LogoutDialog.Builder showTitle(String title) {
            this.title = title;
            return this;
        }

        public LogoutDialog.Builder logout(OnClickListener listener) {
            this.logoutClickListener = listener;
            return this;
        }

        public LogoutDialog.Builder close(OnClickListener listener) {
            this.closeClickListener = listener;
            return this;
        }

        /**
         * Each call inflates a new view and dialog and returns it unshown; neither button closes
         * it unless its listener does.
         */
        public LogoutDialog create() {
            LogoutDialog dialog = new LogoutDialog(mContext, R.style.LuckyDrawDialog);
            View view = LayoutInflater.from(mContext).inflate(R.layout.show_logout, null);
            dialog.setContentView(view);

            // take1 holds the message text, take2 is the cancel button and exit is the confirm
            // button.
            TextView message = view.findViewById(R.id.take1);
            TextView cancel = view.findViewById(R.id.take2);
            TextView confirm = view.findViewById(R.id.exit);

            message.setText(title);

            if (logoutClickListener != null) {
                // The listener receives the dialog so it can dismiss it.
                confirm.setOnClickListener(v -> logoutClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
            }
            if (closeClickListener != null){
                // The close listener also receives the dialog, so it can dismiss it.
                cancel.setOnClickListener(v -> closeClickListener.onClick(dialog,DialogInterface.BUTTON_POSITIVE));
            }

            return dialog;
        }

    }
}
