// Stands in for the cc.runa.rsupport support library (the library can't be had).
package cc.runa.rsupport.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

/** 代码构建的小加载框，只有一个 ProgressBar */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProgressBar bar = new ProgressBar(getContext());
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        setContentView(bar);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
