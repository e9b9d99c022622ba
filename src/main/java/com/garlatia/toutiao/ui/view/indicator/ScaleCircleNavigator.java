/*
 * Draws mCircleCount dots, spaced four radii apart and centred across the width. onPageSelected
 * picks the dot drawn 1.5 times larger, and a finished touch is turned back into the nearest dot's
 * index for the click listener.
 */
package com.garlatia.toutiao.ui.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/** A row of dots, one a page; the current page's dot is larger and in the selected colour. */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private int mCircleCount;
    private int mNormalColor = 0xFFCCCCCC;
    private int mSelectedColor = 0xFFF26161;
    private int mSelected;
    private OnCircleClickListener mClickListener;

    public interface OnCircleClickListener {
        void onClick(int index);
    }

    public ScaleCircleNavigator(Context context) {
        super(context);
        // 4dp in pixels: with density 2 it is 8, so dots are 32px apart and the selected one has
        // radius 12.
        mRadius = 4 * context.getResources().getDisplayMetrics().density;
    }

    public void setCircleCount(int count) {
        mCircleCount = count;
        invalidate();
    }

    public void setNormalCircleColor(int color) {
        // The colour setters don't redraw; a new colour shows at the next draw.
        mNormalColor = color;
    }

    public void setSelectedCircleColor(int color) {
        mSelectedColor = color;
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        mClickListener = listener;
    }

    private float spacing() {
        return mRadius * 4;
    }

    private float startX() {
        // Centre of the first dot: for 3 dots, an 8px radius and a 200px width, (200 - 64) / 2 =
        // 68, so the dots sit at 68, 100 and 132.
        return (getWidth() - spacing() * (mCircleCount - 1)) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mCircleCount; i++) {
            mPaint.setColor(i == mSelected ? mSelectedColor : mNormalColor);
            canvas.drawCircle(startX() + i * spacing(), getHeight() / 2f, i == mSelected ? mRadius * 1.5f : mRadius, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mClickListener != null && mCircleCount > 0) {
            // Rounds to the nearest dot, then clamps. With the numbers above, a touch at x 90
            // gives 0.69 and so index 1, and a touch left of the first dot goes to 0.
            int index = Math.round((event.getX() - startX()) / spacing());
            mClickListener.onClick(Math.max(0, Math.min(mCircleCount - 1, index)));
        }
        // Consumes every event, ACTION_DOWN included, which is what lets the view receive the
        // ACTION_UP.
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mSelected = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }
}
