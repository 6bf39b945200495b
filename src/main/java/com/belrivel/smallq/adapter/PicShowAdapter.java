/*
 * Pages through album items, one full-screen page each. Every page draws a blurred background plus
 * a foreground image whose blur and touch handling depend on the item's type and gates. A scroll
 * listener finds the page under the list's centre and reports each change once through
 * Listener.onPage. Each bind first resets the listeners and the tip, then takes the photo or video
 * branch. Burning writes into the MineXCBean before its request is sent, while unlocking writes
 * only in the dialog's success callback; notifyItemChanged then rebinds the page from that state.
 */
package com.belrivel.smallq.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.runa.rsupport.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrivel.smallq.activity.mine.VideoPlayActivity;
import com.belrivel.smallq.bean.MineXCBean;
import com.belrivel.smallq.bean.VfBean;
import com.belrivel.smallq.databinding.ItemPicShowBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.glide.GlideBlurTransformation;
import com.belrivel.smallq.view.dialog.BecomeVipDialog;

import java.util.List;

/**
 * 相册大图浏览, one page per album item. Gates: a burn-after-reading photo (yd_type "2") stays
 * blurred; if not yet viewed (ifXH 0) it shows clear only while pressed, and the first press burns
 * it on the server. A red-packet video (yd_type "1") stays blurred until unlocked with diamonds
 * (ifZuan 1); then it plays in VideoPlayActivity.
 */
public class PicShowAdapter extends RecyclerView.Adapter<PicShowAdapter.Holder> {

    private final List<MineXCBean> mData;
    private Listener listener;
    /**
     * Starting at -1 makes sure the first page seen, including page 0, counts as a change and is
     * reported.
     */
    private int mPage = -1;

    public interface Listener {
        void onPage(int position);
    }

    public PicShowAdapter(List<MineXCBean> data) {
        mData = data;
    }

    public List<MineXCBean> getData() {
        return mData;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView rv) {
        // 当前页 = 覆盖列表中心的那一页
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The probe point is the list's centre; for a 1080×1920 list it is (540, 960), so
                // mid-swipe the page covering that point becomes current.
                View child = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2f, recyclerView.getHeight() / 2f);
                // When no child is found or the child has no adapter position, mPage stays as it
                // is.
                int p = child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
                if (p != RecyclerView.NO_POSITION && p != mPage) {
                    mPage = p;
                    if (listener != null) {
                        listener.onPage(p);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPicShowBinding binding = ItemPicShowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Each page fills the whole list, so one item shows at a time.
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // 状态提示文字, 居中
        TextView tip = new TextView(parent.getContext());
        tip.setTextColor(Color.WHITE);
        tip.setTextSize(16);
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.startToStart = lp.endToEnd = lp.topToTop = lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        binding.getRoot().addView(tip, lp);
        return new Holder(binding, tip);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MineXCBean item = mData.get(position);
        Context ctx = holder.itemView.getContext();
        ItemPicShowBinding b = holder.binding;
        // Type "1" is a photo; any other type takes the video branch.
        boolean photo = "1".equals(item.getType());
        // For videos, an empty cover falls back to loading the video URL itself.
        String url = photo ? item.getPic()
                : StringUtils.isEmpty(item.getVideoPic()) ? item.getVideoUrl() : item.getVideoPic();
        // The background is always blurred, whatever gate applies.
        load(ctx, url, b.ivBackground, true);
        // Holders are reused, so listeners and the tip left over from another item are cleared
        // before the new item is bound.
        b.ivPicShow.setOnTouchListener(null);
        b.ivPicShow.setOnClickListener(null);
        b.ivVideoPlay.setOnClickListener(null);
        holder.tip.setVisibility(View.GONE);
        if (photo) {
            b.ivVideoPlay.setVisibility(View.GONE);
            // There are three photo cases: yd_type other than "2" shows clear; "2" with ifXH
            // non-zero shows blurred with the destroyed tip; "2" with ifXH 0 shows blurred with
            // the press prompt.
            if (!"2".equals(item.getYd_type())) {
                load(ctx, url, b.ivPicShow, false);
            } else if (item.getIfXH() != 0) {
                load(ctx, url, b.ivPicShow, true);
                showTip(holder, "相册已销毁");
            } else {
                load(ctx, url, b.ivPicShow, true);
                showTip(holder, "阅后即焚照片\n按住屏幕查看");
                b.ivPicShow.setOnTouchListener((v, e) -> {
                    // The ifXH check means only the first press calls burn, which sets ifXH to 1.
                    // On release, the rebind takes the ifXH != 0 branch, so the photo returns to
                    // blurred with "相册已销毁".
                    if (e.getActionMasked() == MotionEvent.ACTION_DOWN && item.getIfXH() == 0) {
                        burn(item);
                        holder.tip.setVisibility(View.GONE);
                        load(ctx, url, b.ivPicShow, false);
                    } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                        // Rebinding on UP or CANCEL ends the clear view whether the finger lifts
                        // or the gesture is taken over.
                        notifyItemChanged(holder.getAdapterPosition());
                    }
                    // Returning true consumes every event, which is what lets UP and CANCEL reach
                    // this listener after DOWN.
                    return true;
                });
            }
        } else {
            b.ivVideoPlay.setVisibility(View.VISIBLE);
            // For example, yd_type "1" with ifZuan 0 is blurred and shows the diamond price, while
            // ifZuan 1 is clear and plays on tap.
            boolean locked = "1".equals(item.getYd_type()) && item.getIfZuan() != 1;
            load(ctx, url, b.ivPicShow, locked);
            if (locked) {
                showTip(holder, "红包视频\n" + item.getDiamond_num() + "钻石解锁");
            }
            // The gate is checked again at tap time because unlock can change the item after this
            // bind.
            View.OnClickListener play = v -> {
                if ("1".equals(item.getYd_type()) && item.getIfZuan() != 1) {
                    unlock(ctx, item, url, holder);
                } else {
                    // Playback uses the video URL, not the cover used for the images.
                    ctx.startActivity(new Intent(ctx, VideoPlayActivity.class).putExtra("url", item.getVideoUrl()));
                }
            };
            b.ivVideoPlay.setOnClickListener(play);
            b.ivPicShow.setOnClickListener(play);
        }
    }

