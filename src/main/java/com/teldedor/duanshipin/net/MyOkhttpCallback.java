/*
 * Turns an OkHttp reply into an object of the subclass's type argument T and posts either
 * onSuccess or onFailed to the main thread. The constructor reads T from the generic superclass,
 * so a subclass such as an anonymous new MyOkhttpCallback<User>() {} carries the target type. A
 * body that AESUtil.isJson rejects is first passed through AESUtil.decodeString and then parsed by
 * Gson. Failures carry a code and a string resource id rather than text, and cancelled calls
 * produce no callback at all.
 */
package com.teldedor.duanshipin.net;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.teldedor.duanshipin.R;
import com.teldedor.duanshipin.util.AESUtil;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class MyOkhttpCallback<T> implements Callback {

    private final String TAG = "MyOkhttpCallback";
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Type mType;

    public abstract void onSuccess(T response);

    /**
     * msg is a string resource id, such as R.string.connected_failed, for the caller to resolve.
     */
    public abstract void onFailed(int code, int msg);

    public MyOkhttpCallback() {
        mType = getSuperclassTypeParameter(getClass());
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (call.isCanceled()) return;

        // Codes: -1 for a timeout, -3 for an unknown host, -4 for a TLS handshake failure, -2 for
        // anything else.
        if (e instanceof SocketTimeoutException) { //超时
            dealWithFailed(-1, R.string.connected_timeout);
        } else if (e instanceof UnknownHostException) { //url 有误
            dealWithFailed(-3, R.string.connected_failed);
        } else if (e instanceof SSLHandshakeException) { //证书错误
            dealWithFailed(-4, R.string.str_no_certificate);
        } else {
            e.printStackTrace();
            dealWithFailed(-2, R.string.connected_failed);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (call.isCanceled()) {
            response.close();
            return;
        }

        // For a non-2xx reply such as 404, onFailed receives that status code with the
        // connected_failed message.
        if (!response.isSuccessful()) {
            response.close();
            dealWithFailed(response.code(), R.string.connected_failed);
            return;
        }

        ResponseBody body = response.body();
        if (body != null) {
            // A raw subclass gives no type, so the body is closed unread and onSuccess gets null.
            if (mType == null) {
                body.close();
                dealWithSuccess(null);
            } else {
                try {
                    String rawString = body.string();
                    Log.d(TAG, "返回数据:" + rawString);

                    String json = rawString;

                    // Plain JSON is parsed as is; anything else is decoded with AESUtil first, and
                    // if Gson then throws JsonSyntaxException the parsing_error branch reports the
                    // HTTP status.
                    if (!AESUtil.isJson(rawString)) {
                        json = AESUtil.decodeString(rawString);
                    }

                    Gson gson = new Gson();
                    T object = gson.fromJson(json, mType);
                    dealWithSuccess(object);
                } catch (JsonSyntaxException | IOException e) {
                    e.printStackTrace();
                    dealWithFailed(response.code(), R.string.parsing_error);
                }
            }
        } else {
            dealWithFailed(response.code(), R.string.parsing_error);
        }
    }

    /**
     * Returns null when the subclass extends the raw type; otherwise it takes the first type
     * argument and canonicalizes it with Gson's internal helper for use with fromJson.
     */
    private Type getSuperclassTypeParameter(Class<?> subClass) {
        Type superclass = subClass.getGenericSuperclass();
        if (superclass instanceof Class) {
            return null;
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    /**
     * Both helpers post to the main looper, so subclass hooks may touch views.
     */
    private void dealWithFailed(int code, int msgResId) {
        mHandler.post(() -> onFailed(code, msgResId));
    }

    private void dealWithSuccess(T object) {
        mHandler.post(() -> onSuccess(object));
    }

}
