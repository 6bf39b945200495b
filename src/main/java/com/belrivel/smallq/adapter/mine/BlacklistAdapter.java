/*
 * Lists blocked users with avatar, name and an attribute line, and hands actions to a
 * BlacklistListener set by the owner. Tapping the avatar forwards the row's user straight to
 * onHome. Tapping the delete text first opens a confirmation dialog, and only its confirm button
 * calls onDel with the row position. Removing the row is left to the listener. Without a listener,
 * neither tap does anything.
 */
package com.belrivel.smallq.adapter.mine;

import android.content.DialogInterface;
import android.view.View;

import cc.runa.rsupport.utils.RViewHolder;
import cc.runa.rsupport.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.belrivel.smallq.R;
import com.belrivel.smallq.bean.common.UserListPageResult;
import com.belrivel.smallq.view.dialog.LogoutDialog;

import java.util.List;

public class BlacklistAdapter extends BaseQuickAdapter<UserListPageResult.DataBean.DataListBean, RViewHolder> {
    /**
     * May stay null; both click handlers check it before acting.
     */
    private BlacklistListener listener;

    public void setListener(BlacklistListener listener) {
        this.listener = listener;
    }

    public BlacklistAdapter(List<UserListPageResult.DataBean.DataListBean> list) {
        super(R.layout.item_blacklist,list);
    }

    @Override
    protected void convert(RViewHolder holder, UserListPageResult.DataBean.DataListBean dataListBean) {
        Glide.with(getContext()).load(dataListBean.getAvatar())
                .placeholder(R.drawable.picture_image_placeholder)
                .into((ShapeableImageView) holder.getView(R.id.iv_avatar));

        holder.setText(R.id.tv_name, dataListBean.getNickname());
        // Gender 1 gives the first label and anything else the second. Age is shown only when
        // positive, and occupation only when non-empty, after " | ".
        holder.setText(R.id.tv_attr, (dataListBean.getGender() == 1 ? "男" : "女") +
                (dataListBean.getAge() > 0 ? "·" + dataListBean.getAge() + "岁" : "") +
                (!StringUtils.isEmpty(dataListBean.getOccupation()) ? " | " + dataListBean.getOccupation() : ""));

        holder.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the tap happens, not at bind time, so it reflects
                    // any moves since the row was bound.
                    showDialog(holder.getLayoutPosition());
                }
            }
        });
        holder.getView(R.id.iv_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onHome(dataListBean);
                }
            }
        });
    }

    /**
     * Builds a LogoutDialog whose cancel button only dismisses and whose confirm button reports
     * pos.
     */
    private void showDialog(int pos) {
        LogoutDialog.Builder builder = new LogoutDialog.Builder(getContext());
        builder.showTitle("是否将Ta移除黑名单？");
        //设置取消按钮
        builder.close(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.logout(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Reports the position captured when delete was tapped, then closes the dialog.
                listener.onDel(pos);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * onDel receives the adapter position confirmed for removal, and onHome receives the tapped
     * user.
     */
    public interface BlacklistListener{
        void onDel(int pos);

        void onHome(UserListPageResult.DataBean.DataListBean dataBean);
    }
}
