/*
 * An OkHttp interceptor that logs each call at debug level: method and url before it goes out,
 * then status, final url and elapsed milliseconds.
 */
package com.teldedor.duanshipin.net;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络日志：记录请求的方法与地址、响应的状态码、地址与耗时，响应原样返回
 */
public class LogInterceptor implements Interceptor {

    private static final String TAG = "LogInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        // proceed runs the rest of the chain; an IOException from it passes straight out, and the
        // second log line is then skipped.
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        // response.request() is logged rather than request, because after redirects the final url
        // can differ from the one sent.
        Log.d(TAG, "<-- " + response.code() + " " + response.request().url() + " (" + tookMs + "ms)");
        return response;
    }
}
