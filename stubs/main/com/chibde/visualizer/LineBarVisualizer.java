/*
 * Stand-in for com.chibde.visualizer.LineBarVisualizer of the com.chibde:audiovisualizer library,
 * which no served artifact provides. It keeps the three calls the app makes (setColor, setDensity,
 * setPlayer) and draws bars from the waveform of the player's audio session through
 * android.media.audiofx.Visualizer. When that engine cannot be set up it draws nothing.
 */
package com.chibde.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a middle line and density vertical bars whose height follows the captured waveform.
 */
public class LineBarVisualizer extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint midLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float density = 50;
    private byte[] bytes;
    private Visualizer visualizer;

    public LineBarVisualizer(Context context) {
        super(context);
        paint.setColor(0xFF000000);
        midLinePaint.setColor(0xFF000000);
    }

    public LineBarVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF000000);
        midLinePaint.setColor(0xFF000000);
    }

    public void setColor(int color) {
        paint.setColor(color);
        midLinePaint.setColor(color);
    }

    /**
     * Number of bars, kept between 10 and 256.
     */
    public void setDensity(float density) {
        this.density = Math.max(10, Math.min(density, 256));
    }

    /**
     * Listens to the waveform of the given audio session. If the visualizer engine cannot be
     * created for it, nothing is drawn.
     */
    public void setPlayer(int audioSessionId) {
        if (visualizer != null) {
            visualizer.release();
            visualizer = null;
        }
        bytes = null;
        try {
            visualizer = new Visualizer(audioSessionId);
            visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
            visualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
                @Override
                public void onWaveFormDataCapture(Visualizer v, byte[] waveform, int samplingRate) {
                    bytes = waveform;
                    invalidate();
                }

                @Override
                public void onFftDataCapture(Visualizer v, byte[] fft, int samplingRate) {
                }
            }, Visualizer.getMaxCaptureRate() / 2, true, false);
            visualizer.setEnabled(true);
        } catch (RuntimeException e) {
            visualizer = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        byte[] data = bytes;
        if (data == null || data.length == 0) {
            return;
        }
        float middle = getHeight() / 2f;
        canvas.drawLine(0, middle, getWidth(), middle, midLinePaint);
        int bars = (int) density;
        float barWidth = getWidth() / (float) bars;
        paint.setStrokeWidth(Math.max(1f, barWidth * 0.6f));
        for (int i = 0; i < bars; i++) {
            int position = (int) ((long) i * data.length / bars);
            // unsigned 8-bit samples centred on 128
            float amplitude = Math.abs((data[position] & 0xFF) - 128) / 128f;
            float x = i * barWidth + barWidth / 2;
            canvas.drawLine(x, middle - amplitude * middle, x, middle + amplitude * middle, paint);
        }
    }
}
