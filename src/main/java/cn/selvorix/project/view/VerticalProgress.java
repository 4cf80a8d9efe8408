package cn.selvorix.project.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A vertical fill bar: the part of its height given by the progress (percent, 0 to 100) is filled
 * from the bottom up.
 */
public class VerticalProgress extends View {
    private final Paint paint = new Paint();
    private int progress;

    public VerticalProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Values outside 0..100 show an empty or a full bar. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.parseColor("#0AC814"));
        canvas.drawRect(0, getHeight() * (100 - progress) / 100f, getWidth(), getHeight(), paint);
    }
}
