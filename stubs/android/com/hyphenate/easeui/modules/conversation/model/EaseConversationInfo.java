// Stand-in for the Hyphenate EaseIMKit chat UI (io.hyphenate:ease-im-kit; the app uses customised members 3.9.2 lacks, and it needs the native IM SDK).
package com.hyphenate.easeui.modules.conversation.model;

/** One row of the conversation list; info is the EMConversation. */
public class EaseConversationInfo {
    private Object info;
    private long timestamp;

    public Object getInfo() { return info; }
    public void setInfo(Object info) { this.info = info; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
}
