/*
 * Draws a horizontal progress bar as two thick lines with round caps. The first is a full-width
 * track in the total colour, and over it a shorter line in the progress colour whose length
 * follows a value from 0 to 100. Colours come from XML attributes and default to white and blue.
 * setProgress stores the value and invalidates, so onDraw reads it on the next frame.
 */
package com.teldedor.duanshipin.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.teldedor.duanshipin.R;

/**
 * 进度View
 **/
public class UpgradProgressView extends View {

    private final int mTotalColor;
    private final int mProgressColor;

    private final Paint mPaint;

    private int mProgress;


    public UpgradProgressView(Context context) {
        this(context, null);
    }

    public UpgradProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpgradProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.UpgradProgressView);

        mTotalColor = array.getColor(R.styleable.UpgradProgressView_upv_color_total, Color.WHITE);
        mProgressColor = array.getColor(R.styleable.UpgradProgressView_upv_color_progress, Color.BLUE);

        array.recycle();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(int progress) {
        // Only the upper bound is capped. A negative value is stored, but onDraw draws no progress
        // line for it.
        mProgress = Math.min(progress, 100);

        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // The line is as thick as the view is high and is centred at y equal to half the height.
        // Its ends are inset by half the height so the round caps end exactly at the edges. For a
        // height of 20, the line runs from 10 to width minus 10, and its caps reach 0 and width.
        float stroke = height / 2.0f;

        mPaint.setStrokeWidth(stroke * 2);

        mPaint.setColor(mTotalColor);
        float startX = stroke;
        float endX = width - stroke;
        canvas.drawLine(startX, stroke, endX, stroke, mPaint);

        // At 0, only the track is drawn. Any positive value still shows at least a round dot one
        // height across, because of the caps.
        if (mProgress > 0) {
            mPaint.setColor(mProgressColor);
            // Scales the track between the insets, so 50 on a 200 wide, 20 high view ends at 100
            // while the start stays at 10.
            endX = startX + mProgress * (endX - startX) / 100.0f;
            canvas.drawLine(startX, stroke, endX, stroke, mPaint);// 水平直线
        }

    }

}
