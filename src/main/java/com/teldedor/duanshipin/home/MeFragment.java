/*
 * Shows the user's masked phone number or a login prompt, and routes taps to login, the policy
 * pages, the about screen, unregister and logout. On view creation it first shows the phone saved
 * in SharedPref. It then asks the server for user info when a token exists, and registers a
 * receiver for loginSuc and loginOut broadcasts that rewrite the same label. The server call and
 * the receiver both belong to the view and are released in onDestroyView. Unregister and logout
 * share one delayed routine that clears login state through NetUtil and resets the label.
 */
package com.teldedor.duanshipin.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teldedor.duanshipin.R;
import com.teldedor.duanshipin.about.AboutActivity;
import com.teldedor.duanshipin.about.WebActivity;
import com.teldedor.duanshipin.base.BaseFragment;
import com.teldedor.duanshipin.bean.UserInfoData;
import com.teldedor.duanshipin.databinding.FragmentMeBinding;
import com.teldedor.duanshipin.login.LoginActivity;
import com.teldedor.duanshipin.net.Constance;
import com.teldedor.duanshipin.net.MyOkhttp;
import com.teldedor.duanshipin.net.MyOkhttpCallback;
import com.teldedor.duanshipin.util.ActivityUtil;
import com.teldedor.duanshipin.util.NetUtil;
import com.teldedor.duanshipin.util.ProgressDialogUtil;
import com.teldedor.duanshipin.util.SharedPref;
import com.teldedor.duanshipin.util.ToastUtil;

import java.lang.ref.WeakReference;

import okhttp3.Call;

public class MeFragment extends BaseFragment<FragmentMeBinding> implements View.OnClickListener {
    /**
     * Only the user-info request is stored, so it is the one cancelled with the view.
     */
    private Call mCall;
    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so each created view has its
     * own receiver.
     */
    private Myreceiver mReceiver;

