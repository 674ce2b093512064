/*
 * Takes a short video link typed by the user, asks the server for the matching material, then
 * opens MaterialActivity with the returned title and URL. A click first requires the login flag
 * and non-empty trimmed text. loadMaterial then needs a token, sends it as the Authorization
 * header along with fixed app fields and the link, and shows a progress dialog until the callback
 * arrives. A 401 answer sends a loginOut broadcast, the action MeFragment's receiver listens for.
 */
package com.teldedor.duanshipin.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.teldedor.duanshipin.R;
import com.teldedor.duanshipin.base.BaseFragment;
import com.teldedor.duanshipin.bean.VideoData;
import com.teldedor.duanshipin.databinding.FragmentMaterialBinding;
import com.teldedor.duanshipin.material.MaterialActivity;
import com.teldedor.duanshipin.net.Constance;
import com.teldedor.duanshipin.net.MyOkhttp;
import com.teldedor.duanshipin.net.MyOkhttpCallback;
import com.teldedor.duanshipin.util.NetUtil;
import com.teldedor.duanshipin.util.ProgressDialogUtil;
import com.teldedor.duanshipin.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MaterialFragment extends BaseFragment<FragmentMaterialBinding> implements View.OnClickListener {
    /**
     * Holds only the latest request, because each loadMaterial overwrites it; onDestroyView
     * cancels the one stored here.
     */
    private Call mCall;

    @Override
    public FragmentMaterialBinding getBinding(LayoutInflater inflater) {
        return FragmentMaterialBinding.inflate(inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Glide.with(this).load(R.mipmap.ic_material_bg).into(mBinding.ivMaterialBg);
        Glide.with(this).load(R.mipmap.ic_material_apps).into(mBinding.ivMaterialApps);
        mBinding.tvMaterialGet.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!Constance.isLogin) {
            ToastUtil.showToast(getContext(), "请先登录后再试");
            return;
        }

        Editable text = mBinding.materialEdt.getText();
        // A null Editable is ignored with no message, and text made only of spaces counts as empty
        // after trim.
        if (text != null) {
            String shortUrl = text.toString().trim();
            if (TextUtils.isEmpty(shortUrl)) {
                ToastUtil.showToast(getContext(), "请先输入内容后再试");
            } else {
                loadMaterial(shortUrl);
            }
        }
    }

    private void loadMaterial(String shortUrl) {
        // Checked again because isLogin and TOKEN are separate fields; a set login flag with an
        // empty token stops here before any request is sent.
        if (TextUtils.isEmpty(Constance.TOKEN)) {
            Log.d("materialActivity", "loadMaterial: token is empty!");
            ToastUtil.showToast(getContext(), "登录失效，请重新登录");
            return;
        }

        // The fixed app code, version and channel values go out with the user's link in the same
        // parameter map.
        Map<String, Object> param = new HashMap<>();
        param.put("appCode", "com.android.sucai2025");
        param.put("versionNo", "100");
        param.put("channel", "android");
        param.put("shortUrl", shortUrl);

        Map<String, String> header = new HashMap<>();
        header.put("Authorization", Constance.TOKEN);

        // The dialog is dismissed first thing in both onFailed and onSuccess.
        AlertDialog progressDialog = ProgressDialogUtil.showProgressDialog(getContext());
        mCall = MyOkhttp.getInstance().post("https://api.example/front/config/findAppByShortVideo.json", header, param,
                new MyOkhttpCallback<VideoData>() {
                    @Override
                    public void onFailed(int errorCode, int errorMsgId) {
                        progressDialog.dismiss();
                        // errorMsgId is a string resource id from the callback, resolved here with
                        // getString.
                        ToastUtil.showToast(getContext(), getString(errorMsgId));
                    }

                    @Override
                    public void onSuccess(VideoData videoData) {
                        progressDialog.dismiss();

                        if (videoData != null) {
                            if (videoData.isSuccess()) {
                                // A success answer with no data opens nothing and shows no
                                // message.
                                if (videoData.getData() != null) {
                                    MaterialActivity.startThisActivity(getContext(), videoData.getData().getWork_title(), videoData.getData().getWork_url());
                                }
                            } else {
                                ToastUtil.showToast(getContext(), videoData.getMessage());
                                NetUtil.error(videoData.getCode());
                                if (videoData.getCode() == 401) {
                                    // The callback can arrive after the fragment is detached, when
                                    // getContext returns null; the broadcast is then skipped.
                                    if (getContext() == null) {
                                        return;
                                    }
                                    Intent logout = new Intent("loginOut");
                                    getContext().sendBroadcast(logout);
                                }
                            }
                        } else {
                            ToastUtil.showToast(getContext(), "获取素材失败!");
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("MaterialFragment", "onDestroyView: ");
        // The request is tied to the view's lifetime, so it is cancelled here rather than in
        // onDestroy.
        if (mCall != null) {
            mCall.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("MaterialFragment", "onDestroy: ");
    }
}
