// Stand-in for the Hyphenate EaseIMKit chat UI (io.hyphenate:ease-im-kit; the app uses customised members 3.9.2 lacks, and it needs the native IM SDK).
package com.hyphenate.easeui.provider;

import com.hyphenate.easeui.domain.EaseUser;

/** Gives nickname and avatar for an IM user name (null when unknown). */
public interface EaseUserProfileProvider {
    EaseUser getUser(String username);
}
