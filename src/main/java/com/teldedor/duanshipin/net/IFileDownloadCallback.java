/*
 * Streams an OkHttp response body into a file at the path given to the constructor and reports the
 * outcome through four abstract hooks. Network errors, cancellation, a non-2xx status and a
 * missing body each lead to a failure call with a negative code, while I/O errors during writing
 * pass the HTTP status instead. On success the old file is replaced and the new one is written in
 * 1 KB chunks with a progress report per chunk, then handed to downloadSuccess.
 */
package com.teldedor.duanshipin.net;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class IFileDownloadCallback implements Callback {

    private final String TAG = "IFileDownloadCallback";

    /** Every callback but onStart is posted here, since callers toast and touch views in them. */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mFilePath;

    public IFileDownloadCallback(String filePath) {
        this.mFilePath = filePath;
    }

    /**
     * Runs on OkHttp's callback thread, not the main thread, just before the first chunk is read.
     */
    public abstract void onStart();

    /**
     * totalBytes comes from contentLength and is -1 when the server sends no length.
     */
    public abstract void onProgress(long currBytes, long totalBytes);

    public abstract void downloadSuccess(File file);

    public abstract void failure(int code, String message);

    @Override
    public void onFailure(Call call, IOException e) {
        // Timeouts get a fixed message and every other I/O failure passes the exception text; both
        // use code -3.
        if (e instanceof SocketTimeoutException) {
            mHandler.post(() -> failure(-3, "connect failure"));
            return;
        }
        mHandler.post(() -> failure(-3, e.getMessage()));
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Cancellation is checked first, so a cancelled call reports -1 even if its response was
        // successful.
        if (call.isCanceled()) {
            response.close();
            mHandler.post(() -> failure(-1, "http has canceled"));
            return;
        }

        if (response == null || !response.isSuccessful()) {
            Log.d(TAG, "网络连接错误！");
            if (response != null) {
                response.close();
            }
            mHandler.post(() -> failure(-2, "connect failure"));
            return;
        }

        ResponseBody body = response.body();
        if (body == null) {
            mHandler.post(() -> failure(-4, "responseBody is empty"));
            return;
        }

        try (InputStream inputStream = body.byteStream()) {
            long total = body.contentLength();

            File file = new File(mFilePath);
            // Any old file is deleted and parent folders are created before createNewFile, so the
            // write starts from an empty file.
            if (file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
            if (!file.getParentFile().exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.getParentFile().mkdirs();
            }
            //noinspection ResultOfMethodCallIgnored
            file.createNewFile();
            try (OutputStream outputStream = new FileOutputStream(file, false)) {
                int len;
                long sum = 0;
                byte[] buffer = new byte[1024];
                onStart();
                while (((len = inputStream.read(buffer)) != -1)) {
                    outputStream.write(buffer, 0, len);
                    sum += len;
                    // The copy is needed because the lambda can capture only an effectively final
                    // value; for a 2500-byte body the posts carry 1024, 2048 and 2500, though a
                    // read may return fewer bytes and add more steps.
                    long done = sum;
                    mHandler.post(() -> onProgress(done, total));
                }
                outputStream.flush();
            }

            // downloadSuccess is posted after the output stream is flushed and closed, so the file
            // is complete when the hook sees it.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    downloadSuccess(file);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // Here the code is the HTTP status of the successful response, for example 200, not a
            // negative value.
            mHandler.post(() -> failure(response.code(), e.getMessage()));
        }
    }

}
