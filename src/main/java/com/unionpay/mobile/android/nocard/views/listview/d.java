package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class d extends LinearLayout {
    private TextView a;
    private ImageView b;

    d(Context context, Drawable drawable, Drawable drawable2, Drawable drawable3) {
        super(context);
        setOrientation(0);
        setGravity(16);
        a(context, drawable);
        this.a = new TextView(context);
        addView(this.a, new LayoutParams(0, -2, 1.0f));
        this.b = a(context, drawable2);
        a(context, drawable3);
    }

    private ImageView a(Context context, Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(drawable);
        addView(imageView);
        return imageView;
    }

    public final void a(String str) {
        this.a.setText(str);
    }

    /**
     * Keeps the row's position on the icon, for c.
     */
    public final void a(int i) {
        if (this.b != null) {
            this.b.setTag(Integer.valueOf(i));
        }
    }

    public final void a(c cVar) {
        if (this.b != null) {
            this.b.setOnClickListener(cVar);
        }
    }
}
