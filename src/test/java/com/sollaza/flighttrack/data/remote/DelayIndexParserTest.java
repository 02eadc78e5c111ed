/*
 * Feeds hand-built JSON holding one JFK delay index through DelayIndexParser and checks the level
 * and trend it derives. The parse helper fixes the airport and varies only the observation count,
 * normalized score and delta, so each assertion isolates one threshold.
 */
package com.sollaza.flighttrack.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.sollaza.flightlib.data.DelayIndex;
import com.sollaza.flightlib.data.db.DelayIndexParser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The delay index as the airport screens read it: its level from the score, unknown without observations. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DelayIndexParserTest {

	/**
	 * The numbers are concatenated into the JSON text as Java prints them, for example 0.75 or
	 * 1.0.
	 */
	private static DelayIndex parse(int observations, double score, double delta) throws Exception {
		return (DelayIndex) new DelayIndexParser().parseJson(new JSONObject("{\"delayIndexes\":[{\"airport\":{\"fs\":\"JFK\"},"
				+ "\"observations\":" + observations + ",\"normalizedScore\":" + score + ",\"delta\":" + delta + "}]}"));
	}

	@Test
	public void levelFollowsTheScoreUpToExcessive() throws Exception {
		// With zero observations the level is -1 and the trend 0, despite a score of 3.5 and a
		// delta of 1, so having no data overrides both numbers.
		assertEquals(-1, parse(0, 3.5, 1).getLevel());
		assertEquals(0.0, parse(0, 3.5, 1).getTrend(), 0);
		// A score of 0.75 gives level 0 and 1.0 gives level 1, so the first boundary lies above
		// 0.75 and at or below 1.0.
		assertEquals(0, parse(12, 0.75, 0).getLevel());
		assertEquals(1, parse(12, 1.0, 0).getLevel());
		assertEquals(2, parse(12, 2.99, 0).getLevel());
		assertEquals(4, parse(12, 4.5, 0).getLevel());
		// Both 4.5 and 5.0 give level 4, so the level stops at 4.
		assertEquals(4, parse(12, 5.0, 0).getLevel());
		// The trend is the delta as given, -0.5 here.
		assertEquals(-0.5, parse(12, 2, -0.5).getTrend(), 0);
		// An empty delayIndexes array yields null rather than a DelayIndex.
		assertNull(new DelayIndexParser().parseJson(new JSONObject("{\"delayIndexes\":[]}")));
	}
}
