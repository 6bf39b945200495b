// Stands in for the cc.runa.rsupport support library (the library can't be had).
package cc.runa.rsupport.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/** 轮播图：内部一个 ViewPager，startTurning 后按间隔自动翻页，点击回调位置和数据 */
public class RBanner extends FrameLayout {

    /** 页面视图的创建与数据绑定 */
    public interface ViewCreator<T> {
        View createView(Context context, int position);

        void updateUI(Context context, View view, int position, T item);
    }

    public interface OnPageClickListener {
        void onPageClick(int position, Object item);
    }

    private final ViewPager mPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Object> mData = new ArrayList<>();
    private OnPageClickListener mClickListener;
    private long mInterval;
    private boolean mTurning;

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            if (!mTurning) return;
            int count = mData.size();
            if (count > 1) mPager.setCurrentItem((mPager.getCurrentItem() + 1) % count, true);
            mHandler.postDelayed(this, mInterval);
        }
    };

    public RBanner(Context context) {
        this(context, null);
    }

    public RBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public <T> void setPages(final ViewCreator<T> creator, List<T> data) {
        mData.clear();
        if (data != null) mData.addAll(data);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mData.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @SuppressWarnings("unchecked")
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                final Object item = mData.get(position);
                View view = creator.createView(getContext(), position);
                creator.updateUI(getContext(), view, position, (T) item);
                view.setOnClickListener(v -> {
                    if (mClickListener != null) mClickListener.onPageClick(position, item);
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** 开始自动翻页，interval 毫秒 */
    public void startTurning(long interval) {
        mInterval = interval;
        mTurning = interval > 0;
        mHandler.removeCallbacks(mTurnTask);
        if (mTurning) mHandler.postDelayed(mTurnTask, mInterval);
    }

    public int getCurrentItem() {
        return mPager.getCurrentItem();
    }

    @SuppressWarnings("deprecation")
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPager.setOnPageChangeListener(listener);
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        mClickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTurning) {
            mHandler.removeCallbacks(mTurnTask);
            mHandler.postDelayed(mTurnTask, mInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mTurnTask);
        super.onDetachedFromWindow();
    }
}
