package com.ixrezo.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.ixrezo.android.data.ConfigChecker;
import com.ixrezo.android.server.LoginRequest;
import com.ixrezo.android.session.ApiServices;
import com.sollaza.android.util.PreferenceUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.stubs.account.AccountServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Starts the account service stand-in and points the account library at it, as the non-release setting does. */
public abstract class AccountServiceTestBase {
	AccountServer server;
	Context context;
	ApiServices services;

	@Before
	public void setUp() throws Exception {
		server = new AccountServer(0);
		context = RuntimeEnvironment.getApplication();
		context.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
		PreferenceUtils.putString(context, context.getString(R.string.preference_which_api_to_use_key), "Mock Server");
		PreferenceUtils.putString(context, context.getString(R.string.preference_proxy_server_address), "localhost:" + server.getPort());
		services = new ApiServices(context);
		ExpediaSharedData.initialize(context, services);
	}

	@After
	public void tearDown() {
		ConfigChecker.clear(context);
		server.stop();
	}

	LoginRequest request() {
		return new LoginRequest(context, services.getHttpClient());
	}
}
