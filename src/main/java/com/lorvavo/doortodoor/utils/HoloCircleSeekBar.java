/*
 * Draws a circular progress indicator. The constructor reads the maximum from layout attributes
 * and prepares two stroke paints of the same width. setValue clamps the value, stores it and asks
 * for a redraw. onDraw fits the largest square inside the padding, centres it, and draws the full
 * grey ring with the accent arc over it. value and maxValue are the state that setValue and onDraw
 * share.
 */
package com.lorvavo.doortodoor.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorvavo.doortodoor.R;

/**
 * Circular progress view: a grey ring with an arc over it whose sweep follows value / max. The
 * maximum comes from the max_value layout attribute (default 100).
 */
public class HoloCircleSeekBar extends View {
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public float maxValue;
    public float value = 0f;

    public HoloCircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HoloCircleSeekBar);
        maxValue = typedArray.getFloat(R.styleable.HoloCircleSeekBar_max_value, 100f);
        typedArray.recycle();
        // The stroke is 6 dp converted to pixels, so on a screen with density 2 it is 12 px wide;
        // both paints use it, so the arc covers the ring exactly.
        float strokeWidth = 6 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setColor(ContextCompat.getColor(context, R.color.light_grey));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
    }

    /**
     * Sets the shown value, clamped to 0..max, and redraws.
     */
    public void setValue(float value) {
        // Clamping keeps the sweep within 0..360 degrees: with a max of 100, setValue(150) stores
        // 100 and setValue(-5) stores 0.
        this.value = Math.max(0f, Math.min(value, maxValue));
        invalidate();
    }

    /**
     * The boxed overload unboxes its argument, so a null Float throws NullPointerException before
     * any clamping.
     */
    public void setValue(Float value) {
        setValue(value.floatValue());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke straddles its path, so the oval is inset by half the stroke to keep it inside
        // the square; a 12 px stroke puts the oval 6 px in on every side.
        float inset = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // This centres the square in the padded area: in a 300x200 view without padding, size is
        // 200, left is (300 - 200) / 2 = 50 and top is 0.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        bounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        // The ring is drawn first so the arc paints over it. With value 25 and max 100, the arc
        // sweeps 90 degrees, from the top to the right side.
        canvas.drawArc(bounds, 0, 360, false, ringPaint);
        // the arc starts at the top and runs clockwise
        canvas.drawArc(bounds, -90, 360 * value / maxValue, false, arcPaint);
    }
}
