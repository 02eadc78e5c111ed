// Stand-in for the Facebook SDK 3.x Request (its "me" callback only; no request is sent).
package com.facebook;

import com.facebook.model.GraphUser;

public final class Request {
	public interface GraphUserCallback {
		void onCompleted(GraphUser user, Response response);
	}
}
