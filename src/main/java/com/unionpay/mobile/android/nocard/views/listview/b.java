/*
 * Row click handler: passes the clicked view's Integer tag to the list listener's a; with no
 * listener, nothing happens.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

final class b implements View.OnClickListener {
    private final a list;

    b(a list) {
        this.list = list;
    }

    public final void onClick(View view) {
        if (this.list.listener != null) {
            this.list.listener.a((Integer) view.getTag());
        }
    }
}
