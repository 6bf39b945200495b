/*
 * Shows a full-height popup holding a province list and a city list, fed through setProvData and
 * setCityData. Tapping a province passes that province's cities to onProvClick, which swaps them
 * into the city list and clears the city highlight. Tapping a city passes its code and name to
 * onCityClick, which forwards them to the ClickListener. A listener must be set before any city is
 * tapped, because onCityClick calls it without a null check. show places the popup just below an
 * anchor view.
 */
package com.belrivel.smallq.view.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.runa.rsupport.utils.DesignUtils;
import cc.runa.rsupport.widget.recycler.LinearItemDecoration;

import com.belrivel.smallq.R;
import com.belrivel.smallq.bean.common.AddressResult;
import com.belrivel.smallq.util.ExtraClickUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
/**
 * 地址选择框
 */
public class AddressWindowTop extends PopupWindow implements ProvinceAdapter.OnClick, CityAdapter.OnClick {

    /**
     * Reused buffer for getLocationInWindow; index 1 holds the anchor's y position within the
     * window.
     */
    private final int[] location = {0, 0};
    private final ViewGroup parent;// 触发该弹出窗父级视图
    private final Activity mActivity;
    private ProvinceAdapter provAdapter;
    private CityAdapter cityAdapter;
    private ClickListener clickListener;

    public AddressWindowTop(Context context, ViewGroup parent) {
        super(context);

        this.parent = parent;
        // The context must be an Activity, or this cast throws ClassCastException.
        this.mActivity = (Activity) context;

        // Inflating against parent gives the root its layout params, while attachToRoot is false
        // because the popup owns the view.
        View popView = LayoutInflater.from(context).inflate(R.layout.window_address_top, parent, false);
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background lets outside touches and back presses dismiss the window on older
        // platform versions.
        setBackgroundDrawable(new ColorDrawable());
        setAnimationStyle(R.style.alpha_window_anim);
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);

        bindView(popView);
    }

    private void bindView(View view) {
        RecyclerView rvProv = view.findViewById(R.id.rv_prov);
        RecyclerView rvCity = view.findViewById(R.id.rv_city);
        View outside = view.findViewById(R.id.outside);

        //Province
        provAdapter = new ProvinceAdapter(mActivity, new ArrayList<>(), ProvinceAdapter.TYPE_PROV);
        rvProv.setLayoutManager(new LinearLayoutManager(mActivity));
        rvProv.addItemDecoration(new LinearItemDecoration(mActivity, LinearLayoutManager.VERTICAL,
                DesignUtils.dp2px(mActivity, 1.0F),
                ContextCompat.getColor(mActivity, R.color.colorPrimaryDark)));
        rvProv.setAdapter(provAdapter);
        provAdapter.setOnClick(this);

        //City
        cityAdapter = new CityAdapter(mActivity, new ArrayList<>(), CityAdapter.TYPE_CITY);
        rvCity.setLayoutManager(new LinearLayoutManager(mActivity));
        rvCity.addItemDecoration(new LinearItemDecoration(mActivity, LinearLayoutManager.VERTICAL,
                DesignUtils.dp2px(mActivity, 1.0F),
                ContextCompat.getColor(mActivity, R.color.colorPrimaryDark)));
        rvCity.setAdapter(cityAdapter);
        cityAdapter.setOnClick(this);

        // 点击屏幕外部隐藏
        outside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraClickUtil.set(v);
                dismiss();
            }
        });
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setProvData(List<AddressResult.Province> list) {
        provAdapter.setList(list);
    }

    public void setCityData(List<AddressResult.City> list) {
        cityAdapter.setList(list);
    }

    public void show(View anchor) {
        if (anchor == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            anchor.getLocationInWindow(location);
            // Sizes the popup to run from the anchor's bottom edge to the parent's bottom. For
            // example, a parent 1920 px high and an anchor at y 200 that is 100 px high give a
            // height of 1620, shown at y 300.
            setHeight(parent.getHeight() - location[1] - anchor.getHeight());
            showAtLocation(parent, Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
        } else {
            // Below API N the popup drops down under the anchor and keeps the height set in the
            // constructor.
            showAsDropDown(anchor, 0, 0);
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onProvClick(List<AddressResult.City> list) {
        cityAdapter.setList(list);
        // The highlight is cleared after the swap, so a position checked in the old city list does
        // not stay lit in the new one.
        cityAdapter.clearCheck();
    }

    @Override
    public void onCityClick(String cityCode, String cityName) {
        clickListener.onCheckCity(cityCode, cityName);
    }

    public interface ClickListener {
        void onCheckCity(String cityCode, String cityName);
    }

}
