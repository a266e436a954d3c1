package garnora.im.qykj.com.xinyuan.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import garnora.im.qykj.com.xinyuan.R;

/**
 * Builds a pressed/selected/normal StateListDrawable from the view's styled attributes and
 * installs it as the view's background.
 */
public class SelectorAttrs {
    /** 矩形 */
    public final static int RECTANGLE = 0;
    /** 椭圆形或圆形 */
    public final static int OVAL = 1;
    /** 直线 */
    public final static int LINE = 2;
    /** 环形 */
    public final static int RING = 3;


    /**
     * Must run after the view's own background is set, since that background is read below and
     * then replaced.
     */
    public static void obtainsAttrs(Context context, View view, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.View);

        // 普通背景
        Drawable normalBackground = null;
        GradientDrawable normalBackgroundGD = null;
        Drawable tempBackground = view.getBackground();
        // A plain ColorDrawable is not kept. Its color is copied into a new GradientDrawable
        // below, so shape, stroke and corners can apply. A null background also yields a
        // GradientDrawable, filled with color 0, which is transparent.
        if (!(tempBackground instanceof ColorDrawable)) {
            normalBackground = tempBackground;
        }
        if (normalBackground == null) {
            normalBackgroundGD = new GradientDrawable();
        }

        // 按压状态背景色
        Drawable pressBackgroundColor = null;
        GradientDrawable pressBackgroundGD = null;
        // A pressed entry is built only if index 14 or index 6 is set. Otherwise no pressed state
        // is added.
        if (array.hasValue(14)
                || array.hasValue(6)) {
        pressBackgroundColor = array.getDrawable(14);
        // A plain color is dropped here and applied again below as a GradientDrawable fill, read
        // from the same index as a color. Any other drawable is used as is, ignoring shape, stroke
        // and corners.
        if (pressBackgroundColor instanceof ColorDrawable) {
            pressBackgroundColor = null;
        }
        if (pressBackgroundColor == null) {
            pressBackgroundGD = new GradientDrawable();
        }
        }

        // 选中时状态背景色
        Drawable selectedBackgroundColor = null;
        GradientDrawable selectedBackgroundGD = null;
        if (array.hasValue(15)
                || array.hasValue(7)) {
        selectedBackgroundColor = array.getDrawable(15);
        if (selectedBackgroundColor instanceof ColorDrawable) {
            selectedBackgroundColor = null;
        }
        if (selectedBackgroundColor == null) {
            selectedBackgroundGD = new GradientDrawable();
        }
        }

        // 纯色背景时沿用视图原有的颜色
        int normalColor = 0;
        if (normalBackgroundGD != null) {
            Drawable temp = view.getBackground();
            if (temp instanceof ColorDrawable) {
                normalColor = ((ColorDrawable) temp).getColor();
            }
            normalBackgroundGD.setColor(normalColor);
        }
        // Pressed and selected start with the normal fill, so a state that sets only a stroke
        // color keeps the normal fill.
        if (pressBackgroundGD != null) {
            pressBackgroundGD.setColor(normalColor);
        }
        if (selectedBackgroundGD != null) {
            selectedBackgroundGD.setColor(normalColor);
        }

        // 0, or any value not matched below, gives a rectangle.
        int shape = array.getInt(16, 0);
        if (shape == LINE) {
            if (normalBackgroundGD != null) {
                normalBackgroundGD.setShape(GradientDrawable.LINE);
            }
            if (pressBackgroundGD != null) {
                pressBackgroundGD.setShape(GradientDrawable.LINE);
            }
            if (selectedBackgroundGD != null) {
                selectedBackgroundGD.setShape(GradientDrawable.LINE);
            }
        } else if (shape == OVAL) {
            if (normalBackgroundGD != null) {
                normalBackgroundGD.setShape(GradientDrawable.OVAL);
            }
            if (pressBackgroundGD != null) {
                pressBackgroundGD.setShape(GradientDrawable.OVAL);
            }
            if (selectedBackgroundGD != null) {
                selectedBackgroundGD.setShape(GradientDrawable.OVAL);
            }
        } else if (shape == RING) {
            if (normalBackgroundGD != null) {
                normalBackgroundGD.setShape(GradientDrawable.RING);
            }
            if (pressBackgroundGD != null) {
                pressBackgroundGD.setShape(GradientDrawable.RING);
            }
            if (selectedBackgroundGD != null) {
                selectedBackgroundGD.setShape(GradientDrawable.RING);
            }
        } else {
            if (normalBackgroundGD != null) {
                normalBackgroundGD.setShape(GradientDrawable.RECTANGLE);
            }
            if (pressBackgroundGD != null) {
                pressBackgroundGD.setShape(GradientDrawable.RECTANGLE);
            }
            if (selectedBackgroundGD != null) {
                selectedBackgroundGD.setShape(GradientDrawable.RECTANGLE);
            }
        }

        int strokeWidth = array.getDimensionPixelOffset(8, -1);
        // -1 means unset. A set width first gets a transparent stroke, so a width without a color
        // takes up space but draws nothing.
        if (strokeWidth != -1) {
            if (normalBackgroundGD != null) {
                normalBackgroundGD.setStroke(strokeWidth, Color.TRANSPARENT);
            }
            if (pressBackgroundGD != null) {
                pressBackgroundGD.setStroke(strokeWidth, Color.TRANSPARENT);
            }
            if (selectedBackgroundGD != null) {
                selectedBackgroundGD.setStroke(strokeWidth, Color.TRANSPARENT);
            }
        }

