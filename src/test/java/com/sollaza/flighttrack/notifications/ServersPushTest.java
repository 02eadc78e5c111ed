package com.sollaza.flighttrack.notifications;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sollaza.android.util.HttpUtils;
import com.sollaza.stubs.OutsideServers;
import com.sollaza.stubs.push.PushServer;
import com.sun.net.httpserver.HttpServer;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** PushRegistrationSender's plain-HTTP path, as PushRegistrationServerManager prepares it, against the push server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServersPushTest {
	private static final String FLIGHT = "{\"__type__\":\"Flight\",\"departure_date\":\"2024-05-01 08:00:00\",\"arrival_date\":"
			+ "\"2024-05-01 11:15:00\",\"destination\":\"SFO\",\"origin\":\"JFK\",\"airline\":\"AA\",\"flight_no\":\"15\"}";

	private static boolean send(String url, String token) throws Exception {
		HttpPost post = HttpUtils.buildPostRequest(url, null);
		post.setHeader("Content-type", "application/json");
		post.setEntity(new StringEntity("{\"__type__\":\"RegisterForAlertsRequest\",\"version\":\"5.0\",\"courier\":{\"__type__\":"
				+ "\"Courier\",\"name\":\"flighttrack-alpha\",\"group\":\"gcm\",\"token\":\"" + token + "\"},\"flights\":[" + FLIGHT + "]}"));
		return new PushRegistrationSender().sendPostRequest(post, RuntimeEnvironment.getApplication());
	}

	@Test
	public void registrationIsAcceptedAndOneWithoutTokenRefused() throws Exception {
		HttpServer server = PushServer.start(0);
		try {
			String url = OutsideServers.base(server) + "/v2/notification_update_test";
			assertTrue(send(url, "device-1"));
			assertFalse(send(url, ""));
		}
		finally {
			server.stop(0);
		}
	}
}
