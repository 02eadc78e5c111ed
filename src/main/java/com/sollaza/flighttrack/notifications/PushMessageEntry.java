package com.sollaza.flighttrack.notifications;

/*
 * The entry class to keep a key/value pair of a PushMessageList.
 */
final class PushMessageEntry {
	final PushMessageList	owner;
	public String			key;
	public String			value;

	/**
	 * key and value stay mutable so put can overwrite a value in place.
	 */
	public PushMessageEntry(PushMessageList owner, String key, String value) {
		this.owner = owner;
		this.key = key;
		this.value = value;
	}
}
