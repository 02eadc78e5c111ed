/*
 * Lets property animators get and set an AnimatedArrowDrawable's progress as boxed Float values.
 * Setting goes through setProgress, so values outside zero to one throw.
 */
package com.sollaza.flighttrack.drawable;

import android.util.Property;

final class ProgressProperty extends Property {

	ProgressProperty(Class type, String name) {
		super(type, name);
	}

	@Override
	public Object get(Object object) {
		return ((AnimatedArrowDrawable) object).getProgress();
	}

	@Override
	public void set(Object object, Object value) {
		((AnimatedArrowDrawable) object).setProgress((Float) value);
	}
}
