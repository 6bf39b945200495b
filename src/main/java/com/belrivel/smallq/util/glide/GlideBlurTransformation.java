/*
 * Blurs images loaded through Glide. The source is first center-cropped to the requested width at
 * its own aspect ratio, then shrunk to half that size and run through a RenderScript Gaussian blur
 * of radius 25. If the blur script rejects its input, the work is handed to FastBlurUtil instead.
 * All instances count as equal and write one fixed string into the disk cache key, so Glide treats
 * them as the same transformation.
 */
package com.belrivel.smallq.util.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belrivel.smallq.util.FastBlurUtil;

import java.security.MessageDigest;

/**
 * 自定义glide 高斯模糊转换
 */
public class GlideBlurTransformation extends CenterCrop {

    private static final String ID = "com.belrivel.smallq.util.glide.GlideBlurTransformation";

    private Context context;

    public GlideBlurTransformation(Context context) {
        this.context = context;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        //按照指定宽度，等比缩放组图，裁剪图片
        float scale = 1.0f * toTransform.getHeight() / toTransform.getWidth();
        // The height keeps the source aspect ratio instead of using outHeight. For example, a
        // 400x200 source with outWidth 300 gives a scale of 0.5 and a scaledHeight of 150.
        int scaledHeight = (int) (outWidth * scale);
        Bitmap center = super.transform(pool, toTransform, outWidth, scaledHeight);

        //宽高缩小为0.5倍
        int BlurWidth = (int) (outWidth * 0.5);
        // Halving both sides means the blur runs over a quarter of the pixels: the 300x150 crop
        // from the example becomes 150x75.
        int BlurHeight = (int) (scaledHeight * 0.5);
        //对图片进行高斯模糊!
        return blurBitmap(context, center, 25, BlurWidth, BlurHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Equality ignores the context, which matches the constant hashCode and the fixed cache
        // key.
        return o instanceof GlideBlurTransformation;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes());
    }


    public Bitmap blurBitmap(Context context, Bitmap bitmap, float radius, int blurWidth, int blurHeight) {

        Bitmap blurbitmap = null;
        //缩放到模糊尺寸
        Bitmap outBitmap = Bitmap.createScaledBitmap(bitmap, blurWidth, blurHeight, false);
        blurbitmap = Bitmap.createBitmap(outBitmap);//创建一个高斯模糊图片

        RenderScript rs = RenderScript.create(context);

        //创建高斯模糊脚本
        ScriptIntrinsicBlur gaussianBlue = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        //创建用于传入需要模糊的数据
        Allocation allIn = Allocation.createFromBitmap(rs, outBitmap);

        //创建用于输出高斯模糊
        Allocation allOut = Allocation.createFromBitmap(rs, blurbitmap);

        // The radius is set only on API 17 and later. ScriptIntrinsicBlur accepts radii above 0 up
        // to 25, which is the value transform passes.
        if (Build.VERSION.SDK_INT >= 17) {
            //设定模糊度
            gaussianBlue.setRadius(radius);
        }
        //装载需要模糊的图片
        try {
            gaussianBlue.setInput(allIn);
        } catch (Exception e) {
            //失败时改用FastBlurUtil返回模糊的bitmap
            allIn.destroy();
            // Every RenderScript object created above is released before the fallback, which
            // receives the original unscaled bitmap with the same radius and target size.
            allOut.destroy();
            gaussianBlue.destroy();
            rs.destroy();
            return FastBlurUtil.blur(bitmap,radius,blurWidth,blurHeight);
        }

        //把高斯模糊后的数据填充到输出内存中
        gaussianBlue.forEach(allOut);

        //把数据复制到模糊图片中
        allOut.copyTo(blurbitmap);
        // These are released only after copyTo has filled blurbitmap, because the pixel data must
        // be copied out first.
        allIn.destroy();
        allOut.destroy();
        gaussianBlue.destroy();
        rs.destroy();

        //最后返回一个等比例的内存当中压缩过并模糊过后的图片；
        return blurbitmap;
    }

    @Override
    public int hashCode() {
        // This fixed value stays consistent with equals, which treats every instance as equal.
        return 753962264;
    }
}
