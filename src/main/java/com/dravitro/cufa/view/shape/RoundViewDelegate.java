/*
 * Holds the look of one view's background in fields and turns them into a single GradientDrawable,
 * which setBgSelector builds and hands to the view. The constructor fills the fields from the
 * RoundView styleable. Each public setter changes one field and calls setBgSelector again, so the
 * same drawable object is reused rather than replaced. Corner radius is chosen in priority order:
 * half the height once the view has one, then the per-corner radii if any is above 0, then the
 * single radius.
 */
package com.dravitro.cufa.view.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.dravitro.cufa.R;

/**
 * The background of the Round* views: a solid colour, or a left-to-right gradient when a start
 * and an end colour are set, with rounded corners (px; one radius for all or per corner, or half
 * the height) and a stroke. Read from the rv_* attributes; every setter redraws it.
 */
public class RoundViewDelegate {

    private final View view;
    /**
     * Created once and reused; after the first apply it is the view's background, which lets
     * setBgSelector just invalidate it.
     */
    private final GradientDrawable drawable = new GradientDrawable();
    private int backgroundColor = Color.TRANSPARENT;
    private int backgroundColorStart = Color.TRANSPARENT;
    private int backgroundColorEnd = Color.TRANSPARENT;
    private boolean gradient;
    private float cornerRadius;
    private float cornerRadiusTL;
    private float cornerRadiusTR;
    private float cornerRadiusBL;
    private float cornerRadiusBR;
    private boolean isRadiusHalfHeight;
    private int strokeWidth;
    private int strokeColor = Color.TRANSPARENT;
    /** Whether the layout gave rv_* attributes; without them the layout's own background stays until a setter runs. */
    private final boolean hasAttributes;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        backgroundColor = ta.getColor(R.styleable.RoundView_rv_backgroundColor, Color.TRANSPARENT);
        // A gradient is used only when both ends are given in XML; one end alone leaves the solid
        // colour.
        gradient = ta.hasValue(R.styleable.RoundView_rv_backgroundColorStart)
                && ta.hasValue(R.styleable.RoundView_rv_backgroundColorEnd);
        backgroundColorStart = ta.getColor(R.styleable.RoundView_rv_backgroundColorStart, Color.TRANSPARENT);
        backgroundColorEnd = ta.getColor(R.styleable.RoundView_rv_backgroundColorEnd, Color.TRANSPARENT);
        cornerRadius = ta.getDimension(R.styleable.RoundView_rv_cornerRadius, 0);
        cornerRadiusTL = ta.getDimension(R.styleable.RoundView_rv_cornerRadius_TL, 0);
        cornerRadiusTR = ta.getDimension(R.styleable.RoundView_rv_cornerRadius_TR, 0);
        cornerRadiusBL = ta.getDimension(R.styleable.RoundView_rv_cornerRadius_BL, 0);
        cornerRadiusBR = ta.getDimension(R.styleable.RoundView_rv_cornerRadius_BR, 0);
        isRadiusHalfHeight = ta.getBoolean(R.styleable.RoundView_rv_isRadiusHalfHeight, false);
        // Stroke width is rounded to whole pixels, while the radii stay fractional.
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.RoundView_rv_strokeColor, Color.TRANSPARENT);
        // getIndexCount counts the RoundView attributes present in the XML, so any single rv_*
        // attribute makes this true.
        hasAttributes = ta.getIndexCount() > 0;
        ta.recycle();
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        gradient = false;
        setBgSelector();
    }

    /**
     * With setBackgroundColorEnd, the background becomes a left-to-right gradient.
     */
    public void setBackgroundColorStart(int color) {
        backgroundColorStart = color;
        // Either gradient setter switches to the gradient at once; the other end keeps its last
        // value, which is transparent if it was never set.
        gradient = true;
        setBgSelector();
    }

    public void setBackgroundColorEnd(int color) {
        backgroundColorEnd = color;
        gradient = true;
        setBgSelector();
    }

    /**
     * One radius for all corners, in px; per-corner radii are cleared.
     */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        // Per-corner radii win over the single radius in setBgSelector, so they are cleared for
        // this radius to take effect.
        cornerRadiusTL = cornerRadiusTR = cornerRadiusBL = cornerRadiusBR = 0;
        setBgSelector();
    }

    public void setCornerRadius_TL(int radius) {
        cornerRadiusTL = radius;
        setBgSelector();
    }

    public void setCornerRadius_TR(int radius) {
        cornerRadiusTR = radius;
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    boolean hasAttributes() {
        return hasAttributes;
    }

    boolean isRadiusHalfHeight() {
        return isRadiusHalfHeight;
    }

    /**
     * Builds the background and sets it on the view.
     */
    public void setBgSelector() {
        if (gradient) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(new int[]{backgroundColorStart, backgroundColorEnd});
        } else {
            // Clearing the colour array drops any gradient set earlier, so the solid colour shows.
            drawable.setColors(null);
            drawable.setColor(backgroundColor);
        }
        // For example, a height of 60 gives a radius of 30. Before layout the height is 0, and the
        // fixed radii apply instead.
        if (isRadiusHalfHeight && view.getHeight() > 0) {
            drawable.setCornerRadius(view.getHeight() / 2f);
        } else if (cornerRadiusTL > 0 || cornerRadiusTR > 0 || cornerRadiusBL > 0 || cornerRadiusBR > 0) {
            // Radii go as x/y pairs clockwise from the top-left: TL, TR, BR, BL. For example, TL=8
            // with the rest at 0 rounds only the top-left corner.
            drawable.setCornerRadii(new float[]{
                    cornerRadiusTL, cornerRadiusTL, cornerRadiusTR, cornerRadiusTR,
                    cornerRadiusBR, cornerRadiusBR, cornerRadiusBL, cornerRadiusBL});
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        drawable.setStroke(strokeWidth, strokeColor);
        // Setting the same drawable again is skipped; invalidating it redraws the drawable with
        // the new values.
        if (view.getBackground() != drawable) {
            view.setBackground(drawable);
        } else {
            drawable.invalidateSelf();
        }
    }
}
