/*
 * Every level method funnels into write, which compares the priority with the stored level and
 * prints through android.util.Log.println; the long-named methods (verbose, debug, log, info,
 * warn, error) only forward to the one-letter ones. The tag and level are static and shared by all
 * callers, and init sets both.
 */
package com.sollaza.android;

/**
 * App-wide logging through android.util.Log under one tag. Messages below the level given to init
 * (android.util.Log priorities; 0 or 1 let everything through) are dropped.
 */
public final class Log {

	private static String tag = "Log";
	/**
	 * Before init runs, VERBOSE lets every message through.
	 */
	private static int level = android.util.Log.VERBOSE;

	public static void init(String tag, int level) {
		Log.tag = tag;
		Log.level = level;
	}

	public static boolean isLoggingEnabled() {
		// True when debug messages would print, e.g. false after init with INFO.
		return level <= android.util.Log.DEBUG;
	}

	public static void v(String msg) {
		write(android.util.Log.VERBOSE, tag, msg, null);
	}

	public static void v(String msg, Throwable tr) {
		write(android.util.Log.VERBOSE, tag, msg, tr);
	}

	public static void verbose(String msg) {
		v(msg);
	}

	public static void verbose(String msg, Throwable tr) {
		v(msg, tr);
	}

	public static void trace(String msg) {
		// Frame 0 is trace itself, so frame 1 names the caller's method and line.
		v(msg + " at " + new Throwable().getStackTrace()[1]);
	}

	public static void d(String msg) {
		write(android.util.Log.DEBUG, tag, msg, null);
	}

	public static void d(String msg, Throwable tr) {
		write(android.util.Log.DEBUG, tag, msg, tr);
	}

	public static void d(String tag, String msg) {
		write(android.util.Log.DEBUG, tag, msg, null);
	}

	public static void debug(String msg) {
		d(msg);
	}

	public static void debug(String msg, Throwable tr) {
		d(msg, tr);
	}

	public static void log(String msg) {
		d(msg);
	}

	public static void log(String msg, Throwable tr) {
		d(msg, tr);
	}

	public static void log(String format, Object... args) {
		// Checked before String.format so a dropped message costs no formatting.
		if (android.util.Log.DEBUG >= level) {
			d(String.format(format, args));
		}
	}

	public static void dumpStackTrace(String msg) {
		// The new Throwable only supplies the current stack, printed under the message.
		d(msg, new Throwable(msg));
	}

	public static void i(String msg) {
		write(android.util.Log.INFO, tag, msg, null);
	}

	public static void i(String msg, Throwable tr) {
		write(android.util.Log.INFO, tag, msg, tr);
	}

	public static void info(String msg) {
		i(msg);
	}

	public static void info(String msg, Throwable tr) {
		i(msg, tr);
	}

	public static void w(String msg) {
		write(android.util.Log.WARN, tag, msg, null);
	}

	public static void w(String msg, Throwable tr) {
		write(android.util.Log.WARN, tag, msg, tr);
	}

	public static void warn(String msg) {
		w(msg);
	}

	public static void warn(String msg, Throwable tr) {
		w(msg, tr);
	}

	public static void e(String msg) {
		write(android.util.Log.ERROR, tag, msg, null);
	}

	public static void e(String msg, Throwable tr) {
		write(android.util.Log.ERROR, tag, msg, tr);
	}

	public static void error(String msg) {
		e(msg);
	}

	public static void error(String msg, Throwable tr) {
		e(msg, tr);
	}

	/**
	 * Takes its own tag instead of the one given to init; d(tag, msg) does the same at debug
	 * priority.
	 */
	public static void error(String tag, String msg, Throwable tr) {
		write(android.util.Log.ERROR, tag, msg, tr);
	}

	private static void write(int priority, String tag, String msg, Throwable tr) {
		if (priority >= level) {
			// A null msg prints as "null"; with a throwable, its stack trace follows on a new
			// line.
			android.util.Log.println(priority, tag, tr == null ? String.valueOf(msg)
					: msg + '\n' + android.util.Log.getStackTraceString(tr));
		}
	}
}
