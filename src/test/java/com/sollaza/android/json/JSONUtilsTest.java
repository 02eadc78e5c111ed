/*
 * Checks that TripDeckUserEmail values survive a Bundle (single and list), JSONUtils.clone and a
 * JSON map, staying equal and keeping the same Status constant. Also checks that missing keys and
 * malformed JSON read as null, and that a null JSON object yields the caller's fallback map.
 */
package com.sollaza.android.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.sollaza.android.bundle.BundleUtils;
import com.sollaza.flighttrack.data.tripdeck.TripDeckUserEmail;
import com.sollaza.flighttrack.data.tripdeck.TripDeckUserEmail.Status;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JSONUtilsTest {

	/**
	 * Builds an email with both fields set, so equality checks after a round trip cover address
	 * and status.
	 */
	private static TripDeckUserEmail email(String address, Status status) {
		TripDeckUserEmail email = new TripDeckUserEmail();
		email.setEmail(address);
		email.setStatus(status);
		return email;
	}

	@Test
	public void emailsRoundTripThroughBundleAndCopy() {
		TripDeckUserEmail ann = email("ann@example.com", Status.verified);
		TripDeckUserEmail bob = email("bob@example.com", Status.pending);
		Bundle bundle = new Bundle();
		BundleUtils.putObject(bundle, "one", ann);
		BundleUtils.putList(bundle, "all", List.of(ann, bob));

		TripDeckUserEmail one = BundleUtils.getObject(bundle, "one", TripDeckUserEmail.class);
		List<TripDeckUserEmail> all = BundleUtils.getList(bundle, "all", TripDeckUserEmail.class);
		assertEquals(ann, one);
		// assertSame, not assertEquals: the status must come back as the enum constant itself.
		assertSame(Status.verified, one.getStatus());
		assertEquals(List.of(ann, bob), all);
		assertSame(Status.pending, all.get(1).getStatus());
		// A key never written reads as null rather than an empty object.
		assertNull(BundleUtils.getObject(bundle, "missing", TripDeckUserEmail.class));

		TripDeckUserEmail copy = JSONUtils.clone(ann, TripDeckUserEmail.class);
		// The clone is a separate instance that still compares equal.
		assertNotSame(ann, copy);
		assertEquals(ann, copy);
		assertSame(Status.verified, copy.getStatus());
	}

	@Test
	public void mapsRoundTripAndBadJsonReadsNull() throws Exception {
		Map<String, TripDeckUserEmail> map = new HashMap<String, TripDeckUserEmail>();
		map.put("a", email("ann@example.com", Status.expired));
		JSONObject json = new JSONObject();
		JSONUtils.putJsonableMap(json, "emails", map);
		HashMap<String, TripDeckUserEmail> fallback = new HashMap<String, TripDeckUserEmail>();
		assertEquals(map, JSONUtils.getJsonableMap(json, "emails", TripDeckUserEmail.class, fallback));
		// The fallback object itself is returned, not a new empty map.
		assertSame(fallback, JSONUtils.getJsonableMap(null, "emails", TripDeckUserEmail.class, fallback));

		Bundle bundle = new Bundle();
		// A string that is not valid JSON is stored under the key; both readers are expected to
		// return null instead of throwing.
		bundle.putString("bad", "{not json");
		assertNull(JSONUtils.getJSONable(bundle, "bad", TripDeckUserEmail.class));
		assertNull(JSONUtils.getJson(bundle, "bad"));
	}
}
