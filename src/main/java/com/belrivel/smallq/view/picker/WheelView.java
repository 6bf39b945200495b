/*
 * Shows a list as a picker wheel: every row is mItemH tall, the view is exactly mWheelSize rows
 * high, and the row in the middle slot is the selection. The adapter maps list rows to data
 * indexes, padding the ends or repeating the data when looping, and moveTo does the reverse. When
 * scrolling stops, the scroll listener snaps to a row edge and settle reads the centred index into
 * mCurrent. Each change then updates a joined wheel and is reported to the listener.
 */
package com.belrivel.smallq.view.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivel.smallq.view.picker.adapter.ArrayWheelAdapter;
import com.belrivel.smallq.view.picker.adapter.BaseWheelAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * 滚轮选择控件: a ListView of fixed-height rows that snaps the nearest row to the centre. The centre
 * row is the selection; the listener hears about it after a scroll settles, setSelection and setWheelData.
 */
public class WheelView<T> extends ListView implements IWheelView<T> {

    /**
     * Row height in pixels; measuring, snapping, the middle-row test and the border lines all use
     * it.
     */
    private int mItemH;
    private int mWheelSize = WHEEL_SIZE;
    private boolean mLoop = LOOP;
    private boolean mClickable = CLICKABLE;
    private List<T> mList;
    private BaseWheelAdapter<T> mAdapter;
    /**
     * Selected data index, not a list row; setSelection and setWheelData clamp it into the list.
     */
    private int mCurrent = 0;
    private OnWheelItemSelectedListener<T> mListener;
    private WheelView mJoinView;
    /**
     * Keyed by String.valueOf of this wheel's selected item; the value is the list the joined
     * wheel should show.
     */
    private HashMap<String, List<T>> mJoinMap;
    private WheelViewStyle mStyle = new WheelViewStyle();

    // 附加文字(单位), 画在选中行中线右侧
    private String mExtraText;
    private int mExtraMargin;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mExtraPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** 选中回调, 在 setSelection / setWheelData 之后与滑动停止时触发 */
    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    /** 样式: 文字大小单位 sp */
    public static class WheelViewStyle {
        public int textSize = 16;
        public int textColor = 0xFF999999;
        public int selectedTextSize = 16;
        public int selectedTextColor = 0xFF333333;
        public int holoBorderColor = 0xFFDDDDDD;
    }

