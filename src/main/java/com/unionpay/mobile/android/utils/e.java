package com.unionpay.mobile.android.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public final class e {
    private static final float a = 10.0f;

    public static Drawable a(boolean z) {
        return b(z ? -787971 : -12607521, 15);
    }

    /**
     * Rounded only at the corners in i2: 1 top-left, 2 top-right, 4 bottom-right, 8 bottom-left.
     */
    public static Drawable b(int i, int i2) {
        float[] fArr = new float[8];
        for (int i3 = 0; i3 < 4; i3++) {
            if ((i2 & (1 << i3)) != 0) {
                fArr[i3 * 2] = a;
                fArr[i3 * 2 + 1] = a;
            }
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(i);
        gradientDrawable.setCornerRadii(fArr);
        return gradientDrawable;
    }

    public static Drawable a(Drawable drawable, Drawable drawable2) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, drawable2);
        stateListDrawable.addState(new int[0], drawable);
        return stateListDrawable;
    }
}
