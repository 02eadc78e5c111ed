/*
 * Tracks a Panel's slide animation. It marks the panel ANIMATING when the animation starts. When
 * it ends, it returns the panel to READY, hides the handle if the panel was closing, and calls
 * settle.
 */
package com.sollaza.android.widget;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.sollaza.android.widget.Panel.State;

final class PanelAnimationListener implements Animation.AnimationListener {
	final Panel panel;
	
	PanelAnimationListener(Panel panel){
		this.panel = panel;
	}
	
	public final void onAnimationEnd(Animation animation){
		panel.state = State.READY;
		
		if(panel.closing){
			panel.handle.setVisibility(View.GONE);
		}
		
		panel.settle();
		
		// A translation with zero distance and zero duration replaces the finished animation on
		// the view.
		Animation stopped = new TranslateAnimation(0, 0, 0, 0);

		stopped.setDuration(0);
		
		panel.startAnimation(stopped);
	}
	

	public final void onAnimationRepeat(Animation animation){

	}

	
	public final void onAnimationStart(Animation animation){
		panel.state = State.ANIMATING;
	}
}
