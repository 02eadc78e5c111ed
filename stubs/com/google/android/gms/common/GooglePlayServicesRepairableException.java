// Stand-in for Play Services' GooglePlayServicesRepairableException.
package com.google.android.gms.common;

/**
 * Carries no message or repair intent, unlike the Play Services class, a UserRecoverableException
 * with getIntent().
 */
public final class GooglePlayServicesRepairableException extends Exception {
	private final int connectionStatusCode;

	public GooglePlayServicesRepairableException(int connectionStatusCode) {
		this.connectionStatusCode = connectionStatusCode;
	}

	public int getConnectionStatusCode() {
		return connectionStatusCode;
	}
}
