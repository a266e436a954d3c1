/*
 * Reads the shape and the corner radius once from XML attributes, rebuilds the clip path whenever
 * the view's size changes, and clips every draw to that path. Any siv_shape value other than 1
 * gives rounded corners.
 */
package garnora.im.qykj.com.xinyuan.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import garnora.im.qykj.com.xinyuan.R;

/**
 * ImageView clipped to a shape: rounded corners (app:siv_radius, 8dp by default) or, with
 * app:siv_shape="circle", a circle.
 */
public class ShapeImageView extends AppCompatImageView {
    private static final int SHAPE_CIRCLE = 1;

    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private int shape;
    private float radius;

    public ShapeImageView(Context context) {
        this(context, null);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeImageView);
        shape = a.getInt(R.styleable.ShapeImageView_siv_shape, 0);
        // The default is 8dp turned into pixels by the screen density, for example 24px at density
        // 3.
        radius = a.getDimension(R.styleable.ShapeImageView_siv_radius, 8 * context.getResources().getDisplayMetrics().density);
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        bounds.set(0, 0, w, h);
        if (shape == SHAPE_CIRCLE) {
            // The circle is centred and uses the shorter side, so a 200×100 view gets a radius-50
            // circle in its middle and both sides are cut away.
            clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving, then restoring to that count, keeps the clip from reaching anything drawn after
        // the image.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
