/*
 * Blurs a bitmap in plain Java: it scales the source to the requested size, then runs three rounds
 * of a horizontal and a vertical box pass over the pixel array, which together approach a Gaussian
 * blur. The result is a new ARGB_8888 copy.
 */
package com.belrivel.smallq.util;

import android.graphics.Bitmap;

/**
 * 纯 Java 模糊（RenderScript 不可用时的后备）：缩放到目标尺寸后做三次盒式模糊，近似高斯
 */
public class FastBlurUtil {

    public static Bitmap blur(Bitmap src, float radius, int width, int height) {
        int w = Math.max(1, width);
        int h = Math.max(1, height);
        // The copy is made mutable because setPixels throws on immutable bitmaps.
        Bitmap bmp = Bitmap.createScaledBitmap(src, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        // The radius is rounded and clamped to 1..25; each window covers 2r + 1 pixels, at most
        // 51, so a channel sum stays far inside int range.
        int r = Math.max(1, Math.min(25, Math.round(radius)));
        int[] pix = new int[w * h];
        int[] tmp = new int[w * h];
        bmp.getPixels(pix, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            boxPass(pix, tmp, w, h, r, true);
            // Horizontal output goes to tmp and vertical output back to pix, so after each round
            // the result is in pix again.
            boxPass(tmp, pix, w, h, r, false);
        }
        bmp.setPixels(pix, 0, w, 0, 0, w, h);
        return bmp;
    }

    /**
     * 一维滑动窗口平均；horizontal 为 false 时沿列方向
     */
    private static void boxPass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            int a = 0, rr = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                int c = in[idx(line, clamp(i, len), w, horizontal)];
                // Alpha uses an unsigned shift so its top bit isn't spread by sign extension.
                a += c >>> 24; rr += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
            }
            int div = 2 * r + 1;
            // The window slides one pixel per step, adding the pixel entering on the right and
            // dropping the one leaving on the left; positions past either end are clamped, so edge
            // pixels repeat. Example with r = 1 over 10, 20, 30: sums 40, 60, 80 give 13, 20, 26.
            for (int i = 0; i < len; i++) {
                out[idx(line, i, w, horizontal)] = (a / div) << 24 | (rr / div) << 16 | (g / div) << 8 | (b / div);
                int cin = in[idx(line, clamp(i + r + 1, len), w, horizontal)];
                int cout = in[idx(line, clamp(i - r, len), w, horizontal)];
                a += (cin >>> 24) - (cout >>> 24);
                rr += ((cin >> 16) & 0xff) - ((cout >> 16) & 0xff);
                g += ((cin >> 8) & 0xff) - ((cout >> 8) & 0xff);
                b += (cin & 0xff) - (cout & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }

    private static int idx(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }
}