    @Override
    public FragmentMeBinding getBinding(LayoutInflater inflater) {
        return FragmentMeBinding.inflate(inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Glide.with(this).load(R.mipmap.ic_material_bg).into(mBinding.ivMeBg);
        Glide.with(this).load("").apply(new RequestOptions().placeholder(R.drawable.me_avatar).circleCrop()).into(mBinding.ivMeAvatar);
        mBinding.vMeBg1.setOnClickListener(this);
        mBinding.vMeYinsi.setOnClickListener(this);
        mBinding.vMeXieyi.setOnClickListener(this);
        mBinding.vMeAbout.setOnClickListener(this);
        mBinding.vMeUnregister.setOnClickListener(this);
        mBinding.vMeLogout.setOnClickListener(this);

        // The saved phone gives a label at once, before the server answers; with none saved, the
        // login prompt is shown.
        String phone = SharedPref.getInstance().getString("phone", null);
        if (TextUtils.isEmpty(phone)) {
            mBinding.tvMeLogin.setText("前往登录");
        } else {
            showPhone(phone);
        }
        // A stored token is checked with the server, which supplies the phone or answers 401.
        if (!TextUtils.isEmpty(Constance.TOKEN)) {
            loadUserInfo();
        }

        //注册广播，当成功登录后设置界面显示登录的信息
        mReceiver = new Myreceiver(mBinding.tvMeLogin);
        IntentFilter filter = new IntentFilter();
        filter.addAction("loginSuc");
        filter.addAction("loginOut");
        // Not exported, so only broadcasts sent inside this app reach the receiver.
        ContextCompat.registerReceiver(getContext(), mReceiver, filter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.v_me_bg1) {
            // Opens the login screen only when isLogin is false; otherwise a toast says the user
            // is already logged in.
            if (!Constance.isLogin) {
                ActivityUtil.startActivity(getContext(), LoginActivity.class);
            } else {
                ToastUtil.showToast(getContext(), "您已登录，无须重复登录");
            }
        } else if (v.getId() == R.id.v_me_yinsi) {
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("url", "http://api.example/h5/privateInfo.html");
            startActivity(intent);
        } else if (v.getId() == R.id.v_me_xieyi) {
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("title", "用户协议");
            intent.putExtra("url", "http://api.example/h5/userInfo.html");
            startActivity(intent);
        } else if (v.getId() == R.id.v_me_about) {
            ActivityUtil.startActivity(getContext(), AboutActivity.class);
        } else if (v.getId() == R.id.v_me_unregister) {
            // Unregister (1) and logout (2) go through the same routine; the number only picks the
            // toast text.
            logout(1);
        } else if (v.getId() == R.id.v_me_logout) {
            logout(2);
        }
    }

    /**
     * Shows a progress dialog for 1500 ms, then calls NetUtil.logout, resets the label to the
     * login prompt and shows a toast; no request is sent here. The Handler is created on the
     * calling thread, the main thread for a click, so the delayed code runs there too.
     */
    private void logout(int id) {
        AlertDialog progressDialog = ProgressDialogUtil.showProgressDialog(getContext());
        new Handler().postDelayed(() -> {
            progressDialog.dismiss();
            NetUtil.logout();
            mBinding.tvMeLogin.setText("前往登录");
            ToastUtil.showToast(getContext(), id == 1 ? "已注销" : "已退出");
        }, 1500);
    }

    private void loadUserInfo() {
        // Sends the token held in Constance at call time; the answer only updates the label and
        // shows messages.
        mCall = MyOkhttp.getInstance().get("https://api.example/front/customer/findById.json", Constance.TOKEN, new MyOkhttpCallback<UserInfoData>() {
            @Override
            public void onFailed(int errorCode, int errorMsgId) {
                ToastUtil.showToast(getContext(), getString(errorMsgId));
            }

            @Override
            public void onSuccess(UserInfoData userInfoData) {
                if (userInfoData != null) {
                    if (userInfoData.isSuccess()) {
                        UserInfoData.UserInfo data = userInfoData.getData();
                        if (data != null) {
                            showPhone(data.getPhone());
                        }
                    } else {
                        ToastUtil.showToast(getContext(), userInfoData.getMessage());
                        NetUtil.error(userInfoData.getCode());
                        // On 401 the label goes back to the login prompt, while NetUtil.error
                        // above receives every failure code.
                        if (userInfoData.getCode() == 401) {
                            mBinding.tvMeLogin.setText("前往登录");
                        }
                    }
                }
            }
        });
    }

    /**
     * Keeps the first two characters and the last one, with eight asterisks between, whatever the
     * length: 12345678901 becomes 12********1, and 123 becomes 12********3. A phone shorter than
     * three characters leaves the label unchanged.
     */
    private void showPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (phone.length() >= 3) {
            mBinding.tvMeLogin.setText(phone.substring(0, 2) + "********" + phone.substring(phone.length() - 1, phone.length()));
        }
    }

    @Override
    public void onDestroyView() {
        // getContext must be non-null to unregister; if it is null, that step is skipped.
        if (mCall != null) {
            mCall.cancel();
        }
        if (mReceiver != null && getContext() != null) {
            getContext().unregisterReceiver(mReceiver);
        }
        super.onDestroyView();
    }

    /**
     * Static, and holds the TextView through a WeakReference, so the registered receiver does not
     * keep the fragment or its view reachable. Once the view is collected, broadcasts are ignored.
     */
    private static class Myreceiver extends BroadcastReceiver {
        private WeakReference<TextView> mLoginText;

        public Myreceiver(TextView tv) {
            mLoginText = new WeakReference<>(tv);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // loginSuc carries the phone in the phone extra; loginOut carries nothing and only
            // resets the label.
            if ("loginSuc".equals(intent.getAction())) {
                TextView textView = mLoginText.get();
                if (textView != null) {
                    String phone = intent.getStringExtra("phone");
                    showPhone(textView, phone);
                }
            } else if ("loginOut".equals(intent.getAction())) {
                TextView textView = mLoginText.get();
                if (textView != null) {
                    textView.setText("前往登录");
                }
            }
        }

        /**
         * Same masking as the fragment's showPhone, but a phone that is empty or shorter than
         * three characters is set as is instead of being skipped, so a null or empty phone clears
         * the label.
         */
        private void showPhone(TextView tv, String phone) {
            if (!TextUtils.isEmpty(phone) && phone.length() >= 3) {
                tv.setText(phone.substring(0, 2) + "********" + phone.substring(phone.length() - 1, phone.length()));
            } else {
                tv.setText(phone);
            }
        }
    }
}
