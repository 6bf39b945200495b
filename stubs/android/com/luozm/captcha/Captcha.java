// Stand-in for the luozm slider-puzzle captcha view (com.luozm.captcha:captcha, was on JCenter only; not served).
package com.luozm.captcha;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.util.Random;

/**
 * A picture with a square gap and a loose piece, and a SeekBar under it that moves the piece. Releasing the
 * SeekBar (onStopTrackingTouch) with the piece within TOLERANCE of the gap calls onAccess(ms), else onFailed(n),
 * or onMaxFailed() when n reaches the max fail count. Progress runs 0..MAX; the gap sits at getGapProgress().
 */
public class Captcha extends LinearLayout {
    public static final int MAX = 1000;
    public static final int TOLERANCE = 30;

    private final PuzzleView puzzle;
    private final SeekBar seekBar;
    private final Random random = new Random();
    private CaptchaListener listener;
    private int maxFailedCount = 3;
    private int failCount;
    private int gapProgress;
    private long startTime;

    public interface CaptchaListener {
        String onAccess(long time);

        String onFailed(int failCount);

        String onMaxFailed();
    }

    public Captcha(Context context) {
        this(context, null);
    }

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        puzzle = new PuzzleView(context);
        addView(puzzle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar = new SeekBar(context);
        seekBar.setMax(MAX);
        int pad = dp(8);
        seekBar.setPadding(pad * 2, pad * 2, pad * 2, pad * 2);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                puzzle.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                startTime = SystemClock.elapsedRealtime();
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                check();
            }
        });
        newGap();
    }

    public void setBitmap(Bitmap bitmap) {
        puzzle.bitmap = bitmap;
        reset(false);
        puzzle.requestLayout();
    }

    public void setCaptchaListener(CaptchaListener listener) {
        this.listener = listener;
    }

    /** Puts the piece back at the start with a new gap; clearFailed also zeroes the failure count. */
    public void reset(boolean clearFailed) {
        if (clearFailed) {
            failCount = 0;
        }
        newGap();
        seekBar.setEnabled(true);
        seekBar.setProgress(0);
        puzzle.invalidate();
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    /** Where the gap is, in SeekBar progress (what a user sees in the picture). */
    public int getGapProgress() {
        return gapProgress;
    }

    private void newGap() {
        gapProgress = MAX / 3 + random.nextInt(MAX * 3 / 5);
    }

    private void check() {
        if (listener == null) {
            return;
        }
        if (Math.abs(seekBar.getProgress() - gapProgress) <= TOLERANCE) {
            seekBar.setEnabled(false);
            listener.onAccess(SystemClock.elapsedRealtime() - startTime);
        } else {
            failCount++;
            if (failCount >= maxFailedCount) {
                seekBar.setEnabled(false);
                listener.onMaxFailed();
            } else {
                listener.onFailed(failCount);
                // 失败后拼图回到起点
                if (seekBar.isEnabled() && seekBar.getProgress() != 0) {
                    seekBar.setProgress(0);
                }
            }
        }
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /** The picture with the gap (dark square) and the piece that follows the SeekBar. */
    private class PuzzleView extends View {
        Bitmap bitmap;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PuzzleView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int w = MeasureSpec.getSize(widthSpec);
            int h = bitmap != null && bitmap.getWidth() > 0 ? w * bitmap.getHeight() / bitmap.getWidth() : dp(160);
            setMeasuredDimension(w, h);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth(), h = getHeight();
            if (w == 0 || h == 0) {
                return;
            }
            Rect all = new Rect(0, 0, w, h);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, all, paint);
            } else {
                paint.setColor(Color.LTGRAY);
                canvas.drawRect(all, paint);
            }
            int size = Math.min(w, h) / 4;
            int top = (h - size) / 2;
            float span = w - size;
            float gapX = span * gapProgress / MAX;
            paint.setColor(0x99000000);
            canvas.drawRect(gapX, top, gapX + size, top + size, paint);
            float pieceX = span * seekBar.getProgress() / MAX;
            RectF piece = new RectF(pieceX, top, pieceX + size, top + size);
            if (bitmap != null) {
                Rect src = new Rect((int) (gapX * bitmap.getWidth() / w), top * bitmap.getHeight() / h,
                        (int) ((gapX + size) * bitmap.getWidth() / w), (top + size) * bitmap.getHeight() / h);
                canvas.drawBitmap(bitmap, src, piece, paint);
            } else {
                paint.setColor(Color.GRAY);
                canvas.drawRect(piece, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(2));
            paint.setColor(Color.WHITE);
            canvas.drawRect(piece, paint);
            paint.setStyle(Paint.Style.FILL);
        }
    }
}
