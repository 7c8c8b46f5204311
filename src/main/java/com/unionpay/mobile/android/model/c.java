/*
 * Holds a text and an int type, set once by the constructor and read through c() and d().
 */
package com.unionpay.mobile.android.model;

public final class c {
    private String text;
    private int type;

    public c(String text, int type) {
        this.text = text;
        this.type = type;
    }

    public final String c() {
        return this.text;
    }

    public final int d() {
        return this.type;
    }
}
