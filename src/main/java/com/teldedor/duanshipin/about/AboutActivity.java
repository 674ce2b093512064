/*
 * Shows a static screen whose whole layout comes from its binding, which BaseActivity inflates and
 * sets as the content view.
 */
package com.teldedor.duanshipin.about;

import android.view.LayoutInflater;

import com.teldedor.duanshipin.base.BaseActivity;
import com.teldedor.duanshipin.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    @Override
    public ActivityAboutBinding getBinding(LayoutInflater inflater) {
        return ActivityAboutBinding.inflate(inflater);

    }
}
