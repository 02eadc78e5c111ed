package com.sollaza.flightlib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.sollaza.flighttrack.Fixtures;
import com.sollaza.stubs.share.ShareServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A flight shared through ShareUtils comes back from its short link as the intent that adds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServersShareTest {
	@ClassRule
	public static final Fixtures.Server server = new Fixtures.Server(ShareServer::start, "flightlib.share.url", ShareServer::url);

	@Test
	public void sharedFlightComesBackThroughItsLink() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		String json = "{\"flights\":[{\"airline\":\"AA\",\"flightNum\":\"15\",\"origin\":\"JFK\",\"arrival\":\"SFO\","
				+ "\"originDateTime\":\"2024-05-01T08:00\",\"arrivalDateTime\":\"2024-05-01T11:15\"}]}";
		String link = ShareUtils.getShareUrl(FlightShareJson.fromShareString(json).get(0), context);

		assertEquals(json, ShareUtils.getSharedFlightIntent(Uri.parse(link), context).getData().getQueryParameter("json"));
		assertNull(ShareUtils.getSharedFlightIntent(Uri.parse(link + "x"), context));
	}
}
