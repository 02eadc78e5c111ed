/*
 * Subclass of cj that hands its byte array to cj's constructor and overrides b() to return the
 * result of f.a.
 */
package com.google.android.gms.common;

final class cm extends cj {

    cm(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return f.a("");
    }
}
