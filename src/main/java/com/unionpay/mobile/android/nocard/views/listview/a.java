/*
 * Vertical LinearLayout that turns a list of model items into clickable rows of equal height. b()
 * creates the inner adapter once and then calls a(). a() clears the layout and rebuilds every row
 * from a fresh adapter view, giving each row a background chosen by its position. Icons set
 * through a(List) are read only when rows are built, so they show only if set before b() or a()
 * runs.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.List;

public final class a extends LinearLayout {
    private static final int DEFAULT_ROW_HEIGHT = com.unionpay.mobile.android.global.a.y;
    private Context context = null;
    private List<com.unionpay.mobile.android.model.c> items = null;
    private ItemAdapter adapter = null;
    /**
     * -1 means no row height was set, and a() then falls back to DEFAULT_ROW_HEIGHT.
     */
    private int rowHeight = -1;
    /**
     * Package-visible, unlike the other fields; holds the b passed to the constructor.
     */
    b listener = null;
    private Drawable g = null;
    private List<Drawable> icons = null;
    private Drawable i = null;

    public interface b {
        void a(int i);
        void b(int i);
    }

    final class ItemAdapter extends BaseAdapter {
        private ItemAdapter() {
        }

        /**
         * Gives code that holds the adapter, such as the c attached to each row, a way back to
         * this layout.
         */
        final a list() {
            return a.this;
        }

        public final int getCount() {
            // A null list and an empty list both give 0, so a() then builds no rows.
            return (a.this.items == null || a.this.items.size() <= 0) ? 0 : a.this.items.size();
        }

        public final Object getItem(int i) {
            return null;
        }

        public final long getItemId(int i) {
            return 0;
        }

        public final View getView(int i, View view, ViewGroup viewGroup) {
            if (viewGroup != null) {
                // Children cannot take focus, so the row view itself receives focus and clicks.
                viewGroup.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            }
            d item;
            // a() always passes null here, so each rebuild creates new rows; a reused view keeps
            // the icon chosen when it was created.
            if (view == null) {
                // only items of type 0 get the first icon
                Drawable icon = (a.this.items.get(i).d() == 0 && a.this.icons != null)
                        ? a.this.icons.get(0) : null;
                item = new d(a.this.context, a.this.g, icon, a.this.i);
                item.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            } else {
                item = (d) view;
            }
            // The tag holds the position, e.g. 2 for the third item.
            item.setTag(i);
            item.a(a.this.items.get(i).c());
            item.a(new c(this));
            item.a(i);
            return item;
        }
    }

    public a(Context context, List<com.unionpay.mobile.android.model.c> list, b onItemActionListener) {
        super(context);
        this.context = context;
        this.items = list;
        this.listener = onItemActionListener;
        setOrientation(VERTICAL);
    }

    /**
     * Needs b() to have run once, since the adapter is created only there. Old rows are removed first, so
     * repeated calls do not duplicate them.
     */
    public final void a() {
        removeAllViews();
        int count = this.adapter.getCount();
        int height = this.rowHeight == -1 ? DEFAULT_ROW_HEIGHT : this.rowHeight;
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        for (int i2 = 0; i2 < count; i2++) {
            Drawable normalDrawable;
            Drawable drawable;
            View itemView = this.adapter.getView(i2, null, null);
            itemView.setOnClickListener(new com.unionpay.mobile.android.nocard.views.listview.b(this));
            addView(itemView, layoutParams);
            // rounded corners depend on the item's position in the list
            if (count == 1) {
                normalDrawable = com.unionpay.mobile.android.utils.e.a(true);
                drawable = com.unionpay.mobile.android.utils.e.a(false);
            } else if (i2 == 0) {
                normalDrawable = com.unionpay.mobile.android.utils.e.b(-787971, 3);
                drawable = com.unionpay.mobile.android.utils.e.b(-12607521, 3);
            } else if (i2 == count - 1) {
                normalDrawable = com.unionpay.mobile.android.utils.e.b(-787971, 12);
                drawable = com.unionpay.mobile.android.utils.e.b(-12607521, 12);
            } else {
                normalDrawable = com.unionpay.mobile.android.utils.e.b(-787971, 0);
                drawable = com.unionpay.mobile.android.utils.e.b(-12607521, 0);
            }
            // e.a merges the two drawables into one background; the e.b branches share their first
            // arguments and differ only in the second.
            itemView.setBackgroundDrawable(com.unionpay.mobile.android.utils.e.a(normalDrawable, drawable));
        }
    }

    public final void a(List<Drawable> list) {
        // Clears g and i and swaps the icon list without a rebuild; the new icons appear at the
        // next a() or b().
        this.g = null;
        this.icons = list;
        this.i = null;
    }

    public final void b() {
        // The adapter is kept across calls, so repeated b() calls only rebuild the rows.
        if (this.adapter == null) {
            this.adapter = new ItemAdapter();
        }
        a();
    }
}
