/*
 * Checks entered text against a fixed list of banned words and shows the text with every match
 * colored red, or a not-found message. onCreate colors two fixed ranges of the description string
 * and wires up the check button. onClick trims the input, rejects empty text, and after a 3 second
 * progress dialog calls checkWeijin on the main thread.
 */
package com.teldedor.duanshipin.tools;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.teldedor.duanshipin.R;
import com.teldedor.duanshipin.base.BaseActivity;
import com.teldedor.duanshipin.databinding.ActivityWeijinBinding;
import com.teldedor.duanshipin.util.ProgressDialogUtil;
import com.teldedor.duanshipin.util.ToastUtil;

public class WeijinActivity extends BaseActivity<ActivityWeijinBinding> implements View.OnClickListener {

    /**
     * Matched case-sensitively with String.indexOf, so a word only counts when its exact
     * characters appear in the input.
     */
    private String[] mWeijin = new String[] {"sb", "TMD", "傻逼",
            "色情", "暴力", "赌博"};

    @Override
    public ActivityWeijinBinding getBinding(LayoutInflater inflater) {
        return ActivityWeijinBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Glide.with(this).load(R.mipmap.ic_material_bg).into(mBinding.ivWeijinBg);

        // 创建一个SpannableString来设置文本的不同部分
        SpannableString spannableString = new SpannableString(getString(R.string.weijin_desc));

        // 设置固定位置子字符串的颜色
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 8, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The offsets 8 to 10 and 15 to 17 are fixed, end-exclusive character positions in
        // weijin_desc, so they must still fit that text; setSpan throws IndexOutOfBoundsException
        // if the string is shorter than 17 characters.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9100")), 15, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置TextView的文本
        mBinding.tvWeijinDesc.setText(spannableString);
        mBinding.tvWeijinChange.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_weijin_change) {
            Editable editable = mBinding.edtWeijinContent.getText();
            // A null Editable does nothing at all, not even a toast.
            if (editable != null) {
                String content = editable.toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast(this, "请输入要检测的内容");
                } else {
                    AlertDialog progressDialog = ProgressDialogUtil.showProgressDialog(this);
                    // The no-argument Handler uses this thread's main looper, so the dismiss and
                    // the check run on the UI thread after 3000 ms.
                    new Handler().postDelayed(() -> {
                        progressDialog.dismiss();
                        checkWeijin(content);
                    }, 3000);
                }
            }
        }
    }

    private void checkWeijin(String content) {
        // 创建一个SpannableString来设置文本的不同部分
        SpannableString spannableString = new SpannableString(content);
        // found turns true once any word matches. It decides between showing the colored text and
        // the not-found message.
        boolean found = false;
        for (String weijin : mWeijin) {
            // 设置特定子字符串的颜色
            int index = content.indexOf(weijin);
            // Each search resumes at the end of the previous match, so every repeat is colored and
            // none is counted twice. For example, a two-character word at index 5 colors 5 to 7,
            // and the next search starts at 7.
            while (index != -1) {
                spannableString.setSpan(new ForegroundColorSpan(Color.RED), index, index + weijin.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                found = true;
                index = content.indexOf(weijin, index + weijin.length());
            }
        }
        // 设置TextView的文本
        mBinding.tvWeijinContent.setText(!found ? "暂未查询到" : spannableString);
        // The toast shows only when nothing matched, next to the not-found text set just above.
        if (!found) {
            ToastUtil.showToast(this, "暂未发现");
        }
    }
}
