/*
 * Shows system notifications in two row shapes chosen per item. An entry whose user info has no
 * nickname becomes a plain text row with title and time. Any other entry becomes a body row with
 * avatar, templated title, nickname and time. getItemViewType makes this choice,
 * onCreateViewHolder inflates the matching view-binding layout, and onBindViewHolder casts the
 * holder using the same test, so all three must stay in agreement. setList replaces the rows and
 * addData appends to them; both then redraw the whole list.
 */
package com.belrivel.smallq.adapter.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.home.UserHomeActivity;
import com.belrivel.smallq.base.BaseApplication;
import com.belrivel.smallq.bean.SystemNotificationBean;
import com.belrivel.smallq.databinding.ItemMsgSysBodyBinding;
import com.belrivel.smallq.databinding.ItemMsgSysTextBinding;

import java.util.ArrayList;
import java.util.List;

public class MsgSysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * The constructor replaces this with the caller's list, so setList and addData change that
     * same list object.
     */
    private List<SystemNotificationBean.DataBean.DataBean1> mList = new ArrayList<>();

    public MsgSysAdapter(Context context, List<SystemNotificationBean.DataBean.DataBean1> list) {
        mContext = context;
        mList = list;
    }

    private static final int TYPE_TEXT = 0;
    private static final int TYPE_BODY = 1;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than TYPE_TEXT gets the body layout.
        if (viewType == TYPE_TEXT) {
            return new SysTextHolder(ItemMsgSysTextBinding.inflate(LayoutInflater.from(mContext), parent, false));
        } else {
            return new SysBodyHolder(ItemMsgSysBodyBinding.inflate(LayoutInflater.from(mContext), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SystemNotificationBean.DataBean.DataBean1 dataBean = mList.get(position);

        // The cast depends on getItemViewType returning the same type that was used when this
        // holder was created.
        if (getItemViewType(position) == TYPE_BODY) {
            SysBodyHolder bodyHolder = (SysBodyHolder) holder;
            // Loads through the application context, so the request is not tied to mContext. The
            // placeholder shows while the avatar is loading.
            Glide.with(BaseApplication.getContext()).load(dataBean.userInfo.getAvatar())
                    .placeholder(R.drawable.ic_default_avatar)
                    .into(bodyHolder.mBinding.ivSysImg);

            bodyHolder.mBinding.tvMsgTime.setText(dataBean.create_time);
            // The nickname is formatted into the system_name string resource to build the title.
            bodyHolder.mBinding.tvMsgTitle.setText(mContext.getResources().getString(R.string.system_name, dataBean.userInfo.getNickname()));
            bodyHolder.mBinding.tvNickname.setText(dataBean.userInfo.getNickname());

            bodyHolder.mBinding.ivSysImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserHomeActivity.start(mContext, dataBean.userInfo, 0);
                }
            });

        } else {
            SysTextHolder textHolder = (SysTextHolder) holder;
            textHolder.mBinding.tvNickname.setText(dataBean.title);
            textHolder.mBinding.tvMsgTime.setText(dataBean.create_time);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only a null nickname selects TYPE_TEXT; an empty string still selects TYPE_BODY.
        // userInfo itself must be non-null for every item.
        return mList.get(position).userInfo.getNickname() == null ? TYPE_TEXT : TYPE_BODY;
    }


    public void setList(List<SystemNotificationBean.DataBean.DataBean1> list) {
        // Null input is ignored and the current rows stay.
        if (list != null) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void addData(List<SystemNotificationBean.DataBean.DataBean1> list) {
        if (list != null) {
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Each holder just keeps its binding so onBindViewHolder can reach the views directly.
     */
    private static class SysTextHolder extends RecyclerView.ViewHolder {

        private final ItemMsgSysTextBinding mBinding;

        public SysTextHolder(ItemMsgSysTextBinding itemView) {
            super(itemView.getRoot());
            mBinding = itemView;
        }
    }

    private static class SysBodyHolder extends RecyclerView.ViewHolder {

        private final ItemMsgSysBodyBinding mBinding;

        public SysBodyHolder(ItemMsgSysBodyBinding itemView) {
            super(itemView.getRoot());
            mBinding = itemView;
        }
    }
}
