/*
 * Turns gestures detected on a Panel into panel state. Scrolls add to a drag offset, which is
 * clamped to the panel's size and written to the panel for redraw. Flings record the velocity
 * along the panel's axis and post the settle runnable. onDown resets the running offsets.
 */
package com.sollaza.android.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.sollaza.android.widget.Panel.State;

final class PanelGestureListener implements GestureDetector.OnGestureListener {
	final Panel panel;
	
	/**
	 * Running drag totals, which PanelTouchListener may preset. onScroll subtracts each distance
	 * because GestureDetector reports distance as the previous position minus the current one.
	 */
	float horizontalOffset;
	float verticalOffset;
	
	PanelGestureListener(Panel panel){
		this.panel = panel;
	}
	
	public final boolean onDown(MotionEvent e){
								
		horizontalOffset = 0;
		verticalOffset = 0;
		
		panel.tryDismiss();
		
		return true;
	}

	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY){
		panel.state = State.FLYING;
		
		if(panel.orientation==LinearLayout.VERTICAL){
			panel.velocity = velocityY;
		}else{
			panel.velocity = velocityX;
		}
		
		panel.post(panel.settleRunnable);
		
		return true;
	}

	public final void onLongPress(MotionEvent e){

	}
	
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY){
		panel.state = State.TRACKING;
		
		float offsetX = 0;
		float offsetY = 0;
		if(panel.orientation==LinearLayout.VERTICAL){
			verticalOffset -= distanceY;
			
			// Position 0 allows offsets from -height to 0, and any other position allows 0 to
			// height. For example, with height 200, a total of 250 gives 200.
			offsetY = (panel.position==0?
				Panel.clampInclusive(verticalOffset, -panel.height, 0):
				Panel.clampInclusive(verticalOffset, 0, panel.height));
		}else{
			horizontalOffset -= distanceX;
			
			offsetX = (panel.position==2?
				Panel.clampInclusive(horizontalOffset, -panel.width, 0):
				Panel.clampInclusive(horizontalOffset, 0, panel.width));
		}
		
		if(offsetX!=panel.offsetX||offsetY!=panel.offsetY){
			panel.offsetX = offsetX;
			panel.offsetY = offsetY;
			panel.invalidate();
		}
		
		return true;
	}
	

	public final void onShowPress(MotionEvent e){

	}
	

	public final boolean onSingleTapUp(MotionEvent e){
		return false;
	}
}
