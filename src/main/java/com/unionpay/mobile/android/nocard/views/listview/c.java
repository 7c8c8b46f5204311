/*
 * Icon click handler: each click asks the adapter for its list and passes the view's Integer tag
 * to that list listener's b, if one is set.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

final class c implements View.OnClickListener {
    private final a.ItemAdapter adapter;

    c(a.ItemAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onClick(View view) {
        a list = this.adapter.list();
        if (list.listener != null) {
            list.listener.b((Integer) view.getTag());
        }
    }
}
