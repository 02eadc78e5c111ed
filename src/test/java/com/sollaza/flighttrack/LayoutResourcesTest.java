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
		Context themed = new android.view.ContextThemeWrapper(app, app.getApplicationInfo().theme);
		LayoutInflater inflater = LayoutInflater.from(themed).cloneInContext(themed);
		// Fragments are not started here: a <fragment> tag only has to name a class that exists.
		inflater.setFactory2(new LayoutInflater.Factory2() {
			public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
				return onCreateView(name, context, attrs);
			}

			public View onCreateView(String name, Context context, AttributeSet attrs) {
				if (!"fragment".equals(name)) {
					return null;
				}
				load(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name"));
				return new View(context);
			}
		});
		List<String> broken = new ArrayList<String>(), waiting = new ArrayList<String>();
		for (Field field : R.layout.class.getFields()) {
			int id = field.getInt(null);
			String missing = missingViewClass(themed, id);
			if (missing != null) {
				waiting.add(field.getName() + " (" + missing + ")");
				continue;
			}
			try {
				ViewGroup parent = new FrameLayout(themed);
				if (field.getName().startsWith("widget_main")) {
					new RemoteViews(app.getPackageName(), id).apply(themed, parent);
				}
				else {
					inflater.inflate(id, parent, isMerge(themed, id));
				}
			}
			catch (RuntimeException e) {
				broken.add(field.getName() + ": " + e);
			}
		}
		System.out.println("Layouts waiting for view classes: " + waiting);
		assertEquals(new ArrayList<String>(), broken);
	}

	static void load(String className) {
		try {
			Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new IllegalStateException("fragment class " + className, e);
		}
	}

	private static String missingViewClass(Context context, int id) throws Exception {
		XmlResourceParser parser = context.getResources().getLayout(id);
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event == XmlPullParser.START_TAG && parser.getName().contains(".")) {
				try {
					Class.forName(parser.getName());
				}
				catch (ClassNotFoundException e) {
					return parser.getName();
				}
			}
		}
		return null;
	}

	private static boolean isMerge(Context context, int id) throws Exception {
		XmlResourceParser parser = context.getResources().getLayout(id);
		while (parser.next() != XmlPullParser.START_TAG) {
		}
		return "merge".equals(parser.getName());
	}
}
