/*
 * Implemented by a support dialog's host to send a debug report.
 */
package com.sollaza.android.support;

public interface SupportDialogListener {
	boolean onDebugReportRequested();
}
