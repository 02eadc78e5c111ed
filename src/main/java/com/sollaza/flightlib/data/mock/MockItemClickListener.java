/*
 * Returns the tapped mock group's id to the calling activity as a result extra, then closes the
 * list screen.
 */
package com.sollaza.flightlib.data.mock;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sollaza.flightlib.R;

final class MockItemClickListener implements AdapterView.OnItemClickListener {

    final MockList list;

    MockItemClickListener(MockList list) {
        this.list = list;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView mockIdTV = (TextView) view.findViewById(R.id.mock_id);
        // The row text is expected to look like "id:label", and the part before the first colon is
        // the id; for example, "12:Gate A" gives "12".
        String mockId = mockIdTV.getText().toString().split(":")[0];

        Intent result = new Intent();
        // parseInt throws NumberFormatException if that prefix is not a whole number.
        result.putExtra("com.sollaza.flightboard.mock.MockList.group_id", Integer.parseInt(mockId));

        list.setResult(Activity.RESULT_OK, result);
        list.finish();
    }

}
