/*
 * Compresses a picked image with the Luban library into Download/Pictures on external storage and
 * shows the original size next to a new one. The add button checks storage permission and opens
 * the image picker, either at once or after a grant. onActivityResult then stores the resolved
 * path and its byte size, and one of three quality buttons sets mZipQuality. The change button
 * runs compressImage, which will not start until both a quality and a path are set. Luban then
 * reports through onStart, onSuccess and onError, which open and close the shared progress dialog
 * and update the size label.
 */
package com.teldedor.duanshipin.tools;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.teldedor.duanshipin.R;
import com.teldedor.duanshipin.base.BaseActivity;
import com.teldedor.duanshipin.databinding.ActivityPicZipBinding;
import com.teldedor.duanshipin.util.FileSizeUtil;
import com.teldedor.duanshipin.util.ProgressDialogUtil;
import com.teldedor.duanshipin.util.StoragePermissionHelper;
import com.teldedor.duanshipin.util.ToastUtil;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PicZipActivity extends BaseActivity<ActivityPicZipBinding> implements View.OnClickListener {

    /**
     * Request code that onActivityResult matches to recognise the image picker's result.
     */
    private final int PICK_IMAGE_REQUEST = 1000;
    private String mImageFilePath;
    /**
     * A value of -1 means no quality has been chosen yet. compressImage refuses to run until one of
     * the three buttons sets it.
     */
    private float mZipQuality = -1;
    /**
     * Size of the picked file as returned by FileSizeUtil; it fills the old-size label and is the
     * base for the new-size figure after compression.
     */
    private long mFileSize = 0;
    /**
     * Set in onStart and dismissed in onSuccess or onError; the null checks there guard the case
     * where it was never set.
     */
    private AlertDialog mProgressDialog;

    @Override
    public ActivityPicZipBinding getBinding(LayoutInflater inflater) {
        return ActivityPicZipBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.ivPicAdd.setOnClickListener(this);
        mBinding.tvPicHigh.setOnClickListener(this);
        mBinding.tvPicMiddle.setOnClickListener(this);
        mBinding.tvPicLow.setOnClickListener(this);
        mBinding.tvPicChange.setOnClickListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StoragePermissionHelper.handlePermissionResult(this, requestCode, grantResults);
        // Only a granted first permission opens the image picker.
        if (requestCode == StoragePermissionHelper.REQUEST_CODE) { // 检查是否是当前请求码
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                performFileOperations();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri imageUri = data.getData();
            if (!TextUtils.isEmpty(imageUri.getPath())) {
                Glide.with(this)
                        .load(imageUri)
                        .into(mBinding.ivPicPic);
                mBinding.gpPicAdd.setVisibility(View.INVISIBLE);
                // Luban loads this path later; compressImage refuses to run while it is empty.
                mImageFilePath = FileSizeUtil.getRealPathFromUri(this, imageUri);
                // Kept in a field because onSuccess multiplies it by the chosen factor.
                mFileSize = FileSizeUtil.getAutoFileOrFilesSize(mImageFilePath);
                mBinding.tvPicOld.setText(FileSizeUtil.FormatFileSize(mFileSize));
            }
        }
    }

    private void performFileOperations() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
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
            // Each quality button stores its factor and marks only itself selected, so after any
            // press exactly one shows as selected: high 0.9, middle 0.5, low 0.3.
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
            compressImage();
        }
    }

    private void compressImage() {
        // -1 is the unset marker; every button sets a positive value, so this exact float compare
        // is reliable.
        if (mZipQuality == -1) {
            ToastUtil.showToast(this, "请选择压缩质量");
            return;
        }
        // A null or empty path means no image has been picked yet.
        if (TextUtils.isEmpty(mImageFilePath)) {
            ToastUtil.showToast(this, "请选择要压缩的图片");
            return;
        }
        // mZipQuality is not passed to Luban; it is only used to scale the size shown afterwards.
        Luban.with(this)
                .load(mImageFilePath)
                .ignoreBy(100)
                .setTargetDir(Environment.getExternalStorageDirectory().getPath() + "/Download/Pictures")
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                        // Kept in the field so that whichever of the later callbacks runs can
                        // dismiss it.
                        mProgressDialog = ProgressDialogUtil.showProgressDialog(PicZipActivity.this);
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        Log.d("piczipActivity", "onSuccess: 压缩成功");
                        ToastUtil.showToast(PicZipActivity.this, "压缩成功!");
                        //设置压缩后大小
                        mBinding.tvPicNew.setText(FileSizeUtil.FormatFileSize((long) (mFileSize * mZipQuality)));
                        //此方法为确保 Java 创建的新图片，Android 系统在相册中能够更新显示
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        // Only the message is logged; the Throwable is not rethrown, so the screen
                        // stays usable for another try.
                        Log.d("piczipActivity", "onError: " + e.getMessage());
                        // No file was made, so no new size is shown.
                        ToastUtil.showToast(PicZipActivity.this, "压缩失败!");
                    }
                }).launch();
    }
}
