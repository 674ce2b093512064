/*
 * A title bar view that inflates its layout into itself, takes its title and subtitle from XML
 * attributes, and closes the hosting Activity when the back icon is tapped. The shorter
 * constructors delegate to the three-argument one, so mBinding is set on every construction path
 * before setTitle or getSubTitle use it.
 */
package com.teldedor.duanshipin.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldedor.duanshipin.R;
import com.teldedor.duanshipin.databinding.LayoutTitleBarBinding;

public class TitleBarView extends FrameLayout implements View.OnClickListener {


    private LayoutTitleBarBinding mBinding;

    public TitleBarView(@NonNull Context context) {
        this(context, null);
    }

    public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mBinding = LayoutTitleBarBinding.inflate(LayoutInflater.from(context), this, true); // 融合 this --> TitleBarView  FrameLayout
        mBinding.ivTitleBack.setOnClickListener(this); // 返回键


        // When attrs is null, the array holds no values, so both strings come back null and the
        // text views show empty text.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);

        String titleName = array.getString(R.styleable.TitleBarView_tbv_title_name);
        String titleSubname = array.getString(R.styleable.TitleBarView_tbv_title_subname);

        mBinding.tvTitleName.setText(titleName);
        mBinding.tvTitleSubname.setText(titleSubname);

        // The TypedArray is recycled here, so it must not be read after this line.
        array.recycle();
    }


    /**
     * 设置标题
     */
    public void setTitle(CharSequence title) {
        mBinding.tvTitleName.setText(title);
    }

    /**
     * 副标题
     */
    public View getSubTitle() {
        return mBinding.tvTitleSubname;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the back icon is handled. If the view's context is not an Activity itself, for
        // example a wrapping context, the tap does nothing.
        if (id == R.id.iv_title_back) {
            // 返回Activity
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        }
    }


}
