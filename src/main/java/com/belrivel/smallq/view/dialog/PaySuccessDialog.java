/*
 * Builder creates a payment-result popup from the show_pay_result layout, but create returns a
 * LogoutDialog. That popup therefore gets LogoutDialog.onStart's full-width bottom sizing and
 * animation, not this class's onStart. PaySuccessDialog.onStart applies the same sizing to
 * instances made directly through its own constructors. Only the exit button receives a handler,
 * and it comes from setListener.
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

public class PaySuccessDialog extends Dialog {

    public PaySuccessDialog(Context context) {
        super(context);
    }

    public PaySuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every show, setting full width, wrap-content height and the bottom animation
        // before the attributes are written back.
        Window dialogWindow = getWindow();
        // 获得window窗口的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 设置窗口宽度为充满全屏
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 设置窗口高度为包裹内容
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogBottom);
        // 将属性设置给窗口
        dialogWindow.setAttributes(lp);
    }

    public static class Builder {
        private final Context mContext;
        private DialogInterface.OnClickListener takePhotoClickListener;
        private String title;
        private OnClickListener logoutClickListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public PaySuccessDialog.Builder takePhoto(OnClickListener listener) {
            this.takePhotoClickListener = listener;
            return this;
        }

        public PaySuccessDialog.Builder showTitle(String title) {
            this.title = title;
            return this;
        }

        public PaySuccessDialog.Builder setListener(OnClickListener listener) {
            this.logoutClickListener = listener;
            return this;
        }

        /**
         * A new view and dialog are made on each call and returned unshown; the title goes into
         * take1, and take2 gets no handler here.
         */
        public LogoutDialog create() {
            LogoutDialog dialog = new LogoutDialog(mContext, R.style.LuckyDrawDialog);
            View view = LayoutInflater.from(mContext).inflate(R.layout.show_pay_result, null);
            dialog.setContentView(view);

            TextView message = view.findViewById(R.id.take1);
            TextView quit = view.findViewById(R.id.take2);
            TextView confirm = view.findViewById(R.id.exit);

            message.setText(title);


            //判断回调是不是为空，如果不为空，则给 exit 按钮设置点击事件
            if (logoutClickListener != null) {
                // The listener receives the dialog and BUTTON_POSITIVE, so it can dismiss the
                // dialog itself.
                confirm.setOnClickListener(v -> logoutClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
            }

            return dialog;
        }

    }
}
