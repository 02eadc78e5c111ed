/*
 * Provides one shared push registration manager for the app. It is built on first use with a
 * PushRegistrationSender and the application context, calls switchToV2 when constructed, and picks
 * registration or update URLs by server endpoint.
 */
package com.sollaza.flighttrack.notifications;

import android.content.Context;

import com.ixrezo.android.server.ExpediaBaseServices;
import com.sollaza.flightlib.push.PushSender;
import com.sollaza.flighttrack.R;

public final class PushRegistrationServerManager extends com.sollaza.flightlib.push.PushRegistrationServerManager {
	
	private static PushRegistrationServerManager instance = null;
	
	public static PushRegistrationServerManager prefs(Context context) {
		// Once built, later calls return the same instance whatever context they pass, so only the
		// first call needs a non-null one.
		if (instance == null) {
			if (context != null) {
				PushSender s = new PushRegistrationSender();
			    // The application context is kept, so the shared instance holds no shorter-lived
			    // context.
			    instance = new PushRegistrationServerManager(s, context.getApplicationContext());
			}
			else {
				throw new IllegalArgumentException("There is currently no PushRegistrationServerManager to obtain, and the PushRegistrationRequestHandler or Context passed in was null, so a new one can not be made.");
			}
		}
		return instance;
	}

	private PushRegistrationServerManager(PushSender prh, Context c) {
		super(prh, c);
		switchToV2();
	}
	
	@Override
	protected final String getRegistrationUrl(int pushRegOption) {
		String url;
		// Option 1 picks the registration URL and any other value the update URL; the production
		// endpoint uses the plain strings, every other endpoint the _test ones.
		if (ExpediaBaseServices.getEndPoint(context) == ExpediaBaseServices.EndPoint.PRODUCTION) {
			if (pushRegOption == 1) {
				url = context.getString(R.string.fln_post_notification_registration_v2);
			}
			else {
				url = context.getString(R.string.fln_post_notification_update_v2);
			}
		}
		else {
			if (pushRegOption == 1) {
				url = context.getString(R.string.fln_post_notification_registration_v2_test);
			}
			else {
				url = context.getString(R.string.fln_post_notification_update_v2_test);
			}
		}
		return url;
	}
}
