// Stands in for the cc.runa.rsupport support library (the library can't be had).
package cc.runa.rsupport.network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

/** 把 Observer 的回调转成四个处理方法；code 不是 200 的结果走 onHandleError */
public abstract class BaseObserver<T> implements Observer<T> {
    public static final int SUCCESS = 200;

    @Override
    public void onSubscribe(Disposable d) {
        onHandlePrepare(d);
    }

    @Override
    public void onNext(T t) {
        if (t instanceof BaseResult && ((BaseResult) t).getCode() != SUCCESS) {
            onHandleError(((BaseResult) t).getCode(), ((BaseResult) t).getMsg());
        } else {
            onHandleSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        int code = e instanceof HttpException ? ((HttpException) e).code() : -1;
        onHandleError(code, e.getMessage() != null ? e.getMessage() : e.toString());
    }

    @Override
    public void onComplete() {
        onHandleComplete();
    }

    protected abstract void onHandlePrepare(Disposable d);

    protected abstract void onHandleSuccess(T t);

    protected abstract void onHandleError(int code, String error);

    protected abstract void onHandleComplete();
}
