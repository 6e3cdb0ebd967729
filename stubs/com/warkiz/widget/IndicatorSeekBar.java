// Stand-in for warkiz's IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar, served by no
// registry): a plain view that keeps the progress and thumb it is given, and draws the thumb.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorSeekBar extends View {
    private float progress;
    private Drawable thumbDrawable;

    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setThumbDrawable(Drawable drawable) {
        this.thumbDrawable = drawable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (thumbDrawable != null) {
            thumbDrawable.setBounds(0, 0, getHeight(), getHeight());
            thumbDrawable.draw(canvas);
        }
    }
}
