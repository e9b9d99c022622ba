/*
 * setPercent clamps the value and requests a redraw. onDraw paints a full-circle track and then
 * the progress arc over it, both with a stroke one tenth of the view's smaller side.
 */
package com.garlatia.toutiao.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills clockwise with the percent, from the top. */
public class MyDonutProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int percent;

    public MyDonutProgress(Context context) {
        this(context, null);
    }

    public MyDonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setPercent(int percent) {
        // For example, 150 becomes 100 and -5 becomes 0.
        this.percent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        // Each edge is inset by a full stroke width, so the centred stroke stays inside the view.
        // For a 100×100 view the stroke is 10 and the oval spans 10 to 90.
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(0xFFE0E0E0);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(0xFFF26161);
        // -90 degrees is the top, and each percent adds 3.6 degrees. For example, 25 sweeps 90
        // degrees to the right-hand side.
        canvas.drawArc(oval, -90, 360f * percent / 100, false, paint);
    }
}
