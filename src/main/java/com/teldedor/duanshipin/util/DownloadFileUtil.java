/*
 * Downloads a video from a URL into the external Download folder through the MyOkhttp singleton
 * and shows progress on a UpgradProgressView. Once the file arrives it is registered in the
 * MediaStore video table so media apps can list it. The returned Call lets the caller cancel the
 * transfer.
 */
package com.teldedor.duanshipin.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.teldedor.duanshipin.net.IFileDownloadCallback;
import com.teldedor.duanshipin.net.MyOkhttp;
import com.teldedor.duanshipin.widget.UpgradProgressView;

import java.io.File;

import okhttp3.Call;

public class DownloadFileUtil {

    private static final String DOWNLOAD_DIR  = Environment.getExternalStorageDirectory().getPath()+"/Download";


    public static Call downloadFile(Context context,String url, UpgradProgressView progressView){

        // The name comes from the current time in milliseconds, so downloads started in different
        // milliseconds get different files.
        String saveName = System.currentTimeMillis()+".mp4";

        String filePath = DOWNLOAD_DIR+File.separator+saveName;


        //下载文件的方法
        return MyOkhttp.getInstance()
                .get(url, new  IFileDownloadCallback(filePath) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onProgress(long currBytes, long totalBytes) {
                        // Gives a whole percent from 0 to 100. For example, 512 of 2048 bytes
                        // gives 51200 / 2048 = 25. Multiplying before dividing keeps integer
                        // division from truncating to 0.
                        int progress = (int) (currBytes * 100 / totalBytes);
                        progressView.setProgress(progress);
                    }

                    @Override
                    public void downloadSuccess(File file) {
                        ToastUtil.showToast(context,"下载成功，文件保存在"+filePath);
                        // The view is hidden only on success. After a failure it stays visible
                        // with its last progress.
                        progressView.setVisibility(View.INVISIBLE);
                        notifyMp4update(file,context);
                    }

                    @Override
                    public void failure(int code, String message) {
                        ToastUtil.showToast(context, message);

                    }
                });
    }


    /**
     * 通知系统的媒体库更新视频
     */
    private static void notifyMp4update(File file,Context context) {
        if(file == null){
            return;
        }
        ContentValues values = new ContentValues();
        // DATA points the new entry at the file already on disk rather than copying its bytes.
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // A null Uri means the insert did not happen. This is only logged and never shown to the
        // user.
        Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if(uri!=null){
            Log.d("downloadFile","视频保存成功: ");
        }else{
            Log.d("downloadFile","视频保存失败: ");
        }

    }


}
