/*
 * Moves a Panel to its final open or closed position. It picks a direction from the fling velocity
 * when FLYING, or from the nearer end when TRACKING. It then computes the start and end
 * translations along the panel's axis and a duration, and clears the panel's drag offsets. A zero
 * duration settles at once; otherwise it starts a TranslateAnimation whose listener completes the
 * settle.
 */
package com.sollaza.android.widget;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.sollaza.android.widget.Panel.State;

final class PanelSettleRunnable implements Runnable {
	final Panel panel;
	
	PanelSettleRunnable(Panel panel){
		this.panel = panel;
	}
	

	public final void run(){
		
		int fromX = 0;
		int fromY = 0;
		int toX = 0;
		int toY = 0;
		int duration;
		
		if(panel.state==State.FLYING){
			// The sign of the fling sets the direction, inverted for positions 0 and 2. For
			// example, position 0 with a positive velocity gives closing false.
			panel.closing = (panel.velocity>0) ^ (panel.position==0||panel.position==2);
		}
		
		if(panel.orientation==LinearLayout.VERTICAL){
			toX = 0;
			
			// Opening runs from ±height to 0, and closing runs from 0 to ±height; the sign is
			// negative for position 0.
			fromY = panel.height;
			
			if(!panel.closing){
				fromY = (panel.position==0?-fromY:fromY);
			}else{
				toY = (panel.position==0?-fromY:fromY);
				fromY = 0;
			}
			
			if(panel.state==State.TRACKING){
				// Settle towards whichever end the panel is closer to
				boolean closingFlip = Math.abs(panel.offsetY-fromY)<Math.abs(panel.offsetY-toY);
				
				if(closingFlip){
					panel.closing = !panel.closing;					
					
					int tempY = toY;
					toY = fromY;
					fromY = tempY;
				}
				
				fromY = (int) panel.offsetY;
			}else if(panel.state==State.FLYING){
				fromY = (int) panel.offsetY;
			}
			
			if(panel.state==State.FLYING&&panel.linear){
				// A fling's time is distance over speed: 150 px at 3000 px/s gives 50 ms, with a
				// floor of 20 ms.
				int velocityDuration = (int) (1000 * Math.abs((toY - fromY) / panel.velocity));
				duration = Math.max(velocityDuration, (int) 20);
			}else{
				// Otherwise the full duration is scaled by the fraction still to travel. For
				// example, duration 400 with 100 of 200 px left gives 200 ms.
				duration = (int) (panel.duration * Math.abs(toY - fromY) / panel.height);
			}
		}else{
			toY = 0;
			
			fromX = panel.width;
			
			if(!panel.closing){
				fromX = (panel.position==2?-fromX:fromX);
			}else{
				toX = (panel.position==2?-fromX:fromX);
				fromX = 0;
			}
			
			if(panel.state==State.TRACKING){
				// Settle towards whichever end the panel is closer to
				boolean closingFlip = Math.abs(panel.offsetX-fromX)<Math.abs(panel.offsetX-toX);
				
				if(closingFlip){
					panel.closing = !panel.closing;					
					
					int tempX = toX;
					toX = fromX;
					fromX = tempX;
				}
				
				fromX = (int) panel.offsetX;
			}else if(panel.state==State.FLYING){
				fromX = (int) panel.offsetX;
			}
			
			if(panel.state==State.FLYING&&panel.linear){
				int velocityDuration = (int) (1000 * Math.abs((toX - fromX) / panel.velocity));
				duration = Math.max(velocityDuration, (int) 20);
			}else{
				duration = (int) (panel.duration * Math.abs(toX - fromX) / panel.width);
			}
		}
		
		// The offsets are reset here because the animation's starting values now carry the dragged
		// position.
		panel.offsetX = 0;
		panel.offsetY = 0;
		
		if(duration==0){
			panel.state = State.READY;
			
			if(panel.closing){
				panel.handle.setVisibility(View.GONE);
			}
			
			panel.settle();
		}else{
			TranslateAnimation animation = new TranslateAnimation(fromX, toX, fromY, toY);
			
			animation.setDuration(duration);
			animation.setAnimationListener(panel.animationListener);
			
			if(panel.state==State.FLYING&&panel.linear){
				animation.setInterpolator(new LinearInterpolator());
			}else if(panel.interpolator!=null){
				animation.setInterpolator(panel.interpolator);
			}
			
			panel.startAnimation(animation);
		}
	}
}
