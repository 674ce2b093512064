/*
 * Base for fragments built from a view binding. onCreateView inflates the subclass's binding only
 * once and keeps it in mBinding, so later calls return the same root view.
 */
package com.teldedor.duanshipin.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    public T mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == mBinding) {
            mBinding = getBinding(inflater);
        }
        return mBinding.getRoot();
    }

    public abstract T getBinding(LayoutInflater inflater);
}
