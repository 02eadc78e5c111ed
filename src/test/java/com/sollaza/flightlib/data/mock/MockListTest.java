package com.sollaza.flightlib.data.mock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.sollaza.flighttrack.Fixtures;
import com.sollaza.stubs.mock.MockGroupServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mock-group picker lists the debug server's groups and returns the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class MockListTest {
	@ClassRule
	public static final Fixtures.Server mockGroups = new Fixtures.Server(MockGroupServer::start, "flightlib.mock.url", MockGroupServer::url);

	@Test
	public void pickerReturnsTheTappedGroup() throws Exception {
		MockList picker = Robolectric.buildActivity(MockList.class).setup().get();
		// The list fills in the background; waiting for more than one row makes sure position 1
		// exists before it is tapped.
		Fixtures.waitFor(() -> picker.getListAdapter().getCount() > 1);
		picker.getListView().performItemClick(picker.getListAdapter().getView(1, null, null), 1, 1);
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		// The row at position 1 must carry group id 2, so the returned id comes from the row's
		// data, not from its position.
		assertEquals(2, shadowOf(picker).getResultIntent().getIntExtra("com.sollaza.flightboard.mock.MockList.group_id", 0));
	}
}
