/*
 * Builds the menu rows of the mine page. Each label string picks its icon and its click action by
 * exact text match; an unknown label gets an invisible icon and no action. Actions open
 * activities, the customer service screen through the chat client, or the goToSet and bindClick
 * callbacks. setJindu should run before "认证中心" is tapped, since its value goes into that intent.
 */
package com.belrivel.smallq.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.hyphenate.chat.ChatClient;
import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.home.FemaleAuthActivity;
import com.belrivel.smallq.activity.mine.ChangeWxActivity;
import com.belrivel.smallq.activity.mine.MineAskActivity;
import com.belrivel.smallq.activity.mine.MineQBActivity;
import com.belrivel.smallq.activity.mine.MineRZActivity;
import com.belrivel.smallq.activity.mine.MineTalkActivity;
import com.belrivel.smallq.base.HxUtil;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.smallq.base.recyclerview.BaseViewHolder;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.view.dialog.Female2AuthDialog;

import java.util.List;

public class MineDownAdapter extends BaseRecyclerAdapter<String> {


    @Override
    public void convert(BaseViewHolder holder, final String item) {

        holder.setText(R.id.tv, item);
        ImageView iv = holder.itemView.findViewById(R.id.iv);
        // Made visible first, so a recycled row that was hidden by the final else branch shows its
        // icon again.
        iv.setVisibility(View.VISIBLE);
        if (item.equals("我的钱包")) {
            iv.setImageResource(R.mipmap.icon_mine_one);
        }else if (item.equals("客服助手")) {
            iv.setImageResource(R.mipmap.icon_mine_two);
        }else if (item.equals("认证中心")) {
            iv.setImageResource(R.mipmap.icon_mine_three);
        }else if (item.equals("我的评价")) {
            iv.setImageResource(R.mipmap.icon_mine_four);
        }else if (item.equals("问题反馈")) {
            iv.setImageResource(R.mipmap.icon_mine_five);
        }else if (item.equals("绑定公众号")) {
            iv.setImageResource(R.mipmap.icon_mine_six);
        }else if (item.equals("设置")) {
            iv.setImageResource(R.mipmap.icon_mine_seven);
        }else if (item.equals("联系方式")) {
            iv.setImageResource(R.mipmap.icon_mine_wx);
        }else {
            // INVISIBLE, not GONE, keeps the icon's space so the label stays aligned with the
            // other rows.
            iv.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExtraClickUtil.set(view);
                if (item.equals("我的钱包")) {
                    mContext.startActivity(new Intent(mContext, MineQBActivity.class));
                }else if (item.equals("客服助手")) {
                    // If the chat client was logged in before, the customer screen opens;
                    // otherwise the tap only calls loginHx and opens nothing.
                    if (ChatClient.getInstance().isLoggedInBefore()) {
                        HxUtil.getInstance().goCustomerUI(mContext);
                    } else {
                        HxUtil.getInstance().loginHx();
                    }

                }else if (item.equals("认证中心")) {
                    // Gender 1 users go to MineRZActivity with jindu passed as a string extra;
                    // every other gender goes to FemaleAuthActivity.
                    if (UserHelper.INSTANCE.getGender() == 1) {
                        mContext.startActivity(new Intent(mContext, MineRZActivity.class).putExtra("jindu", ""+jindu));
                    } else {
                        mContext.startActivity(new Intent(mContext, FemaleAuthActivity.class));
                    }
                }else if (item.equals("我的评价")) {
                    mContext.startActivity(new Intent(mContext, MineTalkActivity.class));
                }else if (item.equals("问题反馈")) {
                    mContext.startActivity(new Intent(mContext, MineAskActivity.class));
                }else if (item.equals("绑定公众号")) {
                    // setBindClick must have been called before this row is tapped.
                    bindClick.bindClick();
                }else if (item.equals("设置")) {
                    // setGoToSet must have been called before this row is tapped.
                    goToSet.goToSet();
                }else if (item.equals("联系方式")) {
                    // A getCerPro() value below 5 shows Female2AuthDialog instead of opening
                    // ChangeWxActivity.
                    if (UserHelper.INSTANCE.getCerPro() < 5 ) {
                        Female2AuthDialog.Builder.build(mContext).show();
                    } else {
                        mContext.startActivity(new Intent(mContext, ChangeWxActivity.class));
                    }
                }
            }
        });
    }

    /**
     * Stays 0 until setJindu is called, and is read only when the click happens.
     */
    int jindu;
    public void setJindu(int jindu) {
        this.jindu = jindu;
    }

    goToSet goToSet;
    public void setGoToSet(goToSet goToSet) {
        this.goToSet = goToSet;
    }
    public interface goToSet{
        void goToSet();
    }

    bindClick bindClick;
    public void setBindClick(bindClick bindClick) {
        this.bindClick = bindClick;
    }
    public interface bindClick{
        void bindClick();
    }

    /**
     * Every row inflates item_mine_down.
     */
    public MineDownAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_mine_down);
    }




}
