/*
 * Prepares raw touches on a Panel before passing them to its GestureDetector, and ignores them
 * while an animation runs. When the handle is hidden, every event after ACTION_DOWN is shifted by
 * a full panel width or height, and the gesture listener's running offset is seeded with the same
 * amount. If the detector does not consume an ACTION_UP, the settle runnable is posted.
 */
package com.sollaza.android.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.sollaza.android.widget.Panel.State;

final class PanelTouchListener implements View.OnTouchListener {
	final Panel panel;
	
	int offsetX;
	int offsetY;
	boolean touchActive;
	
	PanelTouchListener(Panel panel){
		this.panel = panel;
	}
	
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if(panel.state!=State.ANIMATING){
			int action = event.getAction();
			
			if(action==MotionEvent.ACTION_DOWN){
				if(panel.bringToFrontOnTouch){
					panel.bringToFront();
				}
				
				offsetX = 0;
				offsetY = 0;
				
				
				if(panel.handle.getVisibility()==View.GONE){// Decide which way to offset the event for this gesture
					if(panel.orientation==LinearLayout.VERTICAL){
						offsetY = (panel.position==0?-1:1);
					}else{
						offsetX = (panel.position==2?-1:1);
					}
				}
				
				touchActive = true;
			}else{
				if(touchActive){
					
					// On the first event after ACTION_DOWN, the unit signs become pixels; for
					// example, -1 times a height of 200 seeds -200.
					offsetX *= panel.width;
					offsetY *= panel.height;
					
					//Set the starting offset, then invert the offset so the event goes to the right place
					panel.gestureListener.horizontalOffset = offsetX;
					panel.gestureListener.verticalOffset = offsetY;
					touchActive = false;
					
					offsetX = -offsetX;
					offsetY = -offsetY;
				}
				
				event.offsetLocation(offsetX, offsetY);
			}
			
			
			
			if(!panel.gestureDetector.onTouchEvent(event)){
				if(action==MotionEvent.ACTION_UP){
					panel.post(panel.settleRunnable);
				}
			}
		}
		
		return false;
	}

}
