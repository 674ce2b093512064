/*
 * Tools tab that loads a background image with Glide and sends taps on seven tool icons to one
 * click handler. onClick compares the tapped view's id with each icon id in turn. Four icons open
 * a tool activity (Md5Activity, WeijinActivity, VideoZipActivity, PicZipActivity) through
 * ActivityUtil, and three only show a "暂未开放" toast. Adding an icon needs both a listener line in
 * onViewCreated and a branch in onClick, or taps on it do nothing.
 */
package com.teldedor.duanshipin.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.teldedor.duanshipin.R;
import com.teldedor.duanshipin.base.BaseFragment;
import com.teldedor.duanshipin.databinding.FragmentUtilBinding;
import com.teldedor.duanshipin.tools.Md5Activity;
import com.teldedor.duanshipin.tools.PicZipActivity;
import com.teldedor.duanshipin.tools.VideoZipActivity;
import com.teldedor.duanshipin.tools.WeijinActivity;
import com.teldedor.duanshipin.util.ActivityUtil;
import com.teldedor.duanshipin.util.ToastUtil;

/**
 * 工具Fragment
 */
public class UtilFragment extends BaseFragment<FragmentUtilBinding> implements View.OnClickListener {


    @Override
    public FragmentUtilBinding getBinding(LayoutInflater inflater) {
        return FragmentUtilBinding.inflate(inflater);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Glide.with(this) ties the load to this fragment's lifecycle, so the request is paused or
        // cleared along with the fragment.
        Glide.with(this).load(R.mipmap.ic_material_bg).into(mBinding.ivUtilBg);
        mBinding.ivUtilMd5.setOnClickListener(this);
        mBinding.ivUtilWeijin.setOnClickListener(this);
        mBinding.ivUtilOriginCreate.setOnClickListener(this);
        mBinding.ivUtilXianliu.setOnClickListener(this);
        mBinding.ivUtilVideoZip.setOnClickListener(this);
        mBinding.ivUtilPicZip.setOnClickListener(this);
        mBinding.ivUtilVideoWater.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch returns after acting, so at most one runs; an id with no branch falls
        // through and nothing happens.
        int id = v.getId();
        if (id == R.id.iv_util_md5) {
            ActivityUtil.startActivity(getContext(), Md5Activity.class);
            return;
        }
        if (id == R.id.iv_util_weijin) {
            ActivityUtil.startActivity(getContext(), WeijinActivity.class);
            return;
        }
        if (id == R.id.iv_util_origin_create) {
            // Three of the seven icons only show this toast and open no screen.
            ToastUtil.showToast(getContext(), "暂未开放");
            return;
        }
        if (id == R.id.iv_util_xianliu) {
            ToastUtil.showToast(getContext(), "暂未开放");
            return;
        }
        if (id == R.id.iv_util_video_zip) {
            ActivityUtil.startActivity(getContext(), VideoZipActivity.class);
            return;
        }
        if (id == R.id.iv_util_pic_zip) {
            ActivityUtil.startActivity(getContext(), PicZipActivity.class);
            return;
        }
        if (id == R.id.iv_util_video_water) {
            ToastUtil.showToast(getContext(), "暂未开放");
        }
    }
}
