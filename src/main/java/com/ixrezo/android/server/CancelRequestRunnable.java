package com.ixrezo.android.server;

final class CancelRequestRunnable implements Runnable {
    final ExpediaBaseServices service;

    CancelRequestRunnable(ExpediaBaseServices expediaBaseServices) {
        service = expediaBaseServices;
    }

    @Override
    public void run() {
        // Re-checked here because call may have been cleared after this runnable was created.
        if (service.call != null) {
            service.client.cancel((Object) service.call);
            service.call = null;
        }
    }
}
