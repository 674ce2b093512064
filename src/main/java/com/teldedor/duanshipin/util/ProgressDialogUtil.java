/*
 * Shows a LoadingDialog at once and returns it, so the caller must dismiss it itself.
 */
package com.teldedor.duanshipin.util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.teldedor.duanshipin.base.LoadingDialog;

public class ProgressDialogUtil {





    public static AlertDialog showProgressDialog(Context context){
        LoadingDialog progressDialog = new LoadingDialog(context);

        // The back button and taps outside the dialog cannot close it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }


}
