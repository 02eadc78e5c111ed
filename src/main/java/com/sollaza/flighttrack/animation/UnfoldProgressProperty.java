/*
 * Untyped property that lets ObjectAnimator animate a FoldController's unfold progress through its
 * getter and setter; values must be Float.
 */
package com.sollaza.flighttrack.animation;

import android.util.Property;

final class UnfoldProgressProperty extends Property {
	UnfoldProgressProperty(Class type, String name) {
		super(type, name);
	}

	@Override
	public final Object get(Object target) {
		return ((FoldController) target).getUnfoldProgress();
	}

	@Override
	public final void set(Object target, Object value) {
		((FoldController) target).setUnfoldProgress((Float) value);
	}
}
