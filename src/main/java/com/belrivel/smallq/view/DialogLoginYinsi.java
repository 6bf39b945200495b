/*
 * A centered dialog that cannot be cancelled, with a wait button and an OK button. A tap is passed
 * to the registered listener as false for wait or true for OK, and the dialog does not close
 * itself on either. The views are bound through ButterKnife right after the layout is set.
 */
package com.belrivel.smallq.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrivel.smallq.R;
import com.belrivel.smallq.util.DeviceUtils;

public class DialogLoginYinsi extends Dialog {

    private Context context;
    private DialogBtnClicklistener dialogBtnClicklistener;

    @BindView(R.id.btn_wait)
    TextView btn_wait;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.content)
    TextView content;

    public DialogLoginYinsi(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        setContentView(R.layout.dialog_xieyi);
        // This must follow setContentView, because binding looks up the buttons and the text in
        // the window's decor view.
        ButterKnife.bind(this);

        this.setCancelable(false);

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // The width comes from DeviceUtils.getScreenWidth(), and the gravity keeps the dialog
        // centered.
        wl.width = DeviceUtils.getScreenWidth();
        window.setAttributes(wl);
    }


    @OnClick({R.id.btn_wait, R.id.btn_ok})
    public void onViewClicked(View view) {
        // The listener is read without a null check, so setDialogBtnClicklistener has to be called
        // before either button can be tapped.
        switch (view.getId()) {
            case R.id.btn_wait:
                dialogBtnClicklistener.dialogbtnclick(false);
                break;
            case R.id.btn_ok:
                dialogBtnClicklistener.dialogbtnclick(true);
                break;
        }
    }

    public interface DialogBtnClicklistener {
        public void dialogbtnclick(boolean b);
    }

    public void setDialogBtnClicklistener(DialogBtnClicklistener dialogBtnClicklistener) {
        this.dialogBtnClicklistener = dialogBtnClicklistener;
    }
}
