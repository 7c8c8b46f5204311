package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

final class b implements View.OnClickListener {
    private final a a;

    b(a aVar) {
        this.a = aVar;
    }

    public final void onClick(View view) {
        if (this.a.f != null) {
            this.a.f.a(((Integer) view.getTag()).intValue());
        }
    }
}
