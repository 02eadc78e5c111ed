package com.sollaza.flightlib.push;

/**
 * Task fired when we finish switching from one push server to another
 */
final class ServerSwitchTask extends Object implements Runnable {
	final ServerSwitchCallback callback;

	ServerSwitchTask(ServerSwitchCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		// The url is swapped first so the registration below goes to the new server.
		callback.owner.serverUrl = callback.url;
		callback.owner.registerCurrentInfo();
	}
}