    /**
     * Reads mCurrent when it runs, not when it was posted, and reports nothing if the list is null
     * or shorter than mCurrent.
     */
    private final Runnable mFireSelected = () -> {
        if (mListener != null && mList != null && mCurrent < mList.size()) {
            mListener.onItemSelected(mCurrent, mList.get(mCurrent));
        }
    };

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mItemH = DensityUtil.dp2px(getContext(), 45);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setDivider(null);
        setDividerHeight(0);
        setSelector(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        setCacheColorHint(Color.TRANSPARENT);
        mPaint.setStrokeWidth(DensityUtil.dp2px(getContext(), 1));
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                if (state != SCROLL_STATE_IDLE || getChildCount() == 0) {
                    return;
                }
                int top = getChildAt(0).getTop();
                // The first child's top lies between -mItemH and 0; past half a row the wheel
                // rolls on to the next row, otherwise it rolls back. With mItemH 135, top -100
                // gives by 35 and top -30 gives by -30.
                int by = top < -mItemH / 2 ? mItemH + top : top;
                if (by != 0) {
                    // 对齐到最近的一行, 停下后再次回到这里(对齐后 top 可能是 -mItemH)
                    smoothScrollBy(by, 100);
                } else {
                    settle();
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                refreshStyle();
            }
        });
        setOnItemClickListener((parent, view, row, id) -> {
            // Padding rows map to -1 and ignore taps; setSelection takes the data index, not the
            // row.
            if (mClickable && mAdapter != null && mAdapter.dataIndex(row) >= 0) {
                setSelection(mAdapter.dataIndex(row));
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced whatever the parent offers: mItemH 135 with 5 rows gives 675 pixels.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemH * mWheelSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        refreshStyle();
    }

    /** 当前中心行对应的数据下标, 由滚动位置计算 */
    private int centreIndex() {
        if (mAdapter == null || getChildCount() == 0) {
            return -1;
        }
        // With mItemH 135 the limit is -67, so first visible row 40 with top -80 counts as row 41.
        // With 5 rows the middle is then list row 43, which the adapter maps to a data index.
        int row = getFirstVisiblePosition() + (getChildAt(0).getTop() < -mItemH / 2 ? 1 : 0);
        return mAdapter.dataIndex(row + mWheelSize / 2);
    }

    private void settle() {
        int i = centreIndex();
        // Acting only on a change keeps a repeat settle at the same row from notifying twice.
        if (i >= 0 && i != mCurrent) {
            mCurrent = i;
            syncJoin();
            mFireSelected.run();
        }
    }

    private void refreshStyle() {
        int centre = getFirstVisiblePosition() + mWheelSize / 2
                + (getChildCount() > 0 && getChildAt(0).getTop() < -mItemH / 2 ? 1 : 0);
        for (int i = 0; i < getChildCount(); i++) {
            // Only the view tagged 101 inside each row is restyled; rows without one are skipped.
            View tv = getChildAt(i).findViewWithTag(101);
            if (tv instanceof TextView) {
                boolean sel = getFirstVisiblePosition() + i == centre;
                ((TextView) tv).setTextColor(sel ? mStyle.selectedTextColor : mStyle.textColor);
                ((TextView) tv).setTextSize(TypedValue.COMPLEX_UNIT_SP, sel ? mStyle.selectedTextSize : mStyle.textSize);
            }
        }
    }

    /** 把数据下标 index 滚到中心行 */
    private void moveTo(int index) {
        int n = mList == null ? 0 : mList.size();
        if (n == 0) {
            return;
        }
        // Looping puts the index in a data-aligned block near the middle of the row range, shifted
        // up by half the wheel. With 12 items, 5 rows and index 3, the first row is 1073741820 + 3
        // - 2, and the middle row 1073741823 maps to 3. Without looping, the end padding makes the
        // index itself the first visible row.
        int row = mLoop ? (Integer.MAX_VALUE / 2 / n) * n + index - mWheelSize / 2 : index;
        super.setSelection(row);
    }

    private void syncJoin() {
        if (mJoinView == null || mJoinMap == null || mList == null || mCurrent >= mList.size()) {
            return;
        }
        List<T> data = mJoinMap.get(String.valueOf(mList.get(mCurrent)));
        // The identity check avoids resetting the joined wheel, and re-notifying its listener,
        // when it already shows this list.
        if (data != null && data != mJoinView.mList) {
            mJoinView.setWheelData(data);
        }
    }

    @Override
    public void setSelection(int selection) {
        if (mList == null || mList.isEmpty()) {
            return;
        }
        // Clamps the data index, e.g. 50 on a 12-item list selects 11.
        mCurrent = Math.max(0, Math.min(selection, mList.size() - 1));
        moveTo(mCurrent);
        syncJoin();
        // Removing a pending report before posting folds several calls in one pass into one
        // callback with the last mCurrent.
        removeCallbacks(mFireSelected);
        post(mFireSelected);
    }

    public int getSelection() {
        return mCurrent;
    }

    public int getCurrentPosition() {
        return mCurrent;
    }

    @Override
    public void join(WheelView tWheelView) {
        mJoinView = tWheelView;
    }

    @Override
    public void joinDatas(HashMap<String, List<T>> joinItems) {
        mJoinMap = joinItems;
    }

    @Override
    public void setLoop(boolean canLoop) {
        mLoop = canLoop;
        if (mAdapter != null) {
            mAdapter.setLoop(canLoop);
            moveTo(mCurrent);
        }
    }

    @Override
    public void setWheelSize(int size) {
        // Even sizes grow by one so that a middle row exists: 4 becomes 5, and 0 becomes 1.
        mWheelSize = size % 2 == 0 ? size + 1 : Math.max(1, size);
        if (mAdapter != null) {
            mAdapter.setWheelSize(mWheelSize);
        }
        requestLayout();
    }

    @Override
    public void setWheelClickable(boolean canClick) {
        mClickable = canClick;
    }

    @Override
    public void setWheelData(List<T> items) {
        if (mAdapter == null) {
            // The default adapter is attached with the old list; the new list is set just below.
            setWheelAdapter(new ArrayWheelAdapter<>(getContext()));
        }
        mList = items;
        mAdapter.setData(items);
        int n = items == null ? 0 : items.size();
        // Keeps the old index where it fits: index 30 on a 28-item list becomes 27. An empty list
        // gives 0, and moveTo then does nothing.
        int pos = Math.max(0, Math.min(mCurrent, n - 1));
        mCurrent = pos;
        moveTo(pos);
        syncJoin();
        // 报告中心行: 初始的一行, 或原选中项已不存在时(如 31 日切到 2 月)的那一行
        removeCallbacks(mFireSelected);
        post(mFireSelected);
    }

    @Override
    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mAdapter = adapter;
        // Size and loop reach the adapter before its data, so its first row count already uses
        // them.
        adapter.setWheelSize(mWheelSize);
        adapter.setLoop(mLoop);
        adapter.setData(mList);
        super.setAdapter(adapter);
        moveTo(mCurrent);
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style == null ? new WheelViewStyle() : style;
        refreshStyle();
        invalidate();
    }

    /** 中心行右侧的附加文字, 如 "年"; margin 为相对中线的偏移 */
    public void setExtraText(String text, int textColor, int textSize, int margin, boolean bold) {
        mExtraText = text;
        mExtraMargin = margin;
        mExtraPaint.setColor(textColor);
        // This size is in pixels, unlike the sp sizes of WheelViewStyle.
        mExtraPaint.setTextSize(textSize);
        mExtraPaint.setFakeBoldText(bold);
        invalidate();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mListener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Top of the middle row: 5 rows of 135 put the lines at 270 and 405.
        float top = mItemH * (mWheelSize / 2);
        mPaint.setColor(mStyle.holoBorderColor);
        canvas.drawLine(0, top, getWidth(), top, mPaint);
        canvas.drawLine(0, top + mItemH, getWidth(), top + mItemH, mPaint);
        if (mExtraText != null) {
            Paint.FontMetrics fm = mExtraPaint.getFontMetrics();
            // Half of ascent plus descent is subtracted so the text is centred vertically on the
            // middle row.
            canvas.drawText(mExtraText, getWidth() / 2f + mExtraMargin,
                    top + mItemH / 2f - (fm.ascent + fm.descent) / 2, mExtraPaint);
        }
    }
}
