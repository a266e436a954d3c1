/*
 * Generic single-method callback; T is whatever result the caller expects.
 */
package garnora.im.qykj.com.xinyuan.utils;

/**
 * Hands a result back to the screen that asked for it.
 */
public interface ICallBack<T> {
    void callBack(T t);
}
