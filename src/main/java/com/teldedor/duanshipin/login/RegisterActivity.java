/*
 * Registration screen that validates the trimmed phone and password, requires the agreement box to
 * be checked, and then posts the fields through MyOkhttp. The description view is checkable, and
 * two character ranges in its text link to the privacy policy and user agreement pages in
 * WebActivity. If the box is unchecked, tapping register shows PolicyDialog instead. Accepting
 * there only ticks the box, so the user must tap register again to send. A successful reply closes
 * the screen; any other outcome leaves it open with a toast.
 */
package com.teldedor.duanshipin.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.teldedor.duanshipin.R;
import com.teldedor.duanshipin.about.WebActivity;
import com.teldedor.duanshipin.base.BaseActivity;
import com.teldedor.duanshipin.bean.RegisterData;
import com.teldedor.duanshipin.databinding.ActivityRegisterBinding;
import com.teldedor.duanshipin.net.MyOkhttp;
import com.teldedor.duanshipin.net.MyOkhttpCallback;
import com.teldedor.duanshipin.util.ProgressDialogUtil;
import com.teldedor.duanshipin.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> implements View.OnClickListener {

    /**
     * The pending request, kept so onDestroy can cancel it and the request does not outlive the
     * screen.
     */
    private Call mCall;
    private AlertDialog mDialog;

    @Override
    public ActivityRegisterBinding getBinding(LayoutInflater inflater) {
        return ActivityRegisterBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.tvRegisterBtn.setOnClickListener(this);
        // 用户协议和隐私政策
        SpannableString spannableString = new SpannableString(getString(R.string.login_desc));
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.red)), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.red)), spannableString.length() - 6,
                spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(RegisterActivity.this, WebActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "http://api.example/h5/privateInfo.html");
                startActivity(intent);
            }
        };
        // Shares its range with a red span, so exactly the colored characters respond to taps.
        spannableString.setSpan(privacySpan, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan userSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(RegisterActivity.this, WebActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "http://api.example/h5/userInfo.html");
                startActivity(intent);
            }
        };
        spannableString.setSpan(userSpan, spannableString.length() - 6, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvRegisterDesc.setText(spannableString);
        // Needed for the ClickableSpans to receive taps on this view.
        mBinding.tvRegisterDesc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_register_btn) {
            Editable phoneText = mBinding.edtRegisterPhone.getText();
            Editable pwdText = mBinding.edtRegisterPwd.getText();
            if (phoneText == null || pwdText == null) {
                return;
            }
            String phone = phoneText.toString().trim();
            String pwd = pwdText.toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToast(this, "请输入手机号");
                return;
            }
            // Only the length is checked, after trimming; for example, a 12-digit entry is
            // rejected here before the password is looked at.
            if (phone.length() != 11) {
                ToastUtil.showToast(this, "手机号码必须为11位");
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.showToast(this, "请输入密码");
                return;
            }
            // Consent is tested last, so the dialog appears only once both fields pass.
            if (!mBinding.tvRegisterDesc.isChecked()) {
                showPolicyDialog();
                return;
            }
            startRegister(phone, pwd);
        }
    }

    private void showPolicyDialog() {
        PolicyDialog dialog = new PolicyDialog(this);
        dialog.setOnPositiveListener(new PolicyDialog.PositiveCallback() {
            @Override
            public void onPositive() {
                // Ticks the box but does not call startRegister; the next tap on the button passes
                // the consent check.
                mBinding.tvRegisterDesc.setChecked(true);
                dialog.dismiss();
            }

            @Override
            public void onNegative() {
                // Declining leaves the box unchecked, so registering stays blocked.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void startRegister(String phone, String pwd) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("appCode", "com.android.sucai2025");
        paramsMap.put("versionNo", "100");
        paramsMap.put("channel", "android");
        paramsMap.put("userName", phone);
        paramsMap.put("password", pwd);
        mDialog = ProgressDialogUtil.showProgressDialog(this);
        // Sends the same fixed app fields as login; the reply is parsed into RegisterData.
        mCall = MyOkhttp.getInstance().post("https://api.example/common/register.json", paramsMap, new MyOkhttpCallback<RegisterData>() {
            @Override
            public void onSuccess(RegisterData registerData) {
                mDialog.dismiss();
                // A null reply and isSuccess false both keep the screen open with a toast; only
                // success toasts and finishes this screen.
                if (registerData == null) {
                    ToastUtil.showToast(RegisterActivity.this, "注册失败");
                    return;
                }
                if (registerData.isSuccess()) {
                    // 注册成功
                    ToastUtil.showToast(RegisterActivity.this, "注册成功");
                    finish();
                    return;
                }
                ToastUtil.showToast(RegisterActivity.this, registerData.getMessage());
            }

            @Override
            public void onFailed(int code, int msgRes) {
                // Failures reported by MyOkhttp arrive here with a string resource id for the
                // message.
                mDialog.dismiss();
                ToastUtil.showToast(RegisterActivity.this, getString(msgRes));
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mCall != null) {
            mCall.cancel();
        }
        super.onDestroy();
    }
}
