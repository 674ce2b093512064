/*
 * Consent dialog whose content line shows two phrases in red and makes them tappable, each opening
 * WebActivity with a title and a page address. Its two buttons only forward to the
 * PositiveCallback given to setOnPositiveListener. The dialog never dismisses itself, so the
 * callback is responsible for closing it. The callback may be set before or after show, because
 * the button listeners read mCallback at the moment of the click.
 */
package com.teldedor.duanshipin.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.teldedor.duanshipin.R;
import com.teldedor.duanshipin.about.WebActivity;
import com.teldedor.duanshipin.databinding.DialogPolicyBinding;

/**
 * 隐私政策弹窗
 */
public class PolicyDialog extends AppCompatDialog {

    /**
     * Null until setOnPositiveListener is called; while it is null, button taps do nothing.
     */
    private PositiveCallback mCallback;

    public PolicyDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogPolicyBinding binding = DialogPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvPolicyNegative.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onNegative();
            }
        });
        binding.tvPolicyPositive.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onPositive();
            }
        });
        // Offsets are character indexes into this 16-character text: 7 to 11 covers 隐私政策, and
        // length-4 to length (12 to 16) covers 用户协议. Changing the text means updating both ranges.
        SpannableString spannableString = new SpannableString("您必须同意相关隐私政策和用户协议");
        spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.red)),
                7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.red)),
                spannableString.length() - 4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 隐私政策
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "http://api.example/h5/privateInfo.html");
                getContext().startActivity(intent);
            }
        };
        // Uses the same range as the red span, so exactly the colored words respond to taps.
        spannableString.setSpan(privacySpan, 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 用户协议
        ClickableSpan userSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "http://api.example/h5/userInfo.html");
                getContext().startActivity(intent);
            }
        };
        spannableString.setSpan(userSpan, spannableString.length() - 4, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPolicyContent.setText(spannableString);
        // Without LinkMovementMethod, the TextView would not pass touches on to the
        // ClickableSpans.
        binding.tvPolicyContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setOnPositiveListener(PositiveCallback callback) {
        this.mCallback = callback;
    }

    public interface PositiveCallback {
        void onPositive();

        void onNegative();
    }
}
