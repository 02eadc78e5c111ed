package com.sollaza.flighttrack;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start on Robolectric's host: boots the Application from the manifest and the launcher Activity
 * (or -Dlaunch.activity=fully.qualified.Name, with -Dlaunch.action and -Dlaunch.data for the intent),
 * with -Dlaunch.prefs=key=value,... written to the app's settings first,
 * lets the main looper run, then writes a PNG of the window and a text dump of the view tree to
 * target/run/. Not matched by surefire's default includes, so plain `mvn test` skips it; build/run-app.sh
 * runs it. Optional: -Dlaunch.qualifiers=w1280dp-h800dp-land
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

	@Test
	public void launch() throws Exception {
		String qualifiers = System.getProperty("launch.qualifiers");
		if (qualifiers != null && !qualifiers.isEmpty()) {
			RuntimeEnvironment.setQualifiers(qualifiers);
		}
		Context context = RuntimeEnvironment.getApplication();
		// key=value,... into the app's settings
		String prefs = System.getProperty("launch.prefs");
		if (prefs != null && !prefs.isEmpty()) {
			SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
			for (String pair : prefs.split(",")) {
				editor.putString(pair.split("=", 2)[0], pair.split("=", 2)[1]);
			}
			editor.commit();
		}
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		String action = System.getProperty("launch.action");
		String data = System.getProperty("launch.data");
		if (action != null && !action.isEmpty()) {
			intent = new Intent(action).setPackage(context.getPackageName());
		}
		if (data != null && !data.isEmpty()) {
			intent.setData(Uri.parse(data));
		}
		String name = System.getProperty("launch.activity");
		if (name == null || name.isEmpty()) {
			List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
			if (found.isEmpty()) {
				throw new AssertionError("no activity in the manifest for " + intent);
			}
			name = found.get(0).activityInfo.name;
		}
		Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent.setClassName(context, name)).setup().visible().get();
		// An activity that forwards and finishes (the trip list on tablets) hands the screen to the one it started.
		for (Intent next; activity.isFinishing() && (next = shadowOf(activity).getNextStartedActivity()) != null;) {
			name = next.getComponent().getClassName();
			type = Class.forName(name).asSubclass(Activity.class);
			activity = Robolectric.buildActivity(type, next).setup().visible().get();
		}
		shadowOf(Looper.getMainLooper()).idle();
		// Background loads reach the servers and post back while the main looper's clock runs, as on a device.
		for (long waited = 0; waited < Long.getLong("launch.wait", 3000); waited += 100) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}

		View root = activity.getWindow().getDecorView();
		File dir = new File("target/run");
		dir.mkdirs();
		File png = new File(dir, type.getSimpleName() + ".png");
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		StringBuilder tree = new StringBuilder();
		tree.append("app=").append(context.getClass().getName()).append(" activity=").append(name).append('\n');
		dump(root, 0, tree);
		File txt = new File(dir, type.getSimpleName() + ".txt");
		Files.write(txt.toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
		System.out.println(tree);
		System.out.println("screenshot: " + png.getAbsolutePath() + "\nview tree:  " + txt.getAbsolutePath());
	}

	/** One line per view: class, id name, place and size in the window, visibility, and a text view's text. */
	private static void dump(View view, int depth, StringBuilder tree) {
		for (int i = 0; i < depth; i++) {
			tree.append("  ");
		}
		tree.append(view.getClass().getSimpleName());
		if (view.getId() != View.NO_ID) {
			try {
				// pkg:id/name
				String id = view.getResources().getResourceName(view.getId());
				tree.append(' ').append(id.startsWith("android:") ? id : id.substring(id.indexOf(':') + 1));
			}
			catch (RuntimeException e) {
				tree.append(" id=0x").append(Integer.toHexString(view.getId()));
			}
		}
		int[] at = new int[2];
		view.getLocationInWindow(at);
		tree.append(" [").append(at[0]).append(',').append(at[1]).append(' ').append(view.getWidth()).append('x')
				.append(view.getHeight()).append(']');
		if (view.getVisibility() != View.VISIBLE) {
			tree.append(view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
		}
		if (view instanceof TextView) {
			tree.append(" \"").append(((TextView) view).getText()).append('"');
		}
		tree.append('\n');
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				dump(group.getChildAt(i), depth + 1, tree);
			}
		}
	}
}
