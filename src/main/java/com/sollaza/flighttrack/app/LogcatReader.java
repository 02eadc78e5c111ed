/*
 * Collects recent log output for the about screen by running logcat into a temporary cache file
 * for two seconds, reading the file back as one string and deleting it.
 */
package com.sollaza.flighttrack.app;

import com.sollaza.android.Download;
import com.sollaza.android.Log;

import java.io.File;
import java.util.Scanner;

final class LogcatReader implements Download {

    final AboutActivity activity;

    LogcatReader(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object doDownload() {
        return this.readLogcat();
    }

    private String readLogcat() {
        String logcat;

        try {
            // Run our logcat utility (and force it to die after two seconds)
            File dir = this.activity.getCacheDir();
            dir.mkdirs();
            File file = File.createTempFile("debuglog", "txt", dir);

            Process process = Runtime.getRuntime().exec(new String[]{
                    "logcat", "-f", file.getAbsolutePath(), "-v", "time",
            });
            Thread.sleep(2000);
            process.destroy();

            Scanner scanner = new Scanner(file);
            try {
                // The start-of-input delimiter makes next() return the whole file as one token.
                scanner.useDelimiter("\\A");
                logcat = scanner.next();
            }
            finally {
                scanner.close();
            }
            file.delete();
        }
        catch (Exception e) {
            Log.d("unable to get logcat", e);
            // Any failure, including an interrupted sleep or an empty log file, which makes next()
            // throw, yields a message string, so the result is never null.
            logcat = "Failed to collect logcat data: " + e;
        }

        return logcat;
    }

}
