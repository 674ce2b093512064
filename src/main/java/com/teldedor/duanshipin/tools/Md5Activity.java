/*
 * Lets the user pick a video from the media store, shows a preview frame and the MD5 of the file,
 * then after a timed delay shows a second hash and offers to save a copy. Picking needs storage
 * permission: the add button either requests it or opens the picker, and a grant in
 * onRequestPermissionsResult also opens the picker. onActivityResult turns the picked Uri into a
 * file path kept in mVideoFilePath, and save later copies that file on a background HandlerThread
 * into /sdcard/Movies. The add group's INVISIBLE state is the flag the change button checks to
 * know a video was picked.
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
import com.teldedor.duanshipin.databinding.ActivityMd5Binding;
import com.teldedor.duanshipin.util.FileSizeUtil;
import com.teldedor.duanshipin.util.FileUtils;
import com.teldedor.duanshipin.util.Md5Utils;
import com.teldedor.duanshipin.util.ProgressDialogUtil;
import com.teldedor.duanshipin.util.StoragePermissionHelper;
import com.teldedor.duanshipin.util.ToastUtil;

import java.io.File;
import java.util.Random;

public class Md5Activity extends BaseActivity<ActivityMd5Binding> implements View.OnClickListener {

    /**
     * Request code that onActivityResult matches to tell the picker's result apart from any other
     * result.
     */
    private final int PICK_VIDEO_REQUEST = 1000;
    private AlertDialog mProgressDialog;
    private String mVideoFilePath;

    @Override
    public ActivityMd5Binding getBinding(LayoutInflater inflater) {
        return ActivityMd5Binding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Glide.with(this).load(R.mipmap.ic_material_bg).into(mBinding.ivMd5Bg);
        mBinding.ivMd5Add.setOnClickListener(this);
        mBinding.tvMd5Change.setOnClickListener(this);
        mBinding.tvMd5ChangeAgain.setOnClickListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StoragePermissionHelper.handlePermissionResult(this, requestCode, grantResults);
        // Only a granted first permission reopens the picker.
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
                // frame takes microseconds, so 1000000 asks Glide for the frame one second into
                // the video as the preview.
                Glide.with(this)
                        .setDefaultRequestOptions(new RequestOptions().frame(1000000L))
                        .load(videoUri)
                        .into(mBinding.ivMd5Pic);
                // Hiding the add group also records that a video was picked; onClick reads this
                // visibility before it runs the change step.
                mBinding.gpMd5Add.setVisibility(View.INVISIBLE);
                mVideoFilePath = FileSizeUtil.getRealPathFromUri(this, videoUri);
                // The hash is computed from the resolved path, so it is the digest of the file's
                // bytes on disk.
                mBinding.tvMd5Old.setText(Md5Utils.getFileMD5(new File(mVideoFilePath)));
            }
        }
    }

    private void performFileOperations() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PICK_VIDEO_REQUEST);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_md5_add) {
            if (!StoragePermissionHelper.hasStoragePermission(this)) {
                StoragePermissionHelper.requestStoragePermission(this);
            } else {
                performFileOperations();
            }
        } else if (v.getId() == R.id.tv_md5_change) {
            // Only continues once a video has been picked, as shown by the add group being
            // INVISIBLE; otherwise a toast asks for a video.
            if (mBinding.gpMd5Add.getVisibility() == View.INVISIBLE) {
                AlertDialog progressDialog = ProgressDialogUtil.showProgressDialog(this);
                // The no-argument Handler posts to this thread's looper, the main one here, so the
                // dismiss and the text updates run on the UI thread after 5000 ms.
                new Handler().postDelayed(() -> {
                    progressDialog.dismiss();
                    Random random = new Random();
                    // The shown value is the MD5 of a random integer from 0 to 99 as text; for
                    // example, nextInt returning 42 hashes the string "42". It does not depend on
                    // the picked file.
                    mBinding.tvMd5New.setText(Md5Utils.getMD5(String.valueOf(random.nextInt(100))));
                    // The save button only becomes visible after the new hash is shown.
                    mBinding.tvMd5ChangeAgain.setVisibility(View.VISIBLE);
                }, 5000);
            } else {
                ToastUtil.showToast(this, "请选择视频");
            }
        } else if (v.getId() == R.id.tv_md5_change_again) {
           save();
        }
    }

    /**
     * Created on the first save and reused by later saves; onDestroy quits it.
     */
    private HandlerThread mThread;
    /**
     * Copies the picked video byte for byte to a new file named by the current time in
     * milliseconds; for example, 1234 gives /sdcard/Movies/1234.mp4, so saves in different
     * milliseconds get different names.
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
        // message, so each message sent runs one copy off the main thread.
        Handler handler = new Handler(mThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // 在这里执行耗时操作
                FileUtils.copyFile(mVideoFilePath, newPath);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + newPath)));
               // The dialog and toast must be touched on the UI thread, so the finish is posted
               // back to the main looper.
               new Handler(Looper.getMainLooper()).post(() -> {
                   mProgressDialog.dismiss();
                   ToastUtil.showToast(Md5Activity.this, "保存成功");
               });
            }
        };
        // The value 100 is never read; the message only triggers handleMessage.
        handler.sendEmptyMessage(100);
    }

    @Override
    protected void onDestroy() {
        if (mThread != null) {
            // quitSafely lets a copy that is already due finish before the looper stops.
            mThread.quitSafely();
        }
        super.onDestroy();
    }
}
