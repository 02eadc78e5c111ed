/*
 * Checks that the level passed to Log.init filters messages under its tag: at WARN a debug line is
 * dropped, a warn line is kept and isLoggingEnabled is false.
 */
package com.sollaza.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogTest {

	@Test
	public void logLevelFromInitFiltersMessages() {
		Log.init("UtilTest", android.util.Log.WARN);
		Log.debug("hidden");
		Log.warn("shown");
		assertFalse(Log.isLoggingEnabled());
		assertEquals(1, ShadowLog.getLogsForTag("UtilTest").size());
		assertEquals("shown", ShadowLog.getLogsForTag("UtilTest").get(0).msg);

		// Level 0 is below every android.util.Log level, so debug output passes and logging
		// reports enabled.
		Log.init("UtilTest", 0);
		Log.d("now shown");
		assertTrue(Log.isLoggingEnabled());
		assertEquals(2, ShadowLog.getLogsForTag("UtilTest").size());
	}
}
