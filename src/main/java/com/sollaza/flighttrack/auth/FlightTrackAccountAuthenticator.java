/*
 * Minimal account authenticator with no state of its own. Two operations, addAccount and
 * confirmCredentials, return null bundles. The other five, editProperties, getAuthToken,
 * getAuthTokenLabel, updateCredentials and hasFeatures, throw UnsupportedOperationException.
 */
package com.sollaza.flighttrack.auth;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Bundle;

public final class FlightTrackAccountAuthenticator extends AbstractAccountAuthenticator {

	/**
	 * The context is only handed to AbstractAccountAuthenticator; no field here keeps it.
	 */
	public FlightTrackAccountAuthenticator(Context context) {
		super(context);
	}

	@Override
	public final Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) throws NetworkErrorException {
		// Nothing is read from the arguments, so every request type and feature list gets the same
		// null result.
		return null;
	}

	@Override
	public final Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) throws NetworkErrorException {
		return null;
	}

	@Override
	public final Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
		// Every token request fails here, so no caller can obtain an auth token from this
		// authenticator.
		throw new UnsupportedOperationException();
	}

	@Override
	public final String getAuthTokenLabel(String authTokenType) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
		throw new UnsupportedOperationException();
	}

	@Override
	public final Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) throws NetworkErrorException {
		// Feature checks fail the same way as token requests, so callers cannot probe this account
		// type for features.
		throw new UnsupportedOperationException();
	}

}
