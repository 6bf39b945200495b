/*
 * Picasso transformation that scales a loaded image to half its width and height and blurs it with
 * the pure-Java box blur at a fixed radius.
 */
package com.belrivel.smallq.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso 高斯模糊（用于头像背景）
 */
public class BlurTransformation implements Transformation {

    private static final float RADIUS = 25f;

    public BlurTransformation(Context context) {
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // 缩小一半再模糊，更快也更柔和
        Bitmap result = FastBlurUtil.blur(source, RADIUS, source.getWidth() / 2, source.getHeight() / 2);
        // The source is recycled only when the blur returns a different bitmap, because Picasso
        // needs the input freed once a new bitmap replaces it.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "blur(" + RADIUS + ")";
    }
}
