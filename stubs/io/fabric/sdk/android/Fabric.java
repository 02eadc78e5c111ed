// Stand-in for Fabric: starting kits does nothing, since no crash reports are sent.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
	private Fabric() {
	}

	public static Fabric with(Context context, Kit... kits) {
		return new Fabric();
	}
}
