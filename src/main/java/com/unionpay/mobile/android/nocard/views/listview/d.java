/*
 * A horizontal row laid out left to right: an optional leading image, a text taking all spare
 * width, an optional icon and an optional trailing image. A null drawable adds no view, so child
 * indexes shift with what was given.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class d extends LinearLayout {
    private TextView text;
    private ImageView icon;

    d(Context context, Drawable leading, Drawable icon, Drawable trailing) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        addImage(context, leading);
        this.text = new TextView(context);
        // Width 0 with weight 1 makes the text fill whatever the images leave, which pushes the
        // icon and trailing image to the right edge.
        addView(this.text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        this.icon = addImage(context, icon);
        addImage(context, trailing);
    }

    private ImageView addImage(Context context, Drawable drawable) {
        if (drawable == null) {
            // Null means no view; with no icon, both a(int) and a(c) do nothing.
            return null;
        }
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(drawable);
        addView(imageView);
        return imageView;
    }

    public final void a(String text) {
        this.text.setText(text);
    }

    /**
     * Keeps the row's position on the icon, for c.
     */
    public final void a(int position) {
        if (this.icon != null) {
            this.icon.setTag(position);
        }
    }

    public final void a(c listener) {
        if (this.icon != null) {
            this.icon.setOnClickListener(listener);
        }
    }
}
