/*
 * Source of one NDEF record's type, ID and payload; call prepare first.
 */
package com.sollaza.flighttrack.nfc;

public interface NdefDataSource {
	public void prepare();

	public byte[] getPayload();

	public byte[] getType();

	public byte[] getId();

	public boolean hasData();
}
