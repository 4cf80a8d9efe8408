/*
 * Stand-in for update_app's HttpManager (com.vector.update_app, not served): the network side that
 * the app hands to UpdateAppManager. Only the member the app's UpdateAppHttpUtil implements is here.
 */
package com.vector.update_app;

import java.util.Map;

public interface HttpManager {
    /** Posts the parameters as form fields to the URL; the answer text or the error, on the main thread. */
    void asyncPost(String url, Map<String, String> params, Callback callBack);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }
}
