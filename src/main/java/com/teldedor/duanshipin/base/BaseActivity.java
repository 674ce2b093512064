/*
 * Base for activities that build their UI from a view binding: onCreate asks the subclass for the
 * binding, stores it in mBinding and makes its root the content view.
 */
package com.teldedor.duanshipin.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity{

    public T mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requests dark status bar icons, meant for a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        // After super.onCreate returns, subclasses can use mBinding directly.
        if (mBinding==null) {
            mBinding = getBinding(getLayoutInflater());
            mBinding.getRoot().setFitsSystemWindows(true);
            setContentView(mBinding.getRoot());
        }
    }

    public abstract T getBinding(LayoutInflater inflater);
}
