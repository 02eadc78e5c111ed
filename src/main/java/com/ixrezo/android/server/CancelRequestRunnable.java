/*
 * Cancels a service's current request on whatever thread runs it; ExpediaBaseServices.cancel
 * starts it on a new thread when cancel is called from the main thread.
 */
package com.ixrezo.android.server;

import com.squareup.okhttp.Request;

final class CancelRequestRunnable implements Runnable {
    final ExpediaBaseServices service;

    CancelRequestRunnable(ExpediaBaseServices expediaBaseServices) {
        service = expediaBaseServices;
    }

    @Override
    public void run() {
        // The volatile field is read once into a local, so the null check and the cancel use the
        // same request even if the field is cleared concurrently.
        Request current = service.call;
        if (current != null) {
            service.client.cancel(current);
            service.call = null;
        }
    }
}
