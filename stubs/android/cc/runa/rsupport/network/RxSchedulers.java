// Stands in for the cc.runa.rsupport support library (the library can't be had).
package cc.runa.rsupport.network;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** 请求在 io 线程执行，结果回到主线程 */
public class RxSchedulers<T> {
    public <U> ObservableTransformer<U, U> compose() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
