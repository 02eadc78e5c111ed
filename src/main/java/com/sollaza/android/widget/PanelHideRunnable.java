/*
 * A Runnable whose run method passes its stored panel to Panel.hide.
 */
package com.sollaza.android.widget;

final class PanelHideRunnable implements Runnable {
	final Panel panel;

	PanelHideRunnable(Panel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public final void run() {
		Panel.hide(panel);
	}
}
