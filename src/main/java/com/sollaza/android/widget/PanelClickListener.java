/*
 * On a click, optionally raises the panel above its siblings, then posts the settle step if
 * tryDismiss returns true.
 */
package com.sollaza.android.widget;

import android.view.View;

final class PanelClickListener implements View.OnClickListener {
	final Panel panel;
	
	PanelClickListener(Panel panel){
		this.panel = panel;
	}
	
	public final void onClick(View v){
		if(panel.bringToFrontOnTouch){
			panel.bringToFront();
		}
		
		if(panel.tryDismiss()){
			panel.post(panel.settleRunnable);	
		}
	}
}
