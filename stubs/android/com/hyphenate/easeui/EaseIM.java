// Stand-in for the Hyphenate EaseIMKit chat UI (io.hyphenate:ease-im-kit; the app uses customised members 3.9.2 lacks, and it needs the native IM SDK).
package com.hyphenate.easeui;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

public class EaseIM {
    private static final EaseIM INSTANCE = new EaseIM();
    private EaseUserProfileProvider userProvider;

    public static EaseIM getInstance() {
        return INSTANCE;
    }

    public EaseIM setUserProvider(EaseUserProfileProvider provider) {
        userProvider = provider;
        return this;
    }

    public EaseUserProfileProvider getUserProvider() {
        return userProvider;
    }

    /** The provider's user, or null. */
    public EaseUser getUser(String username) {
        return userProvider == null || username == null ? null : userProvider.getUser(username);
    }
}
