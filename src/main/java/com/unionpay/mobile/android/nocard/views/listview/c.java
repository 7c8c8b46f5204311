package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

final class c implements View.OnClickListener {
    private final a.ItemAdapter a;

    c(a.ItemAdapter itemAdapter) {
        this.a = itemAdapter;
    }

    public final void onClick(View view) {
        a aVar = this.a.a();
        if (aVar.f != null) {
            aVar.f.b(((Integer) view.getTag()).intValue());
        }
    }
}
