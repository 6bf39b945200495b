// Stand-in for the Hyphenate EaseIMKit chat UI (io.hyphenate:ease-im-kit; the app uses customised members 3.9.2 lacks, and it needs the native IM SDK).
package com.hyphenate.easeui.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
