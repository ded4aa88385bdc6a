// Stand-in for the BackgroundLibrary (not served): builds a GradientDrawable from corner radius,
// stroke, solid colour or gradient, and size.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {

    public static class Builder {
        private Float cornersRadius;
        private Integer strokeColor;
        private float strokeWidth;
        private Integer solidColor;
        private float sizeWidth = -1;
        private float sizeHeight = -1;
        private int[] gradientColors;
        private int gradientAngle;

        public Builder setCornersRadius(float radius) {
            cornersRadius = radius;
            return this;
        }

        public Builder setStrokeColor(int color) {
            strokeColor = color;
            return this;
        }

        public Builder setStrokeWidth(float width) {
            strokeWidth = width;
            return this;
        }

        public Builder setSolidColor(int color) {
            solidColor = color;
            return this;
        }

        public Builder setSizeWidth(float width) {
            sizeWidth = width;
            return this;
        }

        public Builder setSizeHeight(float height) {
            sizeHeight = height;
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            gradientColors = new int[]{startColor, endColor};
            return this;
        }

        public Builder setGradientColor(int startColor, int centerColor, int endColor) {
            gradientColors = new int[]{startColor, centerColor, endColor};
            return this;
        }

        /** Angle as in a gradient XML: 0 is left to right, 90 bottom to top; multiples of 45. */
        public Builder setGradientAngle(int angle) {
            gradientAngle = angle;
            return this;
        }

        public Drawable build() {
            GradientDrawable d = new GradientDrawable();
            // The shape is always a rectangle in this stub, as its Builder has no setShape, unlike
            // BackgroundLibrary's Builder, which offers one.
            d.setShape(GradientDrawable.RECTANGLE);
            if (gradientColors != null) {
                d.setOrientation(orientation(gradientAngle));
                d.setColors(gradientColors);
            } else if (solidColor != null) {
                d.setColor(solidColor);
            }
            if (cornersRadius != null) d.setCornerRadius(cornersRadius);
            if (strokeColor != null || strokeWidth > 0) {
                d.setStroke((int) strokeWidth, strokeColor == null ? 0 : strokeColor);
            }
            if (sizeWidth >= 0 || sizeHeight >= 0) d.setSize((int) sizeWidth, (int) sizeHeight);
            return d;
        }

        private static GradientDrawable.Orientation orientation(int angle) {
            switch (Math.floorMod(angle, 360) / 45) {
                case 1: return GradientDrawable.Orientation.BL_TR;
                case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
                case 3: return GradientDrawable.Orientation.BR_TL;
                case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
                case 5: return GradientDrawable.Orientation.TR_BL;
                case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
                case 7: return GradientDrawable.Orientation.TL_BR;
                default: return GradientDrawable.Orientation.LEFT_RIGHT;
            }
        }
    }
}
