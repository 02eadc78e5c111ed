/*
 * Inflates every layout in the app's R.layout under the application's theme and collects each
 * failure instead of stopping at the first, so one run reports every broken layout at once.
 * Layouts whose field name starts with widget_main are built through RemoteViews.apply rather than
 * the inflater, so they also pass RemoteViews' own check on which view classes it allows. A
 * Factory2 on a cloned inflater turns each fragment tag into a plain View. isMerge reads a
 * layout's root tag to decide whether inflation must attach to the parent.
 */
package com.sollaza.flighttrack;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import com.sollaza.flighttrack.utils.FontCache;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

/** Every layout inflates under the app's theme; widget layouts also pass RemoteViews' class check. */
@RunWith(RobolectricTestRunner.class)
public class LayoutResourcesTest {

	@Test
	public void everyLayoutInflates() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The app's fonts come from the assets, as the Application sets up at start.
		FontCache.init(app);
		// The theme id comes from the application info, so layouts resolve theme attributes the
		// same way they do in the running app.
		Context themed = new android.view.ContextThemeWrapper(app, app.getApplicationInfo().theme);
		LayoutInflater inflater = LayoutInflater.from(themed).cloneInContext(themed);
		// Fragments are not started here: a <fragment> tag only has to name a class that exists (ManifestComponentsTest checks it).
		inflater.setFactory2(new LayoutInflater.Factory2() {
			public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
				return onCreateView(name, context, attrs);
			}

			// Returning null for every tag but fragment hands that tag back to the inflater's
			// normal view creation.
			public View onCreateView(String name, Context context, AttributeSet attrs) {
				return "fragment".equals(name) ? new View(context) : null;
			}
		});
		List<String> broken = new ArrayList<String>();
		for (Field field : R.layout.class.getFields()) {
			int id = field.getInt(null);
			try {
				ViewGroup parent = new FrameLayout(themed);
				if (field.getName().startsWith("widget_main")) {
					new RemoteViews(app.getPackageName(), id).apply(themed, parent);
				}
				else {
					// A merge root has no view of its own and can only be inflated straight into a
					// parent, so attachToRoot is true for it and false for every other layout.
					inflater.inflate(id, parent, isMerge(themed, id));
				}
			}
			catch (RuntimeException e) {
				// Walks to the deepest cause, because an inflation error wraps the real failure;
				// the entry then shows both the outer message and the root cause.
				Throwable cause = e;
				while (cause.getCause() != null) {
					cause = cause.getCause();
				}
				broken.add(field.getName() + ": " + e.getMessage() + " / " + cause);
			}
		}
		assertEquals(new ArrayList<String>(), broken);
	}

	/**
	 * Advances past the document start and any other events to the first start tag, which is the
	 * layout's root element, then reports whether that root is merge.
	 */
	private static boolean isMerge(Context context, int id) throws Exception {
		XmlResourceParser parser = context.getResources().getLayout(id);
		while (parser.next() != XmlPullParser.START_TAG) {
		}
		return "merge".equals(parser.getName());
	}
}
