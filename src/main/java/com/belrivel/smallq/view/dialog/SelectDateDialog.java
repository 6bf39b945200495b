/*
 * Shows a year wheel, a month wheel and an optional day wheel in an AlertDialog, and reports the
 * chosen date to a listener when the sure button is pressed. SelectorBuilder fills a
 * SelectorConfig, and create() builds the dialog from it and then stores the builder. The
 * constructor takes the initial date, cancelable and touchOutside from the config, while onCreate,
 * initView, setAxleData and the click handlers read through mBuilder. The wheel listeners keep
 * mSelectedYear, mSelectedMonth and mSelectedDay current, and SwitchMonth swaps the day list to
 * fit the month.
 */
package com.belrivel.smallq.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belrivel.smallq.R;
import com.belrivel.smallq.view.picker.DensityUtil;
import com.belrivel.smallq.view.picker.WheelView;
import com.belrivel.smallq.view.picker.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Year/month/day wheel picker. Every setting is read from the dialog's mBuilder when the dialog is
 * created, not from the config passed to the constructor.
 */
public class SelectDateDialog extends AlertDialog {

    //构造dialog 的 builder
    private SelectorBuilder mBuilder;

    //各滚轮控件
    private WheelView<String> mYearMv;
    private WheelView<String> mMonthMv;
    private WheelView<String> mDayMv;

    //当前选择的年月日
    private int mSelectedYear;
    /**
     * Holds months 1 to 12, unlike Calendar.MONTH. SwitchMonth tests these values, and the month
     * wheel's index is mSelectedMonth - 1.
     */
    private int mSelectedMonth;
    private int mSelectedDay;

    //不同天数月份的日期数据
    private List<String> mDay28Data;
    /**
     * Four day lists, filled once by loadDay in setAxleData only when the day wheel is on;
     * SwitchMonth hands one of them to the day wheel.
     */
    private List<String> mDay29Data;
    private List<String> mDay30Data;
    private List<String> mDay31Data;

    /**
     * Called only from the sure button, before the dialog dismisses; cancelling or other
     * dismissals never call it.
     */
    public interface SelectorListener {
        /**
         *  选取完成后的回调接口
         * @param year
         * @param month
         * @param day 如果不需要选择日（showDayControl(boolen)）传入了false,则day 为 -1
         */
        void selected(int year, int month, int day);
    }

    /**
     * Starts a fresh builder with default settings. The context given here is the one the dialog
     * is built on and inflates its layout from.
     */
    public static SelectorBuilder with(Context context) {
        return new SelectorBuilder(context);
    }

    /**
     * Starts from today's date and lets each of year, month and day in the config replace it when
     * it is not -1. A caller can set only the month and keep the current year and day. mBuilder is
     * still null here; create() assigns it right after, and it must be set before the dialog is
     * shown because onCreate reads it.
     */
    private SelectDateDialog(SelectorConfig selectorConfig) {
     super(selectorConfig.context, selectorConfig.themeId);

        Calendar c = Calendar.getInstance();
        mSelectedYear = c.get(Calendar.YEAR);
        mSelectedMonth = c.get(Calendar.MONTH) + 1; //Calendar 的月份从0开始，加1得到实际月份
        mSelectedDay = c.get(Calendar.DAY_OF_MONTH);

        if (selectorConfig.year != -1) mSelectedYear = selectorConfig.year;
        if (selectorConfig.month != -1) mSelectedMonth = selectorConfig.month;
        if (selectorConfig.day != -1) mSelectedDay = selectorConfig.day;

        mDay28Data = new ArrayList<>();
        mDay29Data = new ArrayList<>();
        mDay30Data = new ArrayList<>();
        mDay31Data = new ArrayList<>();
        setCancelable(selectorConfig.cancelable);
        setCanceledOnTouchOutside(selectorConfig.touchOutside);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing null as the parent means the root view's own layout params from the XML are not
        // applied.
        View vd = LayoutInflater.from(mBuilder.mConfig.context).inflate(R.layout.dialog_selector_date, null);
        setContentView(vd);
        // Must run before setAxleData: it finds the wheel views that setAxleData fills, which are
        // still null until then.
        initView(vd);
        setAxleData();
    }

    private void initView(View view) {
        TextView tvTitle = view.findViewById(R.id.tv_selector_title);
        TextView tvSure = view.findViewById(R.id.tv_selector_sure);
        TextView tvCancel = view.findViewById(R.id.tv_selector_cancel);
        mYearMv = view.findViewById(R.id.wv_selector_year);
        mMonthMv = view.findViewById(R.id.wv_selector_month);
        mDayMv = view.findViewById(R.id.wv_selector_day);

        // Only null hides the title; an empty string keeps it visible with no text.
        if (mBuilder.mConfig.title == null) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(mBuilder.mConfig.title);
        }

        configWheel(0, mYearMv);
        configWheel(1, mMonthMv);
        // Without dayControl the day wheel gets no adapter, listener or style, and setAxleData
        // then hides it.
        if(mBuilder.mConfig.dayControl) {
            configWheel(2, mDayMv);
        }