        // Sets the stroke color on all three, keeping the width read above.
        if (array.hasValue(5)) {
            int strokeColor = array.getColor(5, Color.WHITE);
            if (normalBackgroundGD != null) {
                normalBackgroundGD.setStroke(strokeWidth, strokeColor);
            }
            if (pressBackgroundGD != null) {
                pressBackgroundGD.setStroke(strokeWidth, strokeColor);
            }
            if (selectedBackgroundGD != null) {
                selectedBackgroundGD.setStroke(strokeWidth, strokeColor);
            }
        }

        int cornerRadius = array.getDimensionPixelOffset(13, 0);
        if (normalBackgroundGD != null) {
            normalBackgroundGD.setCornerRadius(cornerRadius);
        }
        if (pressBackgroundGD != null) {
            pressBackgroundGD.setCornerRadius(cornerRadius);
        }
        if (selectedBackgroundGD != null) {
            selectedBackgroundGD.setCornerRadius(cornerRadius);
        }

        // Each corner falls back to the common radius. If any corner differs, per-corner radii
        // replace setCornerRadius. Example: radius 8 with top-left 16 gives {16,16, 8,8, 8,8,
        // 8,8}, one x,y pair per corner, clockwise from top-left.
        int cornerRadiusTopLeft = array.getDimensionPixelSize(11, cornerRadius);
        int cornerRadiusTopRight = array.getDimensionPixelSize(12, cornerRadius);
        int cornerRadiusBottomLeft = array.getDimensionPixelSize(9, cornerRadius);
        int cornerRadiusBottomRight = array.getDimensionPixelSize(10, cornerRadius);
        if (cornerRadiusTopLeft != cornerRadius || cornerRadiusTopRight != cornerRadius
                || cornerRadiusBottomLeft != cornerRadius || cornerRadiusBottomRight != cornerRadius) {
            if (normalBackgroundGD != null) {
                normalBackgroundGD.setCornerRadii(new float[]{cornerRadiusTopLeft, cornerRadiusTopLeft, cornerRadiusTopRight, cornerRadiusTopRight, cornerRadiusBottomRight, cornerRadiusBottomRight, cornerRadiusBottomLeft, cornerRadiusBottomLeft});
            }
            if (pressBackgroundGD != null) {
                pressBackgroundGD.setCornerRadii(new float[]{cornerRadiusTopLeft, cornerRadiusTopLeft, cornerRadiusTopRight, cornerRadiusTopRight, cornerRadiusBottomRight, cornerRadiusBottomRight, cornerRadiusBottomLeft, cornerRadiusBottomLeft});
            }
            if (selectedBackgroundGD != null) {
                selectedBackgroundGD.setCornerRadii(new float[]{cornerRadiusTopLeft, cornerRadiusTopLeft, cornerRadiusTopRight, cornerRadiusTopRight, cornerRadiusBottomRight, cornerRadiusBottomRight, cornerRadiusBottomLeft, cornerRadiusBottomLeft});
            }
        }

        // State colors are applied last so they override the normal fill and stroke copied above.
        // The defaults passed here never apply, because each read is guarded by hasValue.
        if (pressBackgroundGD != null && array.hasValue(14)) {
            pressBackgroundGD.setColor(array.getColor(14, 0));
        }
        if (pressBackgroundGD != null && array.hasValue(6)) {
            pressBackgroundGD.setStroke(strokeWidth, array.getColor(6, Color.WHITE));
        }
        if (selectedBackgroundGD != null && array.hasValue(15)) {
            selectedBackgroundGD.setColor(array.getColor(15, Color.WHITE));
        }
        if (selectedBackgroundGD != null && array.hasValue(7)) {
            selectedBackgroundGD.setStroke(strokeWidth, array.getColor(7, Color.WHITE));
        }

        // 按压、选中、普通三种状态的背景
        StateListDrawable stateListDrawable = new StateListDrawable();
        // The first matching state wins, so pressed stays ahead of selected. Both require
        // state_enabled, so a disabled view shows the normal background.
        if (pressBackgroundGD != null || pressBackgroundColor != null) {
            stateListDrawable.addState(new int[]{
                    android.R.attr.state_enabled,
                    android.R.attr.state_pressed
            }, pressBackgroundColor != null ? pressBackgroundColor : pressBackgroundGD);
        }
        if (selectedBackgroundGD != null || selectedBackgroundColor != null) {
            stateListDrawable.addState(new int[]{
                    android.R.attr.state_enabled,
                    android.R.attr.state_selected
            }, selectedBackgroundColor != null ? selectedBackgroundColor : selectedBackgroundGD);
        }
        // The empty state set matches everything, so it must stay last as the fallback.
        stateListDrawable.addState(new int[]{}, normalBackground != null ? normalBackground : normalBackgroundGD);
        view.setBackgroundDrawable(stateListDrawable);
        // The array must not be read after recycle.
        array.recycle();
    }
}
