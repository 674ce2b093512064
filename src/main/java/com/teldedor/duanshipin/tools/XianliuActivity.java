/*
 * Supplies BaseActivity with this screen's view, inflated from the generated
 * ActivityXianliuBinding layout, and adds no behavior of its own.
 */
package com.teldedor.duanshipin.tools;

import android.view.LayoutInflater;

import com.teldedor.duanshipin.base.BaseActivity;
import com.teldedor.duanshipin.databinding.ActivityXianliuBinding;

public class XianliuActivity extends BaseActivity<ActivityXianliuBinding> {

    @Override
    public ActivityXianliuBinding getBinding(LayoutInflater inflater) {
        return ActivityXianliuBinding.inflate(inflater);
    }


}