        tvCancel.setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }
        });
        // Reports the values last stored by the wheel listeners, or the initial date if nothing
        // was scrolled, rather than reading the wheels back; day is -1 when the day wheel is off.
        tvSure.setOnClickListener(v -> {
            if (mBuilder.mConfig.listener != null) {

                if (mBuilder.mConfig.dayControl) {
                    mBuilder.mConfig.listener.selected(mSelectedYear, mSelectedMonth, mSelectedDay);
                } else {
                    mBuilder.mConfig.listener.selected(mSelectedYear, mSelectedMonth, -1);
                }
            }
            if (isShowing()) {
                dismiss();
            }
        });
    }

    private void setAxleData() {
        List<String> yearsData = new ArrayList<>();
        List<String> monthsData = new ArrayList<>();
        // Years run from startYear up to the initial selected year, inclusive, not to the current
        // year. With the default startYear 1900 and an initial year of 2000, the list holds 101
        // entries. The later default selection index is 2000 - 1900 - 20 = 80, which is "1980".
        for (int i = mBuilder.mConfig.startYear; i <= mSelectedYear; i++) {
            yearsData.add(String.valueOf(i));
        }

        HashMap<String, List<String>> month2day = new HashMap<>();
        //加载月份
        for (int i = 1; i <= 12; i++) {
            // Zero-pads 1 to 9 as "01" to "09"; the month listener's Integer.parseInt still yields
            // 1 to 9.
            if (i < 10) {
                monthsData.add("0" + i);
            } else {
                monthsData.add(String.valueOf(i));
            }
        }
        //每一年都对应同一组月份
        for(int i = 0 ; i < yearsData.size(); i++){
            month2day.put(yearsData.get(i), monthsData);
        }

        mYearMv.setWheelData(yearsData);
        // Every year maps to the same list, so this gives the month wheel the twelve months
        // whichever valid index getSelection returns.
        mMonthMv.setWheelData(month2day.get(yearsData.get(mYearMv.getSelection())));

        mYearMv.join(mMonthMv);
        mYearMv.joinDatas(month2day);

        if(mBuilder.mConfig.dayControl) {

            // Filled only here, once per onCreate, before SwitchMonth picks a list for the initial
            // month and year.
            loadDay(mDay31Data, 31);
            loadDay(mDay30Data, 30);
            loadDay(mDay29Data, 29);
            loadDay(mDay28Data, 28);
            SwitchMonth();
            mDayMv.setVisibility(View.VISIBLE);
        } else {
            mDayMv.setVisibility(View.GONE);
        }

        //滚轮数据设置完成后再设置默认选中项，年份滚轮默认停在所选年份往前20年处
        mYearMv.setSelection(mSelectedYear - mBuilder.mConfig.startYear - 20);
        // Selections are indices: month 3 is index 2, and day 15 is index 14 in whichever day list
        // SwitchMonth chose.
        mMonthMv.setSelection(mSelectedMonth - 1);
        mDayMv.setSelection(mSelectedDay - 1);
    }

    /**
     * Type 0, 1 or 2 selects the year, month or day setup; any other value gets only the adapter
     * and the shared style. Each of the three set-ups makes its wheel non-looping and adds a unit
     * label after the items.
     */
    private void configWheel(int type, WheelView<String> wvSelector) {
         wvSelector.setWheelAdapter(new ArrayWheelAdapter<>(mBuilder.mConfig.context));
        switch (type) {
            case 0:
                wvSelector.setLoop(false);
                wvSelector.setExtraText("年", ContextCompat.getColor(mBuilder.mConfig.context, R.color.color333333),
                        DensityUtil.sp2px(mBuilder.mConfig.context,14),
                        DensityUtil.dp2px(mBuilder.mConfig.context,25), true);
                wvSelector.setOnWheelItemSelectedListener((position, data) -> {
                    // Updates the year and re-applies the month wheel's current position, so the
                    // month stays as it was. The day list is swapped only by the month listener
                    // and setAxleData, not here.
                    mSelectedYear = Integer.parseInt(data);
                    mMonthMv.setSelection(mMonthMv.getCurrentPosition());
                });
                break;
            case 1:
                wvSelector.setLoop(false);
                wvSelector.setExtraText("月", ContextCompat.getColor(mBuilder.mConfig.context, R.color.color333333),
                        DensityUtil.sp2px(mBuilder.mConfig.context,14),
                        DensityUtil.dp2px(mBuilder.mConfig.context,15), true);
                wvSelector.setOnWheelItemSelectedListener((position, data) -> {
                    // Items are "01" to "12", so this stores 1 to 12, the form SwitchMonth
                    // expects.
                    mSelectedMonth = Integer.parseInt(data);
                    if(mBuilder.mConfig.dayControl)
                         SwitchMonth();
                });
                break;
            case 2:
                wvSelector.setLoop(false);
                wvSelector.setExtraText("日", ContextCompat.getColor(mBuilder.mConfig.context, R.color.color333333),
                        DensityUtil.sp2px(mBuilder.mConfig.context,14),
                        DensityUtil.dp2px(mBuilder.mConfig.context,15), true);
                // Parses to 1 up to 28, 29, 30 or 31, depending on the list the wheel holds.
                wvSelector.setOnWheelItemSelectedListener((position, data) -> mSelectedDay = Integer.parseInt(data));
                break;
        }


        // All wheels configured here get the same look: size 14 for normal and selected text,
        // color4D4D4D for items, and color333333 for the selected item and the border.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.textSize = 14;
        style.textColor = ContextCompat.getColor(mBuilder.mConfig.context, R.color.color4D4D4D);
        style.selectedTextSize = 14;
        style.selectedTextColor = ContextCompat.getColor(mBuilder.mConfig.context, R.color.color333333);
        style.holoBorderColor = ContextCompat.getColor(mBuilder.mConfig.context, R.color.color333333);
        wvSelector.setStyle(style);
    }

    /**
     * Appends "01" up to the given count, zero-padding 1 to 9; a count of 29 adds 29 items ending
     * with "29". The list is not cleared first.
     */
    private void loadDay(List<String> list, int day) {
        for (int i = 1; i <=day; i++)
        {
            if (i < 10)
            {
                list.add("0" + i);
            }
            else
            {
                list.add(i + "");
            }
        }
    }

    /**
     * Picks the day list from mSelectedMonth. February follows the leap rule (divisible by 4 but
     * not by 100, or divisible by 400), so 1900 gets 28 days and 2000 gets 29. A month outside 1
     * to 12 matches no branch and leaves the day wheel's data unchanged.
     */
    private void SwitchMonth() {
        if (1 == mSelectedMonth || 3 == mSelectedMonth || 5 == mSelectedMonth
                || 7 == mSelectedMonth || 8 == mSelectedMonth || 10 == mSelectedMonth
                || 12 == mSelectedMonth)
        {
            mDayMv.setWheelData(mDay31Data);
        }
        else if (4 == mSelectedMonth || 6 == mSelectedMonth || 9 == mSelectedMonth
                || 11 == mSelectedMonth)
        {
            mDayMv.setWheelData(mDay30Data);
        }
        else if (2 == mSelectedMonth)
        {
            if (((mSelectedYear % 4 == 0) && !(mSelectedYear % 100 == 0))
                    || (mSelectedYear % 400 == 0))
            {
                mDayMv.setWheelData(mDay29Data);
            }
            else
            {
                mDayMv.setWheelData(mDay28Data);
            }
        }
    }

    /**
     * Defaults: -1 for year, month and day means the current date. The start year is 1900, the day
     * wheel is shown, and the dialog is neither cancelable nor closed by outside touches.
     */
    private static class SelectorConfig {
        private Context context;
        private int themeId = R.style.LoadingDialog;
        private String title = null;
        private int year = -1;
        private int month = -1;
        private int day = -1;
        private int startYear = 1900;
        private boolean dayControl = true;
        private boolean cancelable = false;
        private boolean touchOutside = false;
        private SelectorListener listener;

    }


    /**
     * Each setter changes one SelectorConfig and returns the builder for chaining. Title, start
     * year, dayControl and the listener are read later through the builder, so changes made after
     * create() still reach that dialog. Cancelable, touchOutside and the initial date are taken at
     * create().
     */
    public static class SelectorBuilder {
        private SelectorConfig mConfig;

        SelectorBuilder(Context context) {
            mConfig = new SelectorConfig();
            mConfig.context = context;
        }

        /**
         * The created dialog reads the settings of this builder.
         */
        public SelectDateDialog create() {

            SelectDateDialog dialog = new SelectDateDialog(mConfig);
            // Set after construction because the constructor takes only the config; onCreate and
            // the click handlers depend on it.
            dialog.mBuilder = this;
            return dialog;
        }

        /**
         * After this, any setter or create() throws NullPointerException. So would onCreate or a
         * button click of a dialog made by this builder, since they read the config through it.
         */
        public void clear() {
            mConfig = null;
        }

        public SelectorBuilder setTitle(String title) {
            mConfig.title = title;
            return this;
        }

        public SelectorBuilder setInitialYear(int day) {
            mConfig.year = day;
            return this;
        }

        public SelectorBuilder setInitialMonth(int day) {
            mConfig.month = day;
            return this;
        }

        public SelectorBuilder setInitialDay(int day) {
            mConfig.day = day;
            return this;
        }

        public SelectorBuilder startYear(int day) {
            mConfig.startYear = day;
            return this;
        }

        public SelectorBuilder showDayControl(boolean day) {
            mConfig.dayControl = day;
            return this;
        }

        public SelectorBuilder setThemeId(int day) {
            mConfig.themeId = day;
            return this;
        }

        public SelectorBuilder setCancelable(boolean day) {
            mConfig.cancelable = day;
            return this;
        }

        public SelectorBuilder setTouchOutside(boolean day) {
            mConfig.touchOutside = day;
            return this;
        }

        /**
         * Sets the listener that the sure button calls with the selection; cancel and other
         * dismissals do not call it.
         */
        public SelectorBuilder onDismissListener(SelectorListener listener) {
            mConfig.listener = listener;
            return this;
        }
    }
}
