/*
 * Wraps one shared OkHttpClient, set up with 30-second connect and read timeouts and a
 * LogInterceptor. Its GET and JSON POST helpers enqueue the request asynchronously and return its
 * Call so callers can cancel it. Results reach the Callback that the caller passes in. Both GET
 * helpers switch a download-status flag to DOWN_STATUS_ING, and nothing in this class resets it,
 * so callers set it back through setDownloadStatus.
 */
package com.teldedor.duanshipin.net;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@SuppressWarnings("unused")
public class MyOkhttp {

    private final OkHttpClient mClient;

    /**
     * The holder class is initialised only on the first getInstance call, and JVM class
     * initialisation ensures the client is created once across threads.
     */
    private static class SingletonHolder {
        private static final MyOkhttp instance = new MyOkhttp();
    }

    public static MyOkhttp getInstance() {
        return SingletonHolder.instance;
    }

    private MyOkhttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);

        builder.addInterceptor(new LogInterceptor());

        mClient = builder.build();
    }

    /**
     * 无下载状态
     */
    public static final int DOWN_STATUS_NONE = 0;
    /**
     * 下载中
     */
    public static final int DOWN_STATUS_ING = 1;

    private int mDownloadStatus = DOWN_STATUS_NONE;

    public int getDownloadStatus() {
        return mDownloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        mDownloadStatus = downloadStatus;
    }

    public Call get(String url, Callback callback) {
        setDownloadStatus(DOWN_STATUS_ING);
        Request request = new Request.Builder().url(url).get().build();
        Call call = mClient.newCall(request);
        call.enqueue(callback);
        return call;
    }

    /**
     * Sends token as the raw Authorization header value; a null token sends the request without
     * that header.
     */
    public Call get(String url, String token, Callback callback) {
        setDownloadStatus(DOWN_STATUS_ING);
        Request.Builder builder = new Request.Builder().url(url).get();
        if (token != null) builder.addHeader("Authorization", token);
        Call call = mClient.newCall(builder.build());
        call.enqueue(callback);
        return call;
    }

    // 请求体的类型是json
    private final static MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * params are serialized by a new Gson into a JSON object body, for example {"id":5} for a map
     * holding id to 5; neither POST helper changes the download status.
     */
    public Call post(String url, Map<String, Object> params, Callback callback) {
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(JSON, gson.toJson(params));
        Request request = new Request.Builder().url(url).post(requestBody).build();
        Call call = mClient.newCall(request);
        call.enqueue(callback);
        return call;
    }

    public Call post(String url, Map<String, String> headers, Map<String, Object> params, Callback callback) {
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(JSON, gson.toJson(params));
        Request.Builder builder = new Request.Builder();
        builder.url(url).post(requestBody);
        // A null map sends the request without extra headers; each entry is appended with
        // addHeader.
        if (headers != null) {
            for (String key : headers.keySet()) {
                builder.addHeader(key, headers.get(key));
            }
        }
        Request request = builder.build();
        Call call = mClient.newCall(request);
        call.enqueue(callback);
        return call;
    }

}
