/*
 * Builds an AlertDialog whose whole content is the dialog_loading layout, inflated once in the
 * constructor.
 */
package com.teldedor.duanshipin.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.teldedor.duanshipin.databinding.DialogLoadingBinding;

/**
 * 加载中弹窗，内容为 dialog_loading 布局
 */
public class LoadingDialog extends AlertDialog {

    public LoadingDialog(Context context) {
        super(context);
        // The inflater uses the dialog's getContext() rather than the context passed in, so the
        // layout inflates with the dialog's themed context.
        setView(DialogLoadingBinding.inflate(LayoutInflater.from(getContext())).getRoot());
    }
}
