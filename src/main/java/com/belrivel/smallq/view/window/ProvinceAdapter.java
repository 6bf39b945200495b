/*
 * Binds province rows for the address popup and keeps a single checked position, drawn with a dark
 * background and orange text. A tap records the row's position and redraws every row. With
 * TYPE_PROV the tap then hands that province's city list to OnClick.onProvClick. With TYPE_CITY it
 * hands the province's adcode and name to onCityClick. getChecked and clearCheck read and reset
 * the selection.
 */
package com.belrivel.smallq.view.window;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import cc.runa.rsupport.utils.RViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrivel.smallq.R;
import com.belrivel.smallq.bean.common.AddressResult;
import com.belrivel.smallq.util.ExtraClickUtil;

import java.util.List;

@SuppressWarnings("ALL")
// Province
public class ProvinceAdapter extends BaseQuickAdapter<AddressResult.Province, RViewHolder> {

    public static final int TYPE_PROV = 1;
    public static final int TYPE_CITY = 2;
    private int type = 0;
    /**
     * -1 means nothing is checked. Any other value is an index into getData.
     */
    private int checked = -1;
    private OnClick onClick;
    private Context mContext;

    public ProvinceAdapter(Context context, List<AddressResult.Province> list, int type) {
        super(R.layout.item_address_top, list);
        this.type = type;
        this.mContext = context;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public AddressResult.Province getChecked() {
        // The upper bound guards against a list replaced with fewer items. For example, checked 4
        // with 2 provinces returns null.
        if (checked != -1 && checked < getItemCount()) {
            return getData().get(checked);
        } else {
            return null;
        }
    }

    @Override
    protected void convert(RViewHolder helper, AddressResult.Province item) {
        helper.setText(R.id.tv_text, item.getName());

        // Both colors depend on matching the row's layout position against checked, so only one
        // row is highlighted at a time.
        helper.getView(R.id.cl_body).setBackgroundColor(checked == helper.getLayoutPosition() ? ContextCompat.getColor(mContext, R.color.colorPrimaryDark) : ContextCompat.getColor(mContext, R.color.colorPrimary));
        helper.setTextColor(R.id.tv_text, checked == helper.getLayoutPosition() ? ContextCompat.getColor(mContext, R.color.colorOrange) : ContextCompat.getColor(mContext, R.color.textWhite));

        helper.getView(R.id.cl_body).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraClickUtil.set(v);
                // The position is read at click time from the bound holder, so it reflects the
                // row's current place in the list.
                checked = helper.getLayoutPosition();
                // Every row is rebound so the old selection loses its colors.
                notifyDataSetChanged();
                if (type == TYPE_PROV) {
                    // getDistricts supplies the cities listed under this province.
                    // AddressWindowTop puts them straight into its city adapter.
                    onClick.onProvClick(item.getDistricts());
                } else if (type == TYPE_CITY) {
                    onClick.onCityClick(item.getAdcode(), item.getName());
                }
            }
        });
    }

    public void clearCheck() {
        checked = -1;
        notifyDataSetChanged();
    }

    public interface OnClick {
        void onProvClick(List<AddressResult.City> list);

        void onCityClick(String cityCode, String cityName);
    }

}
