// Stand-in for the Hyphenate IM SDK (io.hyphenate:hyphenate-chat: native code and an IM server that cannot be had).
package com.hyphenate;

public class EMError {
    public static final int EM_NO_ERROR = 0;
    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;
    public static final int USER_NOT_LOGIN = 201;
    public static final int MESSAGE_INVALID = 500;
}
