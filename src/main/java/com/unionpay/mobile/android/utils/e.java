/*
 * Builds flat colour shapes rounded only at chosen corners, and a selector that shows one shape
 * normally and another while pressed.
 */
package com.unionpay.mobile.android.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public final class e {
    private static final float RADIUS = 10.0f;

    public static Drawable a(boolean normal) {
        return b(normal ? -787971 : -12607521, 15);
    }

    /**
     * Rounded only at the corners in the mask: 1 top-left, 2 top-right, 4 bottom-right, 8 bottom-left.
     */
    public static Drawable b(int color, int corners) {
        // Radii go as x,y pairs clockwise from top-left, so bit k fills slots 2k and 2k+1; mask 12
        // fills slots 4 to 7, the bottom corners.
        float[] radii = new float[8];
        for (int corner = 0; corner < 4; corner++) {
            if ((corners & (1 << corner)) != 0) {
                radii[corner * 2] = RADIUS;
                radii[corner * 2 + 1] = RADIUS;
            }
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadii(radii);
        return gradientDrawable;
    }

    public static Drawable a(Drawable normal, Drawable pressed) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // A selector uses the first state set that matches, and the empty set matches every state,
        // so pressed must be added first.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        stateListDrawable.addState(new int[0], normal);
        return stateListDrawable;
    }
}
