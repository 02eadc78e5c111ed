// Stand-in for Play Services' ProviderInstaller: services count as available and the platform's security provider is kept, so it returns normally.
package com.google.android.gms.security;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

public final class ProviderInstaller {
	private ProviderInstaller() {
	}

	public static void installIfNeeded(Context context)
			throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
	}
}
