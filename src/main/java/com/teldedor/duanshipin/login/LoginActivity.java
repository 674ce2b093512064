/*
 * Password login screen. onClick validates the trimmed phone and password, and login posts them
 * with fixed app fields through MyOkhttp. The callback then either records the session or shows an
 * error. On success it sets Constance.isLogin and, when the reply carries data, keeps the token in
 * Constance and SharedPref along with the phone, after which loginSuccess broadcasts and closes.
 * mCall and mDialog hold the pending request and its progress dialog, so both callbacks can
 * dismiss the dialog and onDestroy can cancel the request.
 */
package com.teldedor.duanshipin.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.teldedor.duanshipin.R;
import com.teldedor.duanshipin.base.BaseActivity;
import com.teldedor.duanshipin.bean.LoginData;
import com.teldedor.duanshipin.databinding.ActivityLoginBinding;
import com.teldedor.duanshipin.net.Constance;
import com.teldedor.duanshipin.net.MyOkhttp;
import com.teldedor.duanshipin.net.MyOkhttpCallback;
import com.teldedor.duanshipin.util.ActivityUtil;
import com.teldedor.duanshipin.util.ProgressDialogUtil;
import com.teldedor.duanshipin.util.SharedPref;
import com.teldedor.duanshipin.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {

    /**
     * Kept so onDestroy can cancel the request if the screen closes before a reply.
     */
    private Call mCall;
    private AlertDialog mDialog;

    @Override
    public ActivityLoginBinding getBinding(LayoutInflater inflater) {
        return ActivityLoginBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.tvLoginLogin.setOnClickListener(this);
        // The title bar's subtitle opens registration; this screen is not finished, so it is still
        // there when registration closes.
        mBinding.tbvLogin.getSubTitle().setOnClickListener(v -> {
            ActivityUtil.startActivity(LoginActivity.this, RegisterActivity.class);
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_login_login) {
            Editable phoneText = mBinding.edtLoginPhone.getText();
            Editable pwdText = mBinding.edtLoginPwd.getText();
            // getText may return null; in that case the tap is ignored without a toast.
            if (phoneText == null || pwdText == null) {
                return;
            }
            // Trimming makes input of only spaces count as empty, and the password is sent without
            // leading or trailing spaces.
            String phone = phoneText.toString().trim();
            String pwd = pwdText.toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToast(this, "请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.showToast(this, "请输入密码");
                return;
            }
            login(phone, pwd);
        }
    }

    private void login(String phone, String pwd) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("appCode", "com.android.sucai2025");
        paramsMap.put("versionNo", "100");
        paramsMap.put("channel", "android");
        paramsMap.put("userName", phone);
        paramsMap.put("password", pwd);
        mDialog = ProgressDialogUtil.showProgressDialog(this);
        // The reply is parsed into LoginData. onSuccess handles any parsed reply, including a
        // server-side refusal, while onFailed receives a code and a string resource id for its
        // message.
        mCall = MyOkhttp.getInstance().post("https://api.example/common/passwordLogin.json", paramsMap, new MyOkhttpCallback<LoginData>() {
            @Override
            public void onSuccess(LoginData loginData) {
                mDialog.dismiss();
                // Three outcomes: a null reply shows a generic toast, isSuccess false shows the
                // server's message, and isSuccess true stores the session.
                if (loginData != null) {
                    if (loginData.isSuccess()) {
                        // Set even when data is null; in that case no token is stored, but the
                        // screen still broadcasts and closes as logged in.
                        Constance.isLogin = true;
                        LoginData.LogInfo data = loginData.getData();
                        if (data != null) {
                            Constance.TOKEN = data.getToken();
                            SharedPref.getInstance().putString("token", data.getToken());
                            SharedPref.getInstance().putString("phone", phone);
                        }
                        loginSuccess(phone);
                        return;
                    }
                    // 请求失败
                    ToastUtil.showToast(LoginActivity.this, loginData.getMessage());
                    return;
                }
                ToastUtil.showToast(LoginActivity.this, "登录失败");
            }

            @Override
            public void onFailed(int code, int msgRes) {
                mDialog.dismiss();
                ToastUtil.showToast(LoginActivity.this, getString(msgRes));
            }
        });
    }

    private void loginSuccess(String phone) {
        // Other screens can learn of the login through this "loginSuc" broadcast carrying the
        // phone number; it goes to this app alone.
        Intent intent = new Intent("loginSuc");
        intent.setPackage(getPackageName());
        intent.putExtra("phone", phone);
        sendBroadcast(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mCall != null) {
            mCall.cancel();
        }
        super.onDestroy();
    }
}
