/*
 * An activity that shows mock group names fetched in the background and lets the user pick one.
 * onCreate binds an adapter over items, starts the download whose callback fills the adapter, and
 * installs the click listener that returns the choice. context and adapter are package-private so
 * that the helper classes can reach them.
 */
package com.sollaza.flightlib.data.mock;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.Download;
import com.sollaza.android.OnDownloadComplete;
import com.sollaza.flightlib.R;

import java.util.ArrayList;
import java.util.List;

public class MockList extends ListActivity {

    Context context;
    ArrayAdapter<String> adapter;

    private ListView listView;
    private List<String> items = new ArrayList<String>();
    private BackgroundDownloader loader;

    /**
     * These helpers receive this at construction, but they read context and adapter only once the
     * download runs or its callback fires, after onCreate has set them.
     */
    private final Download<MockGroupsResult> groupsQuery = new MockGroupsQuery(this);
    private final OnDownloadComplete<MockGroupsResult> groupsCallback = new MockGroupsCallback(this);


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        context = this;

        loader = BackgroundDownloader.getInstance();

        adapter = new ArrayAdapter<String>(this, R.layout.row_mock, items);
        // With notify-on-change on, each add from the callback refreshes the list view at once.
        adapter.setNotifyOnChange(true);

        setListAdapter(adapter);

        /*
         * Ask the debug server on the emulator's host machine for the list of
         * mock groups; picking one returns its group id to the caller.
         */
        loader.startDownload("DOWNLOAD_MOCK_GROUP_LIST", groupsQuery, groupsCallback);

        listView = getListView();
        listView.setOnItemClickListener(new MockItemClickListener(this));
    }

}
