/*
 * Binds city rows for the address popup and tracks one checked position. That row is drawn with a
 * dark background and orange text, and every other row is plain. A tap records the row's position
 * and redraws all rows. When the type is TYPE_CITY, the tap also reports the city's code and name
 * through OnClick. getChecked returns the checked item, or null, and clearCheck resets the
 * selection.
 */
package com.belrivel.smallq.view.window;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import cc.runa.rsupport.utils.RViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrivel.smallq.R;
import com.belrivel.smallq.bean.common.AddressResult;

import java.util.List;

@SuppressWarnings("ALL")
// City
public class CityAdapter extends BaseQuickAdapter<AddressResult.City, RViewHolder> {

    public static final int TYPE_PROV = 1;
    public static final int TYPE_CITY = 2;
    private int type = 0;
    /**
     * -1 means no row is checked. Any other value is an index into getData.
     */
    private int checked = -1;
    private OnClick onClick;
    private Context mContext;

    public CityAdapter(Context context, List<AddressResult.City> list, int type) {
        super(R.layout.item_address_top, list);
        this.type = type;
        this.mContext = context;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public AddressResult.City getChecked() {
        // The bound check covers a list that was replaced with fewer items after a selection: with
        // checked 5 and 3 items, this returns null.
        if (checked != -1 && checked < getItemCount()) {
            return getData().get(checked);
        } else {
            return null;
        }
    }

    @Override
    protected void convert(RViewHolder helper, AddressResult.City item) {
        helper.setText(R.id.tv_text, item.getName());

        // The highlight compares layout positions, so it follows the row position and not the
        // item's identity.
        helper.getView(R.id.cl_body).setBackgroundColor(checked == helper.getLayoutPosition() ? ContextCompat.getColor(mContext, R.color.colorPrimaryDark) : ContextCompat.getColor(mContext, R.color.colorPrimary));

        helper.setTextColor(R.id.tv_text, checked == helper.getLayoutPosition() ? ContextCompat.getColor(mContext, R.color.colorOrange) : ContextCompat.getColor(mContext, R.color.textWhite));

        helper.getView(R.id.cl_body).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row is bound, so it
                // stays correct after the list shifts.
                checked = helper.getLayoutPosition();
                // A full refresh is needed so the previously checked row is redrawn without its
                // highlight.
                notifyDataSetChanged();

                if (type == TYPE_PROV) {
                } else if (type == TYPE_CITY) {
                    // onClick must have been set through setOnClick, or this tap throws.
                    onClick.onCityClick(item.getCitycode(), item.getName());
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
