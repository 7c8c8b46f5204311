/*
 * One mutable static int, y, readable and writable from anywhere.
 */
package com.unionpay.mobile.android.global;

public final class a {
    /**
     * The default row height in pixels.
     */
    public static int y = 60;
}
