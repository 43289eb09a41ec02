/*
 * Draws a pulsing ripple effect: a layout that fills itself with rippleCount equal circle views
 * stacked at its centre, each grown from scale 1 to maxScale while fading out, then restarted,
 * with starts staggered evenly across one cycle. The constructor reads every setting from XML
 * attributes, prepares the shared Paint and layout params, adds the circles, and collects one
 * ScaleX, ScaleY and Alpha animator per circle into a single AnimatorSet. The constructor builds
 * that set but does not start it. Each circle draws itself with the outer class's paint and
 * strokeWidth.
 */
package com.lorvavo.doortodoor.ui.custom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import app.resources.ResourceIds;

import com.lorvavo.doortodoor.R;

import java.util.ArrayList;

public class RippleBackground extends RelativeLayout {
    public Paint paint;

    public int rippleColor;
    public float strokeWidth;
    /**
     * Base circle radius in pixels before any scaling; the view size is derived from it together
     * with strokeWidth.
     */
    public float rippleRadius;
    public int rippleDuration;
    public int rippleCount;
    /**
     * Final scale each circle reaches at the end of a cycle; with the default 6.0 a circle ends
     * six times its starting size.
     */
    public float maxScale;
    /**
     * Drawing style: 0 fills the circles, any other value strokes their outline.
     */
    public int fillMode;
    /**
     * Gap between the start delays of consecutive ripples, derived in the constructor.
     */
    public int animationDelay;

    public boolean animating = false;

    public LayoutParams layoutParams;
    public ArrayList<RippleView> rippleViews = new ArrayList<>();
    public AnimatorSet animatorSet;
    public ArrayList<Animator> animators;

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout editor preview gets no children or animators, and every setting keeps its
        // Java default.
        if (isInEditMode()) {
            return;
        }
        // Styled attributes cannot be read without an AttributeSet, so construction from code
        // alone fails here.
        if (null == attrs) {
            throw new IllegalArgumentException("Attributes should be provided to this view,");
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RippleBackground);

        rippleColor = typedArray.getColor(R.styleable.RippleBackground_rb_color, getResources().getColor(R.color.rippelColor));

        strokeWidth = typedArray.getDimension(R.styleable.RippleBackground_rb_strokeWidth, getResources().getDimension(R.dimen.rippleStrokeWidth));
        rippleRadius = typedArray.getDimension(R.styleable.RippleBackground_rb_radius, getResources().getDimension(R.dimen.rippleRadius));
        rippleDuration = typedArray.getInt(R.styleable.RippleBackground_rb_duration, 3000);
        rippleCount = typedArray.getInt(R.styleable.RippleBackground_rb_rippleAmount, 6);

        maxScale = typedArray.getFloat(R.styleable.RippleBackground_rb_scale, 6.0f);
        fillMode = typedArray.getInt(R.styleable.RippleBackground_rb_type, 0);
        typedArray.recycle();
        // Spreads the ripple starts evenly over one cycle: the defaults 3000 ms and 6 ripples give
        // 500 ms. Integer division means rippleCount must be positive, since 0 throws
        // ArithmeticException.
        animationDelay = rippleDuration / rippleCount;

        paint = new Paint();
        paint.setAntiAlias(true);
        // Filled circles need no stroke inset, so the stroke width is zeroed and the diameter and
        // drawn radius depend on the radius alone.
        if (fillMode == 0) {
            strokeWidth = 0;
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setColor(rippleColor);

        // Makes the view wide enough for the circle plus its stroke: radius 64 and stroke 4 give
        // (64 + 4) * 2 = 136 px square.
        int rippleDiameter = (int) ((rippleRadius + strokeWidth) * 2);
        layoutParams =
                new LayoutParams(rippleDiameter, rippleDiameter);
        // One params instance is shared by all circles, so every circle is centred and has the
        // same size.
        layoutParams.addRule(CENTER_IN_PARENT, TRUE);

        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animators = new ArrayList<>();

        for (int i = 0; i < rippleCount; i++) {
            RippleView rippleView = new RippleView(getContext());
            addView(rippleView, layoutParams);
            rippleViews.add(rippleView);
            final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleX", 1.0f, maxScale);
            scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
            // Ripple i waits i * animationDelay before its first cycle; with the defaults the
            // starts fall at 0, 500, ... 2500 ms.
            scaleXAnimator.setStartDelay(i * animationDelay);
            scaleXAnimator.setDuration(rippleDuration);
            animators.add(scaleXAnimator);
            final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleY", 1.0f, maxScale);
            scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleYAnimator.setStartDelay(i * animationDelay);
            scaleYAnimator.setDuration(rippleDuration);
            animators.add(scaleYAnimator);
            // Fades from opaque to transparent over the same duration, so each ripple vanishes as
            // it reaches maxScale.
            final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rippleView, "Alpha", 1.0f, 0f);
            alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
            alphaAnimator.setStartDelay(i * animationDelay);
            alphaAnimator.setDuration(rippleDuration);
            animators.add(alphaAnimator);
        }

        // All animators run in parallel inside the set; the offsets between ripples come only from
        // the start delays set above.
        animatorSet.playTogether(animators);
    }

    public class RippleView extends View {

        public RippleView(Context context) {
            super(context);
            // Circles start hidden.
            this.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onDraw(Canvas canvas) {
            // The division is done on ints before the float conversion, so an odd side such as 137
            // gives 68.
            float radius = Math.min(getWidth(), getHeight()) / 2;
            // Insetting by strokeWidth keeps a stroked outline inside the view bounds; in fill
            // mode the inset is 0 and the circle touches the edges.
            canvas.drawCircle(radius, radius, radius - strokeWidth, paint);
        }
    }
}
