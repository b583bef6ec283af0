// Stand-in for drawabletoolbox (DrawableBuilder): not served by Maven Central; only the members this app calls.
package top.defaults.drawabletoolbox;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

/** Builds a GradientDrawable (shape, fill, stroke, corners), wrapped in a RippleDrawable when ripple is on. */
public class DrawableBuilder {
    private int shape = GradientDrawable.RECTANGLE;
    private Integer solidColor;
    private int strokeWidth;
    private int strokeColor = Color.TRANSPARENT;
    private int cornerRadius;
    private Integer topLeft, topRight, bottomRight, bottomLeft;
    private boolean ripple;
    private int rippleColor = 0x1F000000;

    public DrawableBuilder rectangle() {
        shape = GradientDrawable.RECTANGLE;
        return this;
    }

    public DrawableBuilder solidColor(int color) {
        solidColor = color;
        return this;
    }

    public DrawableBuilder strokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public DrawableBuilder strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public DrawableBuilder cornerRadius(int radius) {
        cornerRadius = radius;
        return this;
    }

    public DrawableBuilder topLeftRadius(int radius) {
        topLeft = radius;
        return this;
    }

    public DrawableBuilder topRightRadius(int radius) {
        topRight = radius;
        return this;
    }

    public DrawableBuilder bottomRightRadius(int radius) {
        bottomRight = radius;
        return this;
    }

    public DrawableBuilder bottomLeftRadius(int radius) {
        bottomLeft = radius;
        return this;
    }

    public DrawableBuilder ripple() {
        return ripple(true);
    }

    public DrawableBuilder ripple(boolean ripple) {
        this.ripple = ripple;
        return this;
    }

    public DrawableBuilder rippleColor(int color) {
        rippleColor = color;
        return this;
    }

    public Drawable build() {
        GradientDrawable content = shapeDrawable();
        if (solidColor != null) content.setColor(solidColor);
        if (strokeWidth > 0) content.setStroke(strokeWidth, strokeColor);
        if (!ripple) return content;
        GradientDrawable mask = shapeDrawable();
        mask.setColor(Color.WHITE);
        return new RippleDrawable(ColorStateList.valueOf(rippleColor), content, mask);
    }

    private GradientDrawable shapeDrawable() {
        GradientDrawable d = new GradientDrawable();
        d.setShape(shape);
        if (topLeft != null || topRight != null || bottomRight != null || bottomLeft != null) {
            float tl = topLeft != null ? topLeft : cornerRadius, tr = topRight != null ? topRight : cornerRadius;
            float br = bottomRight != null ? bottomRight : cornerRadius, bl = bottomLeft != null ? bottomLeft : cornerRadius;
            d.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        } else {
            d.setCornerRadius(cornerRadius);
        }
        return d;
    }
}
