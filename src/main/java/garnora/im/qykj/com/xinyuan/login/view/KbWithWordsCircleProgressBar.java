/*
 * Draws a grey ring, a coloured arc that sweeps clockwise from the top in proportion to the
 * progress, and the percentage as centred text. setProgress clamps the value, stores it in a
 * volatile field and calls postInvalidate, so any thread may call it. onDraw recomputes a square
 * oval from the current size on every draw, so resizing needs no extra handling. The paints are
 * configured once in the constructor, with sizes converted from dp.
 */
package garnora.im.qykj.com.xinyuan.login.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise with the upload progress (0 to 100) and shows the percentage in its
 * centre. setProgress may be called from any thread.
 */
public class KbWithWordsCircleProgressBar extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Volatile so that a value written on a worker thread is seen by onDraw on the UI thread.
     */
    private volatile int progress;

    public KbWithWordsCircleProgressBar(Context context) {
        this(context, null);
    }

    public KbWithWordsCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width and text size are multiplied by density so they keep the same physical size
        // on every screen.
        float dp = context.getResources().getDisplayMetrics().density;
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(4 * dp);
        ring.setColor(Color.LTGRAY);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(4 * dp);
        arc.setStrokeCap(Paint.Cap.ROUND);
        arc.setColor(0xFFFF5A7E);
        text.setColor(Color.WHITE);
        text.setTextSize(14 * dp);
        text.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, so 120 draws as 100% and -5 as 0%.
        this.progress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so the oval is inset by half the stroke width to keep
        // the whole line inside the view.
        float half = ring.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // Centres the largest square that fits the view. Example: a 200x100 view with an 8px
        // stroke gives size 100 and half 4, so the oval is 54..146 wide and 4..96 high.
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawOval(oval, ring);
        // -90 degrees starts the arc at 12 o'clock; the sweep is 3.6 degrees per percent, so 25
        // draws a quarter ring.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, arc);
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the text is vertically centred on the oval.
        float y = oval.centerY() - (text.descent() + text.ascent()) / 2;
        canvas.drawText(progress + "%", oval.centerX(), y, text);
    }
}