    private static void showTip(Holder holder, String text) {
        holder.tip.setText(text);
        holder.tip.setVisibility(View.VISIBLE);
    }

    private static void load(Context ctx, String url, ImageView iv, boolean blur) {
        if (blur) {
            Glide.with(ctx).load(url).apply(new RequestOptions().transform(new GlideBlurTransformation(ctx))).into(iv);
        } else {
            Glide.with(ctx).load(url).into(iv);
        }
    }

    /** 阅后即焚: 看过即销毁, 通知服务器 */
    private static void burn(MineXCBean item) {
        // ifXH is set before the request and the success callback is empty, so the photo counts as
        // burned locally whatever the server replies.
        item.setIfXH(1);
        RetrofitUtils.getInstance().getservice().burnAlbum(item.getId()).compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<VfBean>() {
                    @Override
                    public void onSuccess(VfBean result) {
                    }
                });
    }

    /** 红包视频: 钻石解锁(不足时跳转钱包) */
    private void unlock(Context ctx, MineXCBean item, String cover, Holder holder) {
        // The dialog shows the price over the cover. onBecome runs the diamond unlock, and only
        // its success callback marks ifZuan 1, rebinds the page clear and starts playback;
        // onLearnMore only closes the dialog.
        new BecomeVipDialog.Builder()
                .setMessage("解锁该红包视频需要" + item.getDiamond_num() + "钻石")
                .setIcon(cover, true)
                .setButton("取消", "解锁")
                .setListener(new BecomeVipDialog.Builder.VipDialogListener() {
                    @Override
                    public void onBecome(BecomeVipDialog dialog) {
                        dialog.unlockAlbumViaDiamond(ctx, item.getUserId(), item.getId(), () -> {
                            dialog.dismiss();
                            item.setIfZuan(1);
                            notifyItemChanged(holder.getAdapterPosition());
                            ctx.startActivity(new Intent(ctx, VideoPlayActivity.class).putExtra("url", item.getVideoUrl()));
                        });
                    }

                    @Override
                    public void onLearnMore(BecomeVipDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .build(ctx)
                .show();
    }

    /**
     * The tip is held beside the binding because it is created in code in onCreateViewHolder and
     * is not part of the inflated layout.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        final ItemPicShowBinding binding;
        final TextView tip;

        Holder(ItemPicShowBinding binding, TextView tip) {
            super(binding.getRoot());
            this.binding = binding;
            this.tip = tip;
        }
    }
}
