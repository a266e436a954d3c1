/*
 * Builds a state-dependent background for a view from its sel_ attributes and installs it as a
 * StateListDrawable. It prepares normal, pressed and selected backgrounds. Each is either a
 * non-color drawable used unchanged or a new GradientDrawable that receives shape, stroke, corners
 * and fill. The normal background comes from the view's current background, and the pressed and
 * selected ones exist only when their attributes are set.
 */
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
 * The four constants are matched against the integer read from sel_background_shape; any value
 * other than LINE, OVAL or RING, including the unset default of 0, yields a rectangle.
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
     * The view's own background has to be in place before this runs, because it decides the normal
     * state. The TypedArray is recycled at the very end, so every read from it has to happen
     * before that.
     */
    public static void obtainsAttrs(Context context, View view, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.View);

        // 普通背景
        Drawable normalBackground = null;
        GradientDrawable normalBackgroundGD = null;
        Drawable tempBackground = view.getBackground();
        // A color background is not kept as a drawable; it is rebuilt below as a GradientDrawable
        // filled with the same color so shape, stroke and corners can apply. A null background
        // also gets a new GradientDrawable, filled with 0, which is fully transparent.
        if (!(tempBackground instanceof ColorDrawable)) {
            normalBackground = tempBackground;
        }
        if (normalBackground == null) {
            normalBackgroundGD = new GradientDrawable();
        }

        // 按压状态背景色
        Drawable pressBackgroundColor = null;
        GradientDrawable pressBackgroundGD = null;
        // A pressed entry is built only if the pressed background or its border is set. Otherwise
        // no pressed state is added.
        if (array.hasValue(R.styleable.View_sel_background_pressed)
                || array.hasValue(R.styleable.View_sel_background_border_pressed)) {
        pressBackgroundColor = array.getDrawable(R.styleable.View_sel_background_pressed);
        // A plain color is dropped here and applied again below as a GradientDrawable fill, read
        // from the same attribute as a color. Any other drawable is used as is, ignoring shape, stroke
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
        // Selected follows the same rules as pressed: it is built only when the selected
        // background or its border is set, and a plain color is rebuilt later as a
        // GradientDrawable fill.
        if (array.hasValue(R.styleable.View_sel_background_selected)
                || array.hasValue(R.styleable.View_sel_background_border_selected)) {
        selectedBackgroundColor = array.getDrawable(R.styleable.View_sel_background_selected);
        if (selectedBackgroundColor instanceof ColorDrawable) {
            selectedBackgroundColor = null;
        }
        if (selectedBackgroundColor == null) {
            selectedBackgroundGD = new GradientDrawable();
        }
        }

        // 纯色背景时沿用视图原有的颜色
        int normalColor = 0;
        // normalColor stays 0 unless the view had a ColorDrawable background, so when the view
        // keeps a custom drawable the pressed and selected fills start transparent. For example, a
        // view with background #FF0000 and only sel_background_border_pressed set shows a red fill
        // with the pressed border when pressed.
        if (normalBackgroundGD != null) {
            Drawable temp = view.getBackground();
            if (temp instanceof ColorDrawable) {
                normalColor = ((ColorDrawable) temp).getColor();
            }
            normalBackgroundGD.setColor(normalColor);
        }
        if (pressBackgroundGD != null) {
            pressBackgroundGD.setColor(normalColor);
        }
        if (selectedBackgroundGD != null) {
            selectedBackgroundGD.setColor(normalColor);
        }

        int shape = array.getInt(R.styleable.View_sel_background_shape, 0);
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

        // -1 marks an unset width. When a width is set, each gradient gets a transparent stroke of
        // that width, which draws nothing until a border color replaces it;
        // getDimensionPixelOffset truncates, so 1.6px becomes 1.
        int strokeWidth = array.getDimensionPixelOffset(R.styleable.View_sel_background_border_width, -1);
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

        if (array.hasValue(R.styleable.View_sel_background_border_color)) {
            // The border color is applied with the width read above, and that same width is reused
            // for the pressed and selected border colors further down, so all three states share
            // one stroke width.
            int strokeColor = array.getColor(R.styleable.View_sel_background_border_color, Color.WHITE);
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

        // The uniform radius is set first. Each corner attribute below falls back to it, so
        // setCornerRadii, which replaces the uniform radius, runs only when some corner yields a
        // different pixel value.
        int cornerRadius = array.getDimensionPixelOffset(R.styleable.View_sel_background_corners, 0);
        if (normalBackgroundGD != null) {
            normalBackgroundGD.setCornerRadius(cornerRadius);
        }
        if (pressBackgroundGD != null) {
            pressBackgroundGD.setCornerRadius(cornerRadius);
        }
        if (selectedBackgroundGD != null) {
            selectedBackgroundGD.setCornerRadius(cornerRadius);
        }

        int cornerRadiusTopLeft = array.getDimensionPixelSize(R.styleable.View_sel_background_corner_topLeft, cornerRadius);
        int cornerRadiusTopRight = array.getDimensionPixelSize(R.styleable.View_sel_background_corner_topRight, cornerRadius);
        int cornerRadiusBottomLeft = array.getDimensionPixelSize(R.styleable.View_sel_background_corner_bottomLeft, cornerRadius);
        int cornerRadiusBottomRight = array.getDimensionPixelSize(R.styleable.View_sel_background_corner_bottomRight, cornerRadius);
        // Example: corners of 8px with topLeft of 16px give {16,16,8,8,8,8,8,8}, an x and a y
        // radius per corner in the order top-left, top-right, bottom-right, bottom-left. The
        // corners are read with getDimensionPixelSize, which rounds, while the uniform radius was
        // truncated.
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

        // State-specific fills and borders come after the shared shape, stroke and radius, so they
        // override the normal color copied earlier. An unset fill keeps the normal color and an
        // unset border keeps the shared border.
        if (pressBackgroundGD != null && array.hasValue(R.styleable.View_sel_background_pressed)) {
            pressBackgroundGD.setColor(array.getColor(R.styleable.View_sel_background_pressed, 0));
        }
        if (pressBackgroundGD != null && array.hasValue(R.styleable.View_sel_background_border_pressed)) {
            pressBackgroundGD.setStroke(strokeWidth, array.getColor(R.styleable.View_sel_background_border_pressed, Color.WHITE));
        }
        if (selectedBackgroundGD != null && array.hasValue(R.styleable.View_sel_background_selected)) {
            selectedBackgroundGD.setColor(array.getColor(R.styleable.View_sel_background_selected, Color.WHITE));
        }
        if (selectedBackgroundGD != null && array.hasValue(R.styleable.View_sel_background_border_selected)) {
            selectedBackgroundGD.setStroke(strokeWidth, array.getColor(R.styleable.View_sel_background_border_selected, Color.WHITE));
        }

        // 按压、选中、普通三种状态的背景
        StateListDrawable stateListDrawable = new StateListDrawable();
        // A StateListDrawable shows the first entry whose states all match, so a view that is both
        // pressed and selected shows the pressed background. The empty-state entry matches
        // anything and has to stay last. Both other entries need state_enabled, so a disabled view
        // always falls through to the normal background.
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
        // normalBackground and normalBackgroundGD are never both null, because the gradient is
        // created whenever no drawable was kept.
        stateListDrawable.addState(new int[]{}, normalBackground != null ? normalBackground : normalBackgroundGD);
        view.setBackgroundDrawable(stateListDrawable);
        array.recycle();
    }
}
