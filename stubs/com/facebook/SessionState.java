// Stand-in for the Facebook SDK 3.x SessionState; sessions stay closed.
package com.facebook;

public enum SessionState {
	CLOSED
}
