package com.sollaza.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * UI helpers for fragments, the soft keyboard and layout callbacks.
 */
public final class UiUtils {

	/**
	 * Find a fragment in the fragment manager based on a tag.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Fragment> T findFragmentByTag(FragmentActivity activity, String tag) {
		// The cast is unchecked. A fragment of another subtype under the tag fails with
		// ClassCastException only where the caller uses the result.
		return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
	}

	/**
	 * Returns a listener from an arbitrary object OR that object's parent
	 * OR that object's activity.
	 */
	public static <T> T findListener(Fragment fragment, Class<T> listenerClass, boolean required) {
		T listener = null;

		// Test parent fragment
		Fragment parent = fragment.getParentFragment();
		// Candidates are tested in order and the first that is an instance of listenerClass wins.
		// isInstance is false for null, so a null candidate is skipped.
		if (listenerClass.isInstance(parent)) {
			listener = listenerClass.cast(parent);
		}
		else {

			// Test parent fragment's parent fragment
			if (parent != null) {
				// This second candidate is reached only when the first is not null.
				parent = parent.getParentFragment();
				if (listenerClass.isInstance(parent)) {
					listener = listenerClass.cast(parent);
				}
			}

			// Test fragment's activity
			if (listener == null) {
				Object activity = fragment.getActivity();
				if (listenerClass.isInstance(activity)) {
					listener = listenerClass.cast(activity);
				}
			}

			// With required false, a missing listener returns null. With required true, it throws
			// FragmentListenerNotFoundException instead.
			if (listener == null && required) {
				String fragmentClassName = fragment.getClass()
						.getName();
				throw new
						FragmentListenerNotFoundException("Fragment (" + fragmentClassName
								+ ") could not find parent Fragment/Activity that implements listener ("
								+ listenerClass.getName() + ")");
			}
		}

		return listener;
	}

	/**
	 * Hides the keyboard, if visible
	 */
	public static void hideKeyboard(Activity activity) {
		// A null activity or no focused view makes this a no-op.
		View focused = activity == null ? null : activity.getCurrentFocus();
		hideSoftInput(focused);
	}

	/**
	 * Given a view, hide the soft input keyboard if it exists.
	 * 
	 * @param v The view to hide soft input for.  Usually whatever view is currently focused.
	 */
	public static void hideSoftInput(View v) {
		if (v != null) {
			InputMethodManager imm = (InputMethodManager) v.getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	/**
	 * Brings up the software keyboard for any given view.
	 * 
	 * @param v - A view to show the keyboard for.
	 * Should be focusable (and usually a native EditText view)
	 */
	public static void showSoftInput(View v) {
		// Only when the hardware keyboard is hidden
		Context context = v.getContext();
		// v must not be null. Nothing is shown while a hardware keyboard is exposed.
		if (context.getResources()
				.getConfiguration().hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {

			// Bring up the soft input keyboard
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			// SHOW_IMPLICIT marks the request as not made explicitly by the user, so the system
			// may decline it.
			imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
		}
	}

	/**
	 * Provide a Runnable that will be run when an element in your
	 * layout is laid out.  Does this by adding an OnGlobalLayout
	 * listener to the observer and immediately removing it once it's
	 * fired.
	 * 
	 * If the view fails to ever lay out, the Runnable will never be fired.
	 */
	public static void runOnLayout(View layout, Runnable runnable) {
		// The listener removes itself after its first call, so the runnable runs at most once per
		// call of this method.
		ViewTreeObserver observer = layout.getViewTreeObserver();
		LayoutRunnableListener listener = new LayoutRunnableListener(layout, runnable);

		observer.addOnGlobalLayoutListener(listener);
	}

}
