/*
 * Picks a video, shows a frame and its size, and after a quality choice shows a smaller estimated
 * size and lets the user save a copy. The add button requests storage permission or opens the
 * video picker, and onActivityResult stores the resolved path and byte size. The three quality
 * buttons set mZipQuality. The change button runs compressVideo, which after 5 seconds reveals the
 * save button and shows the original size times the factor. save copies the picked file byte for
 * byte into /sdcard/Movies on a HandlerThread that onDestroy quits.
 */
package com.teldedor.duanshipin.tools;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teldedor.duanshipin.R;
import com.teldedor.duanshipin.base.BaseActivity;
import com.teldedor.duanshipin.databinding.ActivityVideoZipBinding;
import com.teldedor.duanshipin.util.FileSizeUtil;
import com.teldedor.duanshipin.util.FileUtils;
import com.teldedor.duanshipin.util.ProgressDialogUtil;
import com.teldedor.duanshipin.util.StoragePermissionHelper;
import com.teldedor.duanshipin.util.ToastUtil;

public class VideoZipActivity extends BaseActivity<ActivityVideoZipBinding> implements View.OnClickListener {

    /**
     * Request code that onActivityResult matches to recognise the video picker's result.
     */
    private final int PICK_VIDEO_REQUEST = 1000;
    private String mVideoFilePath;
    /**
     * A value of -1 means no quality has been chosen yet, and compressVideo returns early while it
     * is unset.
     */
    private float mZipQuality = -1;
    /**
     * Byte size of the picked video; compressVideo scales it by the factor for the new-size label.
     */
    private long mFileSize = 0;
    /**
     * Shared by compressVideo and save; each one overwrites it with the dialog it opens and
     * dismisses that one later.
     */
    private AlertDialog mProgressDialog;

    @Override
    public ActivityVideoZipBinding getBinding(LayoutInflater inflater) {
        return ActivityVideoZipBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.ivPicAdd.setOnClickListener(this);
        mBinding.tvPicHigh.setOnClickListener(this);
        mBinding.tvPicMiddle.setOnClickListener(this);
        mBinding.tvPicLow.setOnClickListener(this);
        mBinding.tvPicChange.setOnClickListener(this);
        mBinding.tvPicSave.setOnClickListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StoragePermissionHelper.handlePermissionResult(this, requestCode, grantResults);
        // A grant goes straight to the video picker.
        if (requestCode == StoragePermissionHelper.REQUEST_CODE) { // 检查是否是当前请求码
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                performFileOperations();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_VIDEO_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri videoUri = data.getData();
            if (!TextUtils.isEmpty(videoUri.getPath())) {
                // frame takes microseconds, so 1000000 shows the frame one second in as the
                // preview.
                Glide.with(this)
                        .setDefaultRequestOptions(new RequestOptions().frame(1000000L))
                        .load(videoUri)
                        .into(mBinding.ivPicPic);
                // Hides the add prompt once a video is picked; on this screen nothing reads this
                // visibility back.
                mBinding.gpPicAdd.setVisibility(View.INVISIBLE);
                mVideoFilePath = FileSizeUtil.getRealPathFromUri(this, videoUri);
                mFileSize = FileSizeUtil.getAutoFileOrFilesSize(mVideoFilePath);
                mBinding.tvPicOld.setText(FileSizeUtil.FormatFileSize(mFileSize));
            }
        }
    }

    private void performFileOperations() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PICK_VIDEO_REQUEST);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_pic_add) {
            if (!StoragePermissionHelper.hasStoragePermission(this)) {
                StoragePermissionHelper.requestStoragePermission(this);
            } else {
                performFileOperations();
            }
        } else if (v.getId() == R.id.tv_pic_high) {
            // Each button stores its factor and marks only itself selected: high 0.9, middle 0.5,
            // low 0.3.
            mZipQuality = 0.9f;
            mBinding.tvPicHigh.setSelected(true);
            mBinding.tvPicMiddle.setSelected(false);
            mBinding.tvPicLow.setSelected(false);
        } else if (v.getId() == R.id.tv_pic_middle) {
            mZipQuality = 0.5f;
            mBinding.tvPicHigh.setSelected(false);
            mBinding.tvPicMiddle.setSelected(true);
            mBinding.tvPicLow.setSelected(false);
        } else if (v.getId() == R.id.tv_pic_low) {
            mZipQuality = 0.3f;
            mBinding.tvPicHigh.setSelected(false);
            mBinding.tvPicMiddle.setSelected(false);
            mBinding.tvPicLow.setSelected(true);
        } else if (v.getId() == R.id.tv_pic_change) {
            compressVideo();
        } else if (v.getId() == R.id.tv_pic_save) {
            save();
        }
    }

    private void compressVideo() {
        // -1 is the unset marker; the buttons only set positive values, so the exact float compare
        // holds.
        if (mZipQuality == -1) {
            ToastUtil.showToast(this, "请选择压缩质量");
            return;
        }
        // A null or empty path means no video has been picked yet.
        if (TextUtils.isEmpty(mVideoFilePath)) {
            ToastUtil.showToast(this, "请选择要压缩的图片");
            return;
        }
        mProgressDialog = ProgressDialogUtil.showProgressDialog(this);
        // Posts to the main looper, so after 5000 ms the UI updates run on the UI thread. For
        // example, 10,000,000 bytes at low quality shows 3,000,000 before formatting.
        new Handler().postDelayed(() -> {
            mProgressDialog.dismiss();
            // The save button appears only after an estimate has been shown.
            mBinding.tvPicSave.setVisibility(View.VISIBLE);
            mBinding.tvPicNew.setText(FileSizeUtil.FormatFileSize((long) (mFileSize * mZipQuality)));
        }, 5000);
    }

    /**
     * Started on the first save and reused by later ones; quit in onDestroy.
     */
    private HandlerThread mThread;
    /**
     * Writes the picked video unchanged to a file named by the current time in milliseconds; for
     * example, 1234 gives /sdcard/Movies/1234.mp4.
     */
    private void save() {
        // 目标文件路径
        String newPath = "/sdcard/Movies/" + System.currentTimeMillis() + ".mp4";
        mProgressDialog = ProgressDialogUtil.showProgressDialog(this);
        if (mThread == null) {
            mThread = new HandlerThread("saveVideo");
            mThread.start();
        }
        // A new Handler is bound to the worker looper on each save; handleMessage ignores the
        // message, so one message runs one copy off the main thread.
        Handler handler = new Handler(mThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // 在这里执行耗时操作
                FileUtils.copyFile(mVideoFilePath, newPath);
                // Asks the media scanner to index the new file so gallery apps list it.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + newPath)));
                // Dismissing the dialog and showing the toast need the UI thread, so they are
                // posted to the main looper.
                new Handler(Looper.getMainLooper()).post(() -> {
                    mProgressDialog.dismiss();
                    ToastUtil.showToast(VideoZipActivity.this, "保存成功");
                });
            }
        };
        // The value 100 is never read; sending the message is what triggers the copy.
        handler.sendEmptyMessage(100);
    }

    @Override
    protected void onDestroy() {
        if (mThread != null) {
            // quitSafely lets a copy that is already due finish before the looper exits.
            mThread.quitSafely();
        }
        super.onDestroy();
    }
}
