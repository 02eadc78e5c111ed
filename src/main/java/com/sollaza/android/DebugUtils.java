package com.sollaza.android;

import android.content.Context;

/**
 * Debug-session checks and error records for the debug report.
 */
public final class DebugUtils {

	/**
	 * True while a debugger is attached, so a release build being debugged still logs.
	 */
	public static boolean isDebug(Context context) {
		return android.os.Debug.isDebuggerConnected();
	}

	/**
	 * Logs the error at error priority whatever level Log was given.
	 */
	public static void recordError(Context context, String message) {
		android.util.Log.e(context.getPackageName(), message);
	}
}
