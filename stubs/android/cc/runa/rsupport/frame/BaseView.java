// Stands in for the cc.runa.rsupport support library (the library can't be had).
package cc.runa.rsupport.frame;

import android.content.Context;

/** MVP 视图层基础接口 */
public interface BaseView {
    Context getContext();

    void onFailure(String msg);

    void onTips(String msg);

    void showLoading();

    void hideLoading();
}
