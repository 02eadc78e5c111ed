/*
 * Float property that reads and writes the line height of a FlightLineView.
 */
package com.sollaza.flighttrack.animation;

import android.util.Property;
import android.view.View;

import com.sollaza.flighttrack.widget.FlightLineView;

final class LineHeightProperty extends Property {
	LineHeightProperty(Class type, String name) {
		super(type, name);
	}

	@Override
	public final Object get(Object target) {
		View view = (View) target;
		// Any other view reads as 0, and writes to it are ignored.
		return view instanceof FlightLineView ? Float.valueOf(((FlightLineView) view).getLineHeight()) : Float
				.valueOf(0);
	}

	@Override
	public final void set(Object target, Object value) {
		View view = (View) target;
		Float lineHeight = (Float) value;
		if (view instanceof FlightLineView) {
			((FlightLineView) view).setLineHeight(lineHeight);
		}
	}
}
