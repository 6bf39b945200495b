/*
 * Bottom popup offering camera, gallery and cancel; the two source choices dismiss the window
 * before calling the listener, while cancel only dismisses.
 */
package com.belrivel.smallq.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.belrivel.smallq.databinding.WindowPicSelectBinding;

/**
 * 选择图片来源弹窗: "拍照" / "从相册选择" / "取消", shown at the bottom of the parent view.
 */
public class PicSelectTypeWindow extends PopupWindow {

    private final View parent;
    private ClickListener clickListener;

    public interface ClickListener {
        void onCamera();

        void onGallery();
    }

    public PicSelectTypeWindow(Context context, View parent) {
        super(context);
        this.parent = parent;
        // The parent only supplies layout params for inflation; the view is not attached to it.
        WindowPicSelectBinding binding = WindowPicSelectBinding.inflate(LayoutInflater.from(context),
                parent instanceof ViewGroup ? (ViewGroup) parent : null, false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background set, focusable and outside-touchable let a tap outside or the back key
        // dismiss the window.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        binding.tvCamera.setOnClickListener(v -> {
            dismiss();
            // With no listener set, a choice just closes the popup.
            if (clickListener != null) {
                clickListener.onCamera();
            }
        });
        binding.tvGallery.setOnClickListener(v -> {
            dismiss();
            if (clickListener != null) {
                clickListener.onGallery();
            }
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /** anchor 为空时显示在构造时传入的父视图底部 */
    public void show(View anchor) {
        // The view only provides the window token; the popup sits at the bottom of that window
        // with no offset.
        showAtLocation(anchor != null ? anchor : parent, Gravity.BOTTOM, 0, 0);
    }
}
