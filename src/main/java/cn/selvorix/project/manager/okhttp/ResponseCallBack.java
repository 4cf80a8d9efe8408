package cn.selvorix.project.manager.okhttp;

/**
 * The answer to one request, delivered on the main thread: the envelope's data, or the message to show.
 */
public interface ResponseCallBack<T> {
    void onSuccess(T data);

    void onFailure(String msg);
}
