package com.unionpay.mobile.android.model;

public final class c {
    private String a;
    private int b;

    public c(String str, int i) {
        this.a = str;
        this.b = i;
    }

    public final String c() {
        return this.a;
    }

    public final int d() {
        return this.b;
    }
}
