package com.sollaza.flighttrack.sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import com.sollaza.flighttrack.R;

/**
 * A helper class to work with the TripSyncAdapter
 */
public final class SyncControl {
	// The authority for the sync adapter's content provider
	private static String AUTHORITY;
	// An account type, in the form of a domain name
	private static String ACCOUNT_TYPE;
	// The account name
	private static final String ACCOUNT = "FlightTrack";
	// Instance fields
	private static Account acct;

	/**
	 * Initialize the sync adapter: creates the sync account and turns on automatic sync for it.
	 */
	public static void init(Context context) {
		// init must run before requestSync or requestExpeditedSync, which throw while acct is
		// still null.
		AUTHORITY = context.getString(R.string.content_authority);
		ACCOUNT_TYPE = context.getString(R.string.account_type);
		acct = new Account(ACCOUNT, ACCOUNT_TYPE);

		AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
		// Returns false without error when the account already exists, so repeat calls to init
		// leave it as it is.
		accountManager.addAccountExplicitly(acct, null, null);
		// Lets the system start syncs for this account and authority without an explicit request.
		ContentResolver.setSyncAutomatically(acct, AUTHORITY, true);
	}

	/**
	 * The standard way to request a Sync.
	 * <p>
	 * Passing an empty Bundle, because we don't need any extra params at this time
	 */
	public static void requestSync() {
		checkInitialized();
		ContentResolver.requestSync(acct, AUTHORITY, new Bundle());
	}

	/**
	 * An alternate request for Sync that passes params, allowing the SyncAdapter to sync immediately.
	 */
	public static void requestExpeditedSync() {
		checkInitialized();
		Bundle settingsBundle = new Bundle();
		// MANUAL makes the request ignore the auto-sync setting and backoff; EXPEDITED puts it
		// ahead of other queued syncs.
		settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
		settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);

		ContentResolver.requestSync(acct, AUTHORITY, settingsBundle);
	}

	private static void checkInitialized() {
		if (acct == null) {
			throw new IllegalArgumentException("Must call SyncControl.init() before using other methods.");
		}
	}
}
