/*
 * Shows one wheel of strings in an AlertDialog and reports the chosen string to a listener when
 * sure is pressed. SelectorBuilder fills a SelectorConfig that create() passes to the dialog,
 * which keeps it, while setData on the dialog supplies the items. onCreate inflates the layout,
 * initView wires the title, buttons and wheel, and setAxleData loads the items and applies the
 * default position. Only the default position and the wheel's selection listener write
 * mSelectedItem, which the sure button reports.
 */
package com.belrivel.smallq.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cc.runa.rsupport.utils.StringUtils;

import com.belrivel.smallq.R;
import com.belrivel.smallq.view.picker.DensityUtil;
import com.belrivel.smallq.view.picker.WheelView;
import com.belrivel.smallq.view.picker.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-wheel picker over a list of strings, configured through its builder.
 */
public class SelectOtherDialog extends AlertDialog {
    /**
     * The config of the builder that made this dialog, which onCreate and the click handlers read.
     */
    private final SelectorConfig mConfig;
    private WheelView<String> mDataMv;
    /**
     * Null until a default position is applied or the wheel reports a selection; if neither
     * happens, the sure button passes null to the listener.
     */
    private String mSelectedItem;
    private List<String> mData;

    {
        // Starts empty so setAxleData has a list even when setData is never called.
        mData = new ArrayList<>();
    }


    public interface SelectorListener {
        void selected(String item);
    }

    public static SelectorBuilder with(Context context) {
        return new SelectorBuilder(context);
    }

    /**
     * Takes effect only if called before the dialog is first created, because setAxleData reads
     * mData once in onCreate. The caller's list object itself is stored.
     */
    public SelectOtherDialog setData(List<String> data) {
        mData = data;
        return this;
    }

    /**
     * The config is kept in a final field here, so onCreate needs no later step to run.
     */
    private SelectOtherDialog(SelectorConfig selectorConfig) {
        super(selectorConfig.context, selectorConfig.themeId);
        mConfig = selectorConfig;
        setCancelable(selectorConfig.cancelable);
        setCanceledOnTouchOutside(selectorConfig.touchOutside);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View vd = LayoutInflater.from(mConfig.context).inflate(R.layout.dialog_selector_other, null);
        setContentView(vd);
        initView(vd);
        setAxleData();
    }

    private void initView(View view) {
        TextView tvTitle = view.findViewById(R.id.tv_selector_title);
        TextView tvSure = view.findViewById(R.id.tv_selector_sure);
        TextView tvCancel = view.findViewById(R.id.tv_selector_cancel);
        mDataMv = view.findViewById(R.id.wv_selector);

        if (mConfig.title == null) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(mConfig.title);
        }

        configWheel(mDataMv);
        tvCancel.setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(v -> {
            if (mConfig.listener != null) {
                mConfig.listener.selected(mSelectedItem);
            }
            if (isShowing()) {
                dismiss();
            }
        });
    }

    private void setAxleData() {
        mDataMv.setWheelData(mData);
        // A default outside 0 to size - 1, other than -1, makes mData.get throw
        // IndexOutOfBoundsException. With three items, setDefault(1) selects the second item and
        // reports it unless the user scrolls.
        if (mConfig.defaultPosition != -1) {
            mDataMv.setSelection(mConfig.defaultPosition);
            mSelectedItem = mData.get(mConfig.defaultPosition);
        }
    }

    private void configWheel(WheelView<String> wvSelector) {
        wvSelector.setWheelAdapter(new ArrayWheelAdapter<>(mConfig.context));
        wvSelector.setLoop(false);
        // The unit label is added only when StringUtils.isEmpty reports the unit as non-empty;
        // otherwise the wheel shows bare items.
        if (!StringUtils.isEmpty(mConfig.unit)) {
            wvSelector.setExtraText(mConfig.unit, ContextCompat.getColor(mConfig.context, R.color.color333333),
                    DensityUtil.sp2px(mConfig.context, 14),
                    DensityUtil.dp2px(mConfig.context, 25), true);
        }
        wvSelector.setOnWheelItemSelectedListener((position, data) -> {
            mSelectedItem = data;
        });

        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.textSize = 14;
        style.textColor = ContextCompat.getColor(mConfig.context, R.color.color4D4D4D);
        style.selectedTextSize = 14;
        style.selectedTextColor = ContextCompat.getColor(mConfig.context, R.color.color333333);
        style.holoBorderColor = ContextCompat.getColor(mConfig.context, R.color.color333333);
        wvSelector.setStyle(style);
    }

    /**
     * Defaults: no title or unit, not cancelable, not closed by outside touches, and
     * defaultPosition -1, which means nothing is preselected.
     */
    private static class SelectorConfig {
        private Context context;
        private int themeId = R.style.LoadingDialog;
        private String title = null;
        private String unit = null;

        private boolean cancelable = false;
        private boolean touchOutside = false;
        private SelectorListener listener;
        private int defaultPosition = -1;
    }


    public static class SelectorBuilder {
        private SelectorConfig mConfig;

        SelectorBuilder(Context context) {
            mConfig = new SelectorConfig();
            mConfig.context = context;
        }

        public SelectOtherDialog create() {
            // The dialog keeps this builder's config, even if with() was called again after it.
            return new SelectOtherDialog(mConfig);
        }

        /**
         * After this, setters and create() throw NullPointerException; a dialog made earlier still
         * holds its own reference to the config object.
         */
        public void clear() {
            mConfig = null;
        }

        public SelectorBuilder setTitle(String title) {
            mConfig.title = title;
            return this;
        }

        public SelectorBuilder setUnit(String unit) {
            mConfig.unit = unit;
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
         * Sets the listener the sure button calls with the current item; other dismissals do not
         * call it.
         */
        public SelectorBuilder onDismissListener(SelectorListener listener) {
            mConfig.listener = listener;
            return this;
        }

        /**
         * An index into the list later passed to setData; -1 leaves nothing preselected.
         */
        public SelectorBuilder setDefault(int position) {
            mConfig.defaultPosition = position;
            return this;
        }
    }
}
