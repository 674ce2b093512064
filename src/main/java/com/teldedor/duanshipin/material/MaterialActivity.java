/*
 * Shows one piece of material: a description in a text view and a video played with ExoPlayer,
 * over a background image loaded with Glide. Callers open it through startThisActivity, and
 * onCreate reads back its two extras to fill mDesc and start playback, which also records
 * mVideoUrl. One button copies mDesc to the clipboard. The other downloads mVideoUrl, first asking
 * for storage permission and starting the download from onRequestPermissionsResult once permission
 * is granted. onPause and onDestroy pause, release and cancel the player and the latest download
 * Call, which are the state the methods share.
 */
package com.teldedor.duanshipin.material;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.bumptech.glide.Glide;
import com.teldedor.duanshipin.R;
import com.teldedor.duanshipin.base.BaseActivity;
import com.teldedor.duanshipin.databinding.ActivityMaterialBinding;
import com.teldedor.duanshipin.util.ClipboardUtils;
import com.teldedor.duanshipin.util.DownloadFileUtil;
import com.teldedor.duanshipin.util.StoragePermissionHelper;
import com.teldedor.duanshipin.util.ToastUtil;

import okhttp3.Call;

public class MaterialActivity extends BaseActivity<ActivityMaterialBinding> implements View.OnClickListener {

    /**
     * mDesc holds the shown text for copying; mVideoUrl is set only after playVideo accepts a
     * non-empty URL, so an empty value means there is nothing to save.
     */
    private String mDesc, mVideoUrl;
    private ExoPlayer mPlayer;

    private Call mFileCall;

    @Override
    public ActivityMaterialBinding getBinding(LayoutInflater layoutInflater) {
        return ActivityMaterialBinding.inflate(layoutInflater);
    }

    /**
     * The extra keys "title" and "videoPath" must match the keys that onCreate reads.
     */
    public static void startThisActivity(Context context, String desc, String videoUrl) {
        Intent intent = new Intent(context, MaterialActivity.class);
        intent.putExtra("title", desc);
        intent.putExtra("videoPath", videoUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Glide.with(this).load(R.mipmap.ic_material_bg).into(mBinding.ivMaterialBg);

        mBinding.tvMaterialTiqu.setOnClickListener(this);
        mBinding.tvMaterialSave.setOnClickListener(this);

        if (getIntent() != null) {
            mDesc = getIntent().getStringExtra("title");
            mBinding.materialContent.setText(mDesc);
            playVideo(getIntent().getStringExtra("videoPath"));
        }

    }

    private void playVideo(String url) {
        // A null or empty path stops here with a toast, leaving mPlayer null and mVideoUrl unset,
        // so onPause, onDestroy and the save button all do nothing with it.
        if (TextUtils.isEmpty(url)) {
            Log.d("materialActivity", "url is empty!");
            ToastUtil.showToast(this, "视频地址无效!");
            return;
        }

        mVideoUrl = url;

        //创建ExoPlayer
        mPlayer = new ExoPlayer.Builder(this).build();
        // The player view is bound before playback so frames have a surface to draw on; prepare
        // starts loading and play lets playback begin once enough is buffered.
        mBinding.ivMaterialContent.setPlayer(mPlayer);

        MediaItem mediaItem = MediaItem.fromUri(url);
        mPlayer.setMediaItem(mediaItem);
        mPlayer.prepare();
        mPlayer.play();

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_material_tiqu) {
            if (!TextUtils.isEmpty(mDesc)) ClipboardUtils.copyToClipboard(this, mDesc);

        } else if (view.getId() == R.id.tv_material_save) {
            // Without permission, the download waits for onRequestPermissionsResult; with
            // permission it starts at once.
            if (TextUtils.isEmpty(mVideoUrl)) return;

            if (!StoragePermissionHelper.hasStoragePermission(this)) {
                StoragePermissionHelper.requestStoragePermission(this);
            } else {
                performFileOperations();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        StoragePermissionHelper.handlePermissionResult(
                this, requestCode, grantResults);

        // Starts the download only when the reply is for the helper's own request code and the
        // first requested permission was granted; an empty grantResults, as when the request is
        // interrupted, starts nothing.
        if (requestCode == StoragePermissionHelper.REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            performFileOperations();
        }
    }

    private void performFileOperations() {
        //保存视频
        mBinding.upvProgress.setVisibility(View.VISIBLE);
        // The progress view is made visible before the call and handed to the download helper; the
        // returned Call replaces any earlier one, so onDestroy cancels only the latest download.
        mFileCall = DownloadFileUtil.downloadFile(this, mVideoUrl, mBinding.upvProgress);
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mPlayer != null) mPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        // Releasing the player and cancelling the download before super.onDestroy keeps playback
        // and network work from outliving the activity.
        if (mPlayer != null) {
            mPlayer.release();
        }
        if (mFileCall != null) {
            mFileCall.cancel();
        }
        super.onDestroy();
    }
}
