/*
 * Supplies cj with bytes built by f.a, which cj caches weakly.
 */
package com.google.android.gms.common;

final class cb extends cj {
    cb(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return f.a("");
    }
}
