/*
 * Implements the update library's HttpManager with a form POST. asyncPost sends every parameter as
 * a field, and OkHttp answers on its own thread. deliver then moves either the body text or a
 * fixed error message to the main thread.
 */
package cn.selvorix.project.utils;

import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.HttpManager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The update check's network side: posts the parameters as form fields with OkHttp and hands the
 * answer text back on the main thread.
 */
public class UpdateAppHttpUtil implements HttpManager {
    /**
     * A separate client with the same 15 s connect and 30 s read limits as the service requests.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    @Override
    public void asyncPost(String url, Map<String, String> params, final Callback callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Null values go out as empty fields.
            body.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        client.newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callBack, null, "网络请求失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The text is passed on whatever the HTTP status, and the response is closed
                    // after it is read.
                    deliver(callBack, response.body().string(), null);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliver(final Callback callBack, final String result, final String error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A null error selects onResponse; the network failure path passes a null result
                // along with its message.
                if (error == null) {
                    callBack.onResponse(result);
                } else {
                    callBack.onError(error);
                }
            }
        });
    }
}
