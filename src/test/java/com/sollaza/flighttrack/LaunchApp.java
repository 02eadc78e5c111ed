package com.sollaza.flighttrack;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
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
        String q = System.getProperty("launch.qualifiers");
        if (q != null && !q.isEmpty()) RuntimeEnvironment.setQualifiers(q);
        Context ctx = RuntimeEnvironment.getApplication();
        String prefs = System.getProperty("launch.prefs");  // key=value,... into the app's settings
        if (prefs != null && !prefs.isEmpty()) {
            android.content.SharedPreferences.Editor editor = android.preference.PreferenceManager.getDefaultSharedPreferences(ctx).edit();
            for (String pair : prefs.split(",")) editor.putString(pair.split("=", 2)[0], pair.split("=", 2)[1]);
            editor.commit();
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        String action = System.getProperty("launch.action"), data = System.getProperty("launch.data");
        if (action != null && !action.isEmpty()) intent = new Intent(action).setPackage(ctx.getPackageName());
        if (data != null && !data.isEmpty()) intent.setData(android.net.Uri.parse(data));
        String name = System.getProperty("launch.activity");
        if (name == null || name.isEmpty()) {
            List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) throw new AssertionError("no activity in the manifest for " + intent);
            name = found.get(0).activityInfo.name;
        }
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent.setClassName(ctx, name)).setup().visible().get();
        // An activity that forwards and finishes (the trip list on tablets) hands the screen to the one it started.
        for (Intent next; activity.isFinishing() && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            name = next.getComponent().getClassName();
            cls = Class.forName(name).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, next).setup().visible().get();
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
        File png = new File(dir, cls.getSimpleName() + ".png");
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream os = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("app=").append(ctx.getClass().getName()).append(" activity=").append(name).append('\n');
        dump(root, 0, sb);
        File txt = new File(dir, cls.getSimpleName() + ".txt");
        Files.write(txt.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println(sb);
        System.out.println("screenshot: " + png.getAbsolutePath() + "\nview tree:  " + txt.getAbsolutePath());
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                String n = v.getResources().getResourceName(v.getId()); // pkg:id/name
                sb.append(' ').append(n.startsWith("android:") ? n : n.substring(n.indexOf(':') + 1));
            } catch (RuntimeException e) {
                sb.append(" id=0x").append(Integer.toHexString(v.getId()));
            }
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        sb.append(" [").append(at[0]).append(',').append(at[1]).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v.getVisibility() != View.VISIBLE) sb.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb);
        }
    }
}
