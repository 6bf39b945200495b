/*
 * Binds each VIP offer into a card showing its title, whether it is selected, and a price block
 * whose layout depends on whether the offer has a discount. Tapping a card sends the offer's id to
 * the listener, records the card's position, and rebinds every card so only one stays highlighted.
 */
package com.belrivel.smallq.view.dialog.timeoffers;

import android.view.View;
import android.widget.TextView;

import cc.runa.rsupport.utils.DesignUtils;
import cc.runa.rsupport.utils.RViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrivel.smallq.R;
import com.belrivel.smallq.bean.common.VipOffersResult;
import com.lzy.richtextutil.RichTextUtil;

import java.util.List;
import java.util.Locale;

public class TimeOffersAdapter extends BaseQuickAdapter<VipOffersResult.Data.ListData, RViewHolder> {

    /**
     * Position of the highlighted card. It starts at 0, so the first card is highlighted before
     * any tap, matching the dialog, which preselects the first offer's id.
     */
    private int selectedPosition = 0;
    private Listener listener;

    public TimeOffersAdapter(List<VipOffersResult.Data.ListData> list) {
        super(R.layout.item_time_offers, list);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(RViewHolder helper, VipOffersResult.Data.ListData item) {
        helper.setText(R.id.tv_item_title, item.getTitle());
        // The selected state is recomputed on every bind by comparing positions, which is why a
        // full rebind is enough to move the highlight.
        helper.getView(R.id.body).setSelected(selectedPosition == helper.getLayoutPosition());
        // With no discount the big price comes from getPrice. For example, "12.5" is shown as "¥
        // 12.50". A non-numeric string makes Double.parseDouble throw.
        if (item.getDiscount() == 0) {
            RichTextUtil
                    .buildText(RichTextUtil.buildSpan("¥ ")
                            .setTextSize(DesignUtils.dp2px(getContext(), 15)))
                    .append(RichTextUtil.buildSpan(String.format(Locale.getDefault(), "%.2f", Double.parseDouble(item.getPrice()))).setTextSize(DesignUtils.dp2px(getContext(), 24)))
                    .into((TextView) helper.getView(R.id.tv_price));
            // Recycled views may still be showing the discount widgets, so both branches set all
            // three visibilities. INVISIBLE keeps the two price lines' space, while GONE removes
            // the off-value label.
            helper.getView(R.id.tv_original_price).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_about_price).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_off_value).setVisibility(View.GONE);
        } else {
            // With a discount the big price uses getTrue_price, and the original price text is
            // drawn struck through next to it.
            RichTextUtil
                    .buildText(RichTextUtil.buildSpan("¥ ")
                            .setTextSize(DesignUtils.dp2px(getContext(), 15)))
                    .append(RichTextUtil.buildSpan(String.format(Locale.getDefault(), "%.2f", Double.parseDouble(item.getTrue_price()))).setTextSize(DesignUtils.dp2px(getContext(), 24)))
                    .into((TextView) helper.getView(R.id.tv_price));
            RichTextUtil.buildText(RichTextUtil.buildSpan(item.getPrice_str()).setDeleteLine())
                    .into((TextView) helper.getView(R.id.tv_original_price));
            helper.setText(R.id.tv_about_price, "≈" + item.getDis_price_str());
            helper.setText(R.id.tv_off_value, "立减" + item.getDiscount_str());

            helper.getView(R.id.tv_original_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_about_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_off_value).setVisibility(View.VISIBLE);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps change nothing unless a listener is set. Calling notifyDataSetChanged
                // redraws both the old and the new highlighted card.
                if (listener != null) {
                    listener.onClick(item.getId());
                    selectedPosition = helper.getLayoutPosition();
                    notifyDataSetChanged();
                }
            }
        });
    }

    public interface Listener {
        void onClick(String id);
    }
}
