// Stand-in for the Hyphenate EaseIMKit chat UI (io.hyphenate:ease-im-kit; the app uses customised members 3.9.2 lacks, and it needs the native IM SDK).
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belrivel.smallq.R;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.modules.chat.interfaces.OnAddMsgAttrsBeforeSendEvent;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;
import com.hyphenate.easeui.modules.chat.presenter.EaseHandleMessagePresenter;

import java.io.File;
import java.util.List;

/**
 * One conversation: its messages (scrolling), an input with a send button and a press-to-talk button, and the
 * extend items (R.id.extend_item_picture, R.id.extend_item_take_picture). Every send goes through the ChatAuthCallback when
 * one is set (its access call hands it to the presenter), otherwise straight to the presenter.
 */
public class EaseChatLayout extends LinearLayout implements EaseHandleMessagePresenter.MessageView {

    /** Custom: decides whether an outgoing message may be sent; call presenter.sendXxx to send it. */
    public interface ChatAuthCallback {
        void onTextAccess(EaseHandleMessagePresenter presenter, String content);

        void onImgAccess(EaseHandleMessagePresenter presenter, Uri imgUri);

        void onVoiceAccess(EaseHandleMessagePresenter presenter, Uri filePath, int length);
    }

    private final EaseHandleMessagePresenter presenter = new EaseHandleMessagePresenter(this);
    private final LinearLayout messageList;
    private final ScrollView scrollView;
    private final EditText input;
    private final Button send;
    private String conversationId;
    private int chatType = 1;
    private OnChatLayoutListener listener;
    private OnAddMsgAttrsBeforeSendEvent attrsEvent;
    private ChatAuthCallback chatAuthCallback;
    private MediaRecorder recorder;
    private File voiceFile;
    private long voiceStart;

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage m : messages) {
                if (m.conversationId() != null && m.conversationId().equals(conversationId)) {
                    loadDefaultData();
                    return;
                }
            }
        }
    };

    public EaseChatLayout(Context context) {
        this(context, null);
    }

    public EaseChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scrollView = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setOrientation(VERTICAL);
        messageList.setPadding(dp(8), dp(8), dp(8), dp(8));
        scrollView.addView(messageList, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputRow.setPadding(dp(8), dp(4), dp(8), dp(4));
        inputRow.setBackgroundColor(Color.parseColor("#F5F5F5"));
        input = new EditText(context);
        input.setHint("发送消息");
        input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        inputRow.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        send = new Button(context);
        send.setText("发送");
        inputRow.addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        Button voice = new Button(context);
        voice.setText("按住说话");
        voice.setOnTouchListener(this::onVoiceTouch);
        inputRow.addView(voice, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Only the album and camera items are offered here, while the EaseIMKit extend menu also
        // has video and file items by default.
        LinearLayout extendRow = new LinearLayout(context);
        extendRow.setPadding(dp(8), dp(4), dp(8), dp(8));
        extendRow.setBackgroundColor(Color.parseColor("#F5F5F5"));
        extendRow.addView(extendItem(context, R.id.extend_item_picture, "相册"));
        extendRow.addView(extendItem(context, R.id.extend_item_take_picture, "拍照"));
        addView(extendRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        send.setOnClickListener(v -> {
            String content = input.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                input.setText("");
                sendTextMessage(content);
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Press to record (MediaRecorder, AMR into the cache dir), release to send; under a second is dropped. */
    private boolean onVoiceTouch(View v, MotionEvent event) {
        // Only press and release are handled, so sliding the finger away cannot cancel a recording
        // and no recording indicator is shown, unlike the EaseIMKit voice recorder view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            voiceFile = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
            voiceStart = SystemClock.uptimeMillis();
            try {
                recorder = new MediaRecorder();
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                recorder.setOutputFile(voiceFile.getAbsolutePath());
                recorder.prepare();
                recorder.start();
            } catch (Exception e) {
                recorder = null;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP && recorder != null) {
            recorder.stop();
            recorder.release();
            recorder = null;
            int seconds = (int) ((SystemClock.uptimeMillis() - voiceStart) / 1000);
            if (seconds >= 1) {
                sendVoiceMessage(Uri.fromFile(voiceFile), seconds);
            }
        }
        return true;
    }

    private TextView extendItem(Context context, int id, String text) {
        TextView item = new TextView(context);
        item.setId(id);
        item.setText(text);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        item.setGravity(Gravity.CENTER);
        item.setPadding(dp(16), dp(8), dp(16), dp(8));
        item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onChatExtendMenuItemClick(v, v.getId());
            }
        });
        return item;
    }

    /** chatType: 1 single chat, 2 group, 3 chat room. */
    public void init(String conversationId, int chatType) {
        this.conversationId = conversationId;
        this.chatType = chatType;
        presenter.setupWithToUser(chatType, conversationId);
    }

    /** Shows the conversation's messages and marks them read. */
    public void loadDefaultData() {
        messageList.removeAllViews();
        EMConversation.EMConversationType type = chatType == 3 ? EMConversation.EMConversationType.ChatRoom
                : chatType == 2 ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat;
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId, type, true);
        if (conversation == null) {
            return;
        }
        conversation.markAllMessagesAsRead();
        for (EMMessage m : conversation.getAllMessages()) {
            messageList.addView(row(m));
        }
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
    }

    /**
     * Every message, images and voice included, is drawn here as one text bubble holding its
     * toString(), with a coloured initial instead of an avatar picture; EaseIMKit draws each
     * message type with its own item view and loads the avatar image.
     */
    private View row(final EMMessage m) {
        Context c = getContext();
        boolean mine = m.direct() == EMMessage.Direct.SEND;
        LinearLayout row = new LinearLayout(c);
        row.setGravity(mine ? Gravity.END : Gravity.START);
        row.setPadding(0, dp(4), 0, dp(4));
        final String user = m.getFrom();
        TextView avatar = new TextView(c);
        avatar.setText(initial(m));
        avatar.setGravity(Gravity.CENTER);
        avatar.setTextColor(Color.WHITE);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(mine ? Color.parseColor("#7B68EE") : Color.parseColor("#FF8C69"));
        avatar.setBackground(round);
        avatar.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUserAvatarClick(user);
            }
        });
        avatar.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onUserAvatarLongClick(user);
            }
            return true;
        });
        TextView bubble = new TextView(c);
        bubble.setText(m.toString());
        bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        bubble.setTextColor(Color.parseColor("#333333"));
        bubble.setPadding(dp(10), dp(8), dp(10), dp(8));
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(8));
        bg.setColor(mine ? Color.parseColor("#DDE7FF") : Color.WHITE);
        bubble.setBackground(bg);
        bubble.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBubbleClick(m);
            }
        });
        bubble.setOnLongClickListener(v -> listener != null && listener.onBubbleLongClick(v, m));
        LayoutParams ap = new LayoutParams(dp(40), dp(40));
        LayoutParams bp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        bp.leftMargin = bp.rightMargin = dp(8);
        if (mine) {
            row.addView(bubble, bp);
            row.addView(avatar, ap);
        } else {
            row.addView(avatar, ap);
            row.addView(bubble, bp);
        }
        return row;
    }

    /** First character of the sender's nickname (user provider, then message ext), else of the user name. */
    private String initial(EMMessage m) {
        EaseUser u = EaseIM.getInstance().getUser(m.getFrom());
        String name = u != null && !TextUtils.isEmpty(u.getNickname()) ? u.getNickname()
                : m.getStringAttribute("nickName", m.getFrom());
        return TextUtils.isEmpty(name) ? "?" : name.substring(0, 1);
    }

    public void setOnChatLayoutListener(OnChatLayoutListener listener) {
        this.listener = listener;
    }

    public void setOnAddMsgAttrsBeforeSendEvent(OnAddMsgAttrsBeforeSendEvent event) {
        this.attrsEvent = event;
    }

    public void setChatAuthCallback(ChatAuthCallback callback) {
        this.chatAuthCallback = callback;
    }

    public void sendTextMessage(String content) {
        if (chatAuthCallback != null) {
            chatAuthCallback.onTextAccess(presenter, content);
        } else {
            presenter.sendTextMessage(content);
        }
    }

    public void sendImageMessage(Uri imageUri) {
        if (chatAuthCallback != null) {
            chatAuthCallback.onImgAccess(presenter, imageUri);
        } else {
            presenter.sendImageMessage(imageUri);
        }
    }

    public void sendVoiceMessage(Uri filePath, int length) {
        if (chatAuthCallback != null) {
            chatAuthCallback.onVoiceAccess(presenter, filePath, length);
        } else {
            presenter.sendVoiceMessage(filePath, length);
        }
    }

    public EditText getInputView() {
        return input;
    }

    public Button getSendButton() {
        return send;
    }

    @Override
    public void addMsgAttrsBeforeSend(EMMessage message) {
        if (attrsEvent != null) {
            attrsEvent.addMsgAttrsBeforeSend(message);
        }
    }

    @Override
    public void sendMessageFinish(EMMessage message) {
        onMain(this::loadDefaultData);
    }

    @Override
    public void sendMessageFail(EMMessage message, int code, String error) {
        if (listener != null) {
            onMain(() -> listener.onChatError(code, error));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDetachedFromWindow();
    }

    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
