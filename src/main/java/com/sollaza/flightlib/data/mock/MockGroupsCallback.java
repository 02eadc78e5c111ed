/*
 * Receives the downloaded mock group list and appends each group name, in order, to the list
 * screen's adapter; a null or unsuccessful result leaves the list unchanged.
 */
package com.sollaza.flightlib.data.mock;

import com.sollaza.android.OnDownloadComplete;

import java.util.Iterator;

final class MockGroupsCallback implements OnDownloadComplete {

    final MockList list;

    MockGroupsCallback(MockList list) {
        this.list = list;
    }

    @Override
    public final void onResult(Object response) {
        // The cast expects the download to deliver a MockGroupsResult or null.
        MockGroupsResult result = (MockGroupsResult) response;

        if (result != null && result.isSuccess()) {
            Iterator<String> iter = result.getGroups().iterator();

            while (iter.hasNext()) {
                String item = iter.next();
                list.adapter.add(item);
            }
        }

    }

}
