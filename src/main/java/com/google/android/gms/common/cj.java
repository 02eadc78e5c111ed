/*
 * Keeps the bytes a subclass builds behind a weak reference, so the collector can free them and
 * a() rebuilds them.
 */
package com.google.android.gms.common;

import java.lang.ref.WeakReference;

abstract class cj extends f {
    /**
     * Shared empty reference, so each instance's first a() call runs b().
     */
    private static final WeakReference<byte[]> b = new WeakReference<>(null);
    private WeakReference<byte[]> a = b;

    cj(byte[] bytes) {
        super(bytes);
    }

    protected abstract byte[] b();

    // Returns the cached bytes, recomputing them if the weak reference was cleared.
    @Override
    final byte[] a() {
        byte[] bytes;
        synchronized (this) {
            bytes = this.a.get();
            if (bytes == null) {
                // The local keeps the new array strongly held until it is returned.
                bytes = b();
                this.a = new WeakReference<>(bytes);
            }
        }
        return bytes;
    }
}
