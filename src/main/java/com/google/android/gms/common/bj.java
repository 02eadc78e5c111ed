/*
 * Supplies cj with bytes built by f.a, which cj caches weakly.
 */
package com.google.android.gms.common;

final class bj extends cj {
    bj(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return f.a("");
    }
}
