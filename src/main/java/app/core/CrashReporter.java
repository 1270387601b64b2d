/*
 * Handles uncaught exceptions by saving a crash report and then restarting the app.
 * uncaughtException calls writeCrashReport, which writes a plain-text report under crash_logs and
 * then calls reportCrashEvent. reportCrashEvent sends the crash to AnalyticsTracker and saves a
 * JSON event under health_events. uncaughtException then calls recordCrashTimestamp, which adds
 * the current time to a comma-separated list in the crash_recovery preferences. Both folders are
 * trimmed to a fixed file count after each write, and the static appContext decides whether any of
 * this runs.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Process;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public static final CrashReporter INSTANCE = new CrashReporter();
    /**
     * Only used when appContext is null; the normal path ends by killing the process without
     * calling it.
     */
    public static Thread.UncaughtExceptionHandler previousHandler;
    /**
     * Must be non-null for any report to be written; uncaughtException reads it once on entry.
     */
    public static Context appContext;

    /**
     * Parses the stored list, dropping blank and non-numeric entries, then adds the current time,
     * prunes, and writes the list back comma-joined. For example, stored "100,abc,,200" parses to
     * [100, 200] before the new time is added.
     */
    public static void recordCrashTimestamp(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("crash_recovery", 0);
        String stored = prefs.getString("crash_timestamps", "");
        List<Long> timestamps;
        String str = stored;
        // Reached only if getString returns null despite the empty default; an empty stored string
        // goes through the split branch instead and yields an empty list, because blank parts are
        // skipped.
        if (str == null) {
            timestamps = new ArrayList();
        } else {
            List<String> parts = new ArrayList<>();
            for (Object obj : StringUtils2.split(str, new String[]{","}, 0, 6)) {
                String part = (String) obj;
                if (!StringUtils2.isBlank(part)) {
                    parts.add(part);
                }
            }
            List parsed = new ArrayList();
            for (String ts : parts) {
                Long value = NumberParser.toLongOrNull(10, ts);
                if (value != null) {
                    parsed.add(value);
                }
            }
            timestamps = new ArrayList(parsed);
        }
        timestamps.add(System.currentTimeMillis());
        long cutoff = System.currentTimeMillis() - 300000;
        // Prune timestamps relative to the five-minute cutoff
        CollectionsKt.removeAll(timestamps, (Function1) new TextFieldDrawLambda(cutoff, (byte) 2));
        prefs.edit().putString("crash_timestamps", CollectionUtils.joinToString(timestamps, ",", null, null, null, 62)).apply();
    }

    /**
     * Builds a header from thread, device and build info, then adds the full trace and up to five
     * causes. It writes the result to crash_<millis>.txt, forwards the crash to reportCrashEvent
     * as fatal_crash, and trims the folder. An IOException from the write propagates before
     * reportCrashEvent runs.
     */
    public static void writeCrashReport(Context context, Thread thread, Throwable throwable) throws IOException {
        File crashDir = new File(context.getFilesDir(), "crash_logs");
        crashDir.mkdirs();
        String dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        StringWriter sw = new StringWriter();
        throwable.printStackTrace(new PrintWriter(sw));
        String stackTrace = sw.toString();
        StringBuilder sb = new StringBuilder("=== NOVAGUARD Crash Report ===\n");
        sb.append("Time: " + dateStr);
        sb.append('\n');
        sb.append("Thread: " + thread.getName());
        sb.append('\n');
        sb.append("Device: " + Build.MANUFACTURER + " " + Build.MODEL);
        sb.append('\n');
        sb.append("Android: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")");
        sb.append("\nApp Version: 1.0.101 (101)\n\n");
        sb.append("Exception: " + throwable.getClass().getSimpleName() + ": " + throwable.getMessage());
        sb.append("\n\nStack Trace:\n");
        sb.append(stackTrace);
        sb.append("\n\n");
        Throwable cause = throwable.getCause();
        int depth = 0;
        // The depth counter caps the cause chain at five entries, so a cyclic or very deep chain
        // cannot loop forever.
        while (cause != null && depth < 5) {
            sb.append("Caused by: " + cause.getClass().getSimpleName() + ": " + cause.getMessage());
            sb.append('\n');
            StringWriter causeSw = new StringWriter();
            cause.printStackTrace(new PrintWriter(causeSw));
            sb.append(causeSw.toString());
            sb.append('\n');
            cause = cause.getCause();
            depth++;
        }
        String reportContent = sb.toString();
        String filename = "crash_" + System.currentTimeMillis() + ".txt";
        File outFile = new File(crashDir, filename);
        FileUtils.writeText(outFile, reportContent);
        reportCrashEvent(context, thread, throwable, "fatal_crash");
        // listFiles returns null when the folder cannot be read, and then no trimming happens.
        File[] files = crashDir.listFiles();
        if (files != null) {
            List<File> sorted = ArrayUtils.sortedWith(files, new SortComparator((byte) 10));
            // Keeps the first 50 files in the comparator's order and deletes the rest; with 53
            // files, three are removed.
            if (sorted.size() > 50) {
                List<File> toDelete = CollectionUtils.drop(sorted, 50);
                Iterator<File> iterator = toDelete.iterator();
                while (iterator.hasNext()) {
                    File f = iterator.next();
                    f.delete();
                }
            }
        }
    }

    /**
     * Each of the two steps has its own try block, so an analytics failure does not stop the JSON
     * file from being written, and neither failure reaches the caller.
     */
    public static void reportCrashEvent(Context context, Thread thread, Throwable throwable, String signalType) {
        try {
            StackTraceElement[] stack = throwable.getStackTrace();
            String truncatedTrace = ArrayUtils.joinToString(stack, "\n", null, new SwitchFunction1((byte) 4), 30);
            // non_fatal goes to trackError; any other signal type goes to trackCrash, and an empty
            // signal type sends an empty class name.
            if (!signalType.equals("non_fatal")) {
                AnalyticsTracker.trackCrash(signalType, signalType.equals("") ? "" : throwable.getClass().getName(), truncatedTrace, thread.getName());
            } else {
                AnalyticsTracker.instance.trackError(throwable.getClass().getName(), truncatedTrace);
            }
        } catch (Throwable th) {
        }
        try {
            File eventDir = new File(context.getFilesDir(), "health_events");
            eventDir.mkdirs();
            StringWriter sw = new StringWriter();
            throwable.printStackTrace(new PrintWriter(sw));
            String fullTrace = sw.toString();
            JSONObject json = new JSONObject();
            json.put("appVersionCode", 101);
            json.put("platform", "android");
            json.put("osVersion", "Android " + Build.VERSION.RELEASE);
            json.put("deviceModel", StringUtils2.trim(Build.MANUFACTURER + " " + Build.MODEL).toString());
            json.put("signalType", signalType);
            json.put("crashType", throwable.getClass().getName());
            String msg = throwable.getMessage();
            json.put("crashMessage", msg != null ? msg : "");
            // The stored trace is passed through take with a limit of 8000.
            json.put("stackTrace", StringUtils2.take(8000, fullTrace));
            json.put("threadName", thread.getName());
            json.put("occurredAt", System.currentTimeMillis());
            long now = System.currentTimeMillis();
            File outFile = new File(eventDir, "crash_" + now + ".json");
            String jsonStr = json.toString();
            FileUtils.writeText(outFile, jsonStr);
            File[] files = eventDir.listFiles();
            if (files != null) {
                List<File> sorted = ArrayUtils.sortedWith(files, new SortComparator((byte) 11));
                // Same retention rule as the text reports, with a cap of 100 JSON files.
                if (sorted.size() > 100) {
                    List<File> toDelete = CollectionUtils.drop(sorted, 100);
                    Iterator<File> iterator = toDelete.iterator();
                    while (iterator.hasNext()) {
                        File f = iterator.next();
                        f.delete();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Without a context nothing can be written, so control passes to the previous handler, if
        // there is one, and this method returns without killing the process.
        Context context = appContext;
        if (context == null) {
            Thread.UncaughtExceptionHandler handler = previousHandler;
            if (handler != null) {
                handler.uncaughtException(thread, throwable);
            }
            return;
        }
        // The report, the timestamp and the relaunch run in this order inside one try block. If
        // writing the report throws, no timestamp is recorded and no relaunch is scheduled, but
        // the process is still killed below.
        try {
            writeCrashReport(context, thread, throwable);
            recordCrashTimestamp(context);
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                intent.addFlags(268468224);
                // Schedule a relaunch of the app one second from now
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 1140850688);
                AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
                alarmManager.set(1, System.currentTimeMillis() + 1000, pendingIntent);
            }
        } catch (Exception e) {
        }
        // Reached on every path once appContext is set, so the previous handler never receives
        // this exception.
        Process.killProcess(Process.myPid());
        System.exit(1);
    }
}
