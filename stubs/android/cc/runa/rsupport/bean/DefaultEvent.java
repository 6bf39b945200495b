// Stands in for the cc.runa.rsupport support library (the library can't be had).
package cc.runa.rsupport.bean;

/** EventBus 通用事件：动作名 + 可选数据 */
public class DefaultEvent<T> {
    private final String action;
    private T data;

    public DefaultEvent(String action) {
        this.action = action;
    }

    public DefaultEvent(String action, T data) {
        this.action = action;
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public T getData() {
        return data;
    }
}
