// Stand-in for the Hyphenate EaseIMKit chat UI (io.hyphenate:ease-im-kit; the app uses customised members 3.9.2 lacks, and it needs the native IM SDK).
package com.hyphenate.easeui.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.modules.conversation.interfaces.OnConversationLoadListener;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The logged-in user's conversations, newest first: name, latest message, time and unread count. Header adapters
 * come before the rows; item positions (onItemClick, getItem) count conversation rows only.
 */
public class EaseConversationListLayout extends FrameLayout {
    private final RecyclerView recyclerView;
    private final ConcatAdapter concatAdapter = new ConcatAdapter();
    private final ListAdapter listAdapter = new ListAdapter();
    private int headerCount;
    private OnItemClickListener itemClickListener;
    private OnConversationLoadListener loadListener;

    public EaseConversationListLayout(Context context) {
        this(context, null);
    }

    public EaseConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        concatAdapter.addAdapter(listAdapter);
        recyclerView.setAdapter(concatAdapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnConversationLoadListener(OnConversationLoadListener listener) {
        loadListener = listener;
    }

    public void addHeaderAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        concatAdapter.addAdapter(headerCount++, adapter);
    }

    public EaseConversationInfo getItem(int position) {
        return listAdapter.data.get(position);
    }

    public RecyclerView getListView() {
        return recyclerView;
    }

    /** Reads the conversations that have messages and hands them to the load listener (or shows them). */
    public void loadDefaultData() {
        List<EaseConversationInfo> list = new ArrayList<>();
        for (EMConversation c : EMClient.getInstance().chatManager().getAllConversations().values()) {
            EMMessage last = c.getLastMessage();
            if (last != null) {
                EaseConversationInfo info = new EaseConversationInfo();
                info.setInfo(c);
                info.setTimestamp(last.getMsgTime());
                list.add(info);
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));
        if (loadListener != null) {
            loadListener.loadDataFinish(list);
        } else {
            setData(list);
        }
    }

    public void setData(List<EaseConversationInfo> data) {
        listAdapter.data.clear();
        if (data != null) {
            listAdapter.data.addAll(data);
        }
        listAdapter.notifyDataSetChanged();
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final TextView name, message, time, unread;

        Holder(View itemView, TextView name, TextView message, TextView time, TextView unread) {
            super(itemView);
            this.name = name;
            this.message = message;
            this.time = time;
            this.unread = unread;
        }
    }

    private class ListAdapter extends RecyclerView.Adapter<Holder> {
        final List<EaseConversationInfo> data = new ArrayList<>();

        /**
         * Each row shows a name, the latest message, a time and an unread badge but no avatar
         * image, unlike the EaseIMKit conversation list, whose rows also show the avatar.
         */
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context c = parent.getContext();
            LinearLayout row = new LinearLayout(c);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(16), dp(12), dp(16), dp(12));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout texts = new LinearLayout(c);
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView name = text(c, 16, "#333333");
            TextView message = text(c, 13, "#999999");
            message.setSingleLine(true);
            message.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(name);
            texts.addView(message);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            TextView time = text(c, 12, "#999999");
            row.addView(time);
            TextView unread = text(c, 11, "#FFFFFF");
            unread.setGravity(Gravity.CENTER);
            unread.setMinWidth(dp(18));
            unread.setPadding(dp(5), 0, dp(5), 0);
            GradientDrawable badge = new GradientDrawable();
            badge.setCornerRadius(dp(9));
            badge.setColor(Color.parseColor("#F15B5B"));
            unread.setBackground(badge);
            LinearLayout.LayoutParams up = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(18));
            up.leftMargin = dp(8);
            row.addView(unread, up);
            final Holder holder = new Holder(row, name, message, time, unread);
            row.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(v, position);
                }
            });
            return holder;
        }

        private TextView text(Context c, int sp, String color) {
            TextView t = new TextView(c);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            t.setTextColor(Color.parseColor(color));
            return t;
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            EaseConversationInfo info = data.get(position);
            if (!(info.getInfo() instanceof EMConversation)) {
                holder.name.setText(String.valueOf(info.getInfo()));
                holder.message.setText("");
                holder.time.setText("");
                holder.unread.setVisibility(GONE);
                return;
            }
            EMConversation c = (EMConversation) info.getInfo();
            holder.name.setText(displayName(c));
            EMMessage last = c.getLastMessage();
            holder.message.setText(last == null ? "" : last.toString());
            holder.time.setText(last == null ? "" : new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(last.getMsgTime())));
            int n = c.getUnreadMsgCount();
            holder.unread.setText(n > 99 ? "99+" : String.valueOf(n));
            holder.unread.setVisibility(n > 0 ? VISIBLE : GONE);
        }

        /** Nickname from the user provider, else from the latest received message's ext, else the id. */
        private String displayName(EMConversation c) {
            EaseUser u = EaseIM.getInstance().getUser(c.conversationId());
            if (u != null && !TextUtils.isEmpty(u.getNickname())) {
                return u.getNickname();
            }
            EMMessage m = c.getLatestMessageFromOthers();
            return m == null ? c.conversationId() : m.getStringAttribute("nickName", c.conversationId());
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
