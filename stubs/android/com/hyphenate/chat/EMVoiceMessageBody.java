// Stand-in for the Hyphenate IM SDK (io.hyphenate:hyphenate-chat: native code and an IM server that cannot be had).
package com.hyphenate.chat;

import android.net.Uri;

public class EMVoiceMessageBody extends EMMessageBody {
    private final Uri localUri;
    private final int length;

    public EMVoiceMessageBody(Uri localUri, int length) {
        this.localUri = localUri;
        this.length = length;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    /** 时长，秒 */
    public int getLength() {
        return length;
    }

    @Override
    public String toString() {
        return "[语音] " + length + "\"";
    }
}
