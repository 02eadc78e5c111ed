/*
 * MIME type strings that label pushed payloads holding several trips or one.
 */
package com.sollaza.flighttrack.nfc;

public final class NfcConstants {
	public static final String MULTITRIP_TYPE = "application/com.sollaza.flighttrack.multitrip";
	public static final String SINGLETRIP_TYPE = "application/com.sollaza.flighttrack.singletrip";
}
