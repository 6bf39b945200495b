/*
 * Presents a slider captcha over a randomly chosen background image and notifies a listener when
 * the user solves it. The captcha lives in a second Dialog that initView builds with its own style
 * and layout, not in this Dialog's window, so callers show the Dialog returned by setListener. On
 * success the inner dialog closes itself and calls Listener.onSuccess; on a failure the puzzle
 * resets for another try.
 */
package com.belrivel.smallq.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Window;

import com.belrivel.smallq.R;
import com.belrivel.smallq.util.RxToast;
import com.luozm.captcha.Captcha;

import java.util.Random;

public class DialogHuakuai extends Dialog {
    private Context context;
    /**
     * The dialog that actually displays the captcha; this outer instance sets no content view of
     * its own.
     */
    private Dialog mDialog;
    private Captcha captcha;
    private int type = 1;
    private Bitmap bmp;
    private Listener listener;

    /**
     * Returns the inner captcha dialog rather than this, so the result is what should be shown,
     * e.g. new DialogHuakuai(ctx).setListener(l).show().
     */
    public Dialog setListener(Listener listener) {
        this.listener = listener;
        return mDialog;
    }

    public DialogHuakuai(Context context) {
        super(context);
        this.context = context;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        initView();
    }

    private void initView() {
        mDialog = new Dialog(context, R.style.BottomDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_huakuaiyanzheng);
        captcha = mDialog.findViewById(R.id.captCha);
        Random random = new Random();
        for (int i = 0; i < 1; i++) {
            // 随机选择 1 到 12 号图片
            type = random.nextInt(12) + 1;
        }
        if (type == 1) {
            bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.huakuai1_img);;
        } else if (type == 2) {
            bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.huakuai2_img);
        } else if (type == 3) {
            bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.huakuai3_img);
        } else if (type == 4) {
            bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.huakuai4_img);
        } else if (type == 5) {
            bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.huakuai5_img);
        }else if (type == 6) {
            bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.huakuai6_img);
        }else if (type == 7) {
            bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.huakuai7_img);
        }else if (type == 8) {
            bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.huakuai8_img);
        }else if (type == 9) {
            bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.huakuai9_img);
        }else if (type == 10) {
            bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.huakuai10_img);
        }else if (type == 11) {
            bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.huakuai11_img);
        }else if (type == 12) {
            bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.huakuai12_img);
        }
        captcha.setBitmap(bmp);
        captcha.setCaptchaListener(new Captcha.CaptchaListener() {
            @Override
            public String onAccess(long time) {
                RxToast.centerMessage("验证成功");
                mDialog.dismiss();
                if (listener != null) {
                    listener.onSuccess();
                }
                return "验证通过,耗时" + time + "毫秒";
            }

            @Override
            public String onFailed(int failCount) {
                RxToast.centerMessage("验证失败");
                // reset(true) puts the slider back so the user can retry on the same image.
                captcha.reset(true);
                return "验证失败";
            }

            @Override
            public String onMaxFailed() {

                return null;
            }
        });
    }

    public interface Listener {
        void onSuccess();
    }
}
