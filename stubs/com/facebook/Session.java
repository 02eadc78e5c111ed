// Stand-in for the Facebook SDK 3.x Session: no Facebook sign-in happens here, so no session is ever opened.
package com.facebook;

public final class Session {
	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}
}
