/*
 * Turns a service call into one POST on a shared OkHttp client and each outcome into one callback
 * on the main thread. post delegates to postFiles, which chooses a form or a multipart body. The
 * asynchronous result then goes through the envelope check, or through fail with a fixed message
 * for network and parse errors.
 */
package cn.selvorix.project.manager.okhttp;

import android.os.Handler;
import android.os.Looper;

import cn.selvorix.project.Constant;
import cn.selvorix.project.utils.BaseUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a service code to Constant.HOST_URL: form fields svcCode, token and params (the JSON text of
 * the parameters), files as multipart parts. The answer is an envelope {code, msg, data}; code
 * Constant.RESULT_OK hands data to onSuccess, anything else hands msg to onFailure, both on the main
 * thread.
 */
public class OkhttpUtils {
    /**
     * One client serves all calls, so connections and threads are pooled; a connect or read
     * timeout arrives as onFailure.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static void post(String svcCode, JSONObject params, ResponseCallBack callBack) {
        postFiles(svcCode, params, null, callBack);
    }

    public static void postFiles(String svcCode, JSONObject params, Map<String, File> files, final ResponseCallBack callBack) {
        // Serialised now: callers refill the shared parameter object right after posting.
        String json = params == null ? "{}" : params.toJSONString();
        // A missing token is sent as an empty field, so the field is present in every request.
        String token = BaseUtils.getToken();
        RequestBody body;
        // An empty map is treated like no map and still sends a plain form.
        if (files == null || files.isEmpty()) {
            body = new FormBody.Builder()
                    .add("svcCode", svcCode)
                    .add("token", token == null ? "" : token)
                    .add("params", json)
                    .build();
        } else {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("svcCode", svcCode)
                    .addFormDataPart("token", token == null ? "" : token)
                    .addFormDataPart("params", json);
            for (Map.Entry<String, File> file : files.entrySet()) {
                // Each map key names the part and the file name comes from the File; every part is
                // labelled image/jpeg whatever its content.
                builder.addFormDataPart(file.getKey(), file.getValue().getName(),
                        RequestBody.create(MediaType.parse("image/jpeg"), file.getValue()));
            }
            body = builder.build();
        }
        // HOST_URL is read when the request is built, so the value App sets at start applies.
        Request request = new Request.Builder().url(Constant.HOST_URL).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callBack, "网络请求失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONObject parsed;
                try {
                    // A body that is not JSON throws and is caught; the response is closed either
                    // way so its connection is released.
                    parsed = JSON.parseObject(response.body().string());
                } catch (Exception e) {
                    parsed = null;
                } finally {
                    response.close();
                }
                if (parsed == null) {
                    fail(callBack, "服务器返回数据错误");
                    return;
                }
                final JSONObject envelope = parsed;
                // OkHttp calls back on its own thread, so the envelope is handled on the main
                // thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // A missing code reads as 0 through getIntValue.
                        if (envelope.getIntValue("code") == Constant.RESULT_OK) {
                            // data is passed on as parsed: an object, an array or a plain value.
                            callBack.onSuccess(envelope.get("data"));
                        } else {
                            callBack.onFailure(envelope.getString("msg"));
                        }
                    }
                });
            }
        });
    }

    /**
     * Used for the failures that produce no envelope.
     */
    private static void fail(final ResponseCallBack callBack, final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(msg);
            }
        });
    }
}
