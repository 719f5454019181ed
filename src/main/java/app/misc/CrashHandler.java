/*
 * Records an uncaught exception to a text file on external storage and then finishes every
 * activity. The constructor installs the handler as the process-wide default, so creating one is
 * all the setup needed. uncaughtException hands the throwable to saveCrashLog, which writes app
 * and device details and then the cause chain, using stackTraceLines to pull the frame lines out
 * of each throwable's printed trace.
 */
package app.misc;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public static final String TAG = CrashHandler.class.getSimpleName();
    public static CrashHandler instance = null;

    public Context context;

    public CrashHandler(Context context) {
        Thread.setDefaultUncaughtExceptionHandler(this);
        // The application context is kept, so the handler holds no reference tied to a single
        // activity.
        this.context = context.getApplicationContext();
    }

    // Returns the "at ..." lines of the first stack trace block of the throwable.
    public static ArrayList stackTraceLines(Throwable th) {
        StringWriter stringWriter = new StringWriter();
        th.printStackTrace(new PrintWriter(stringWriter, true));
        String trace = stringWriter.toString();
        // StringTokenizer treats each character of the separator as a delimiter and drops empty
        // tokens, so blank lines never reach the loop.
        StringTokenizer stringTokenizer = new StringTokenizer(trace, LINE_SEPARATOR);
        ArrayList arrayList = new ArrayList();
        boolean inTrace = false;
        while (stringTokenizer.hasMoreTokens()) {
            String nextToken = stringTokenizer.nextToken();
            int index = nextToken.indexOf("at");
            // A line counts as a frame when only whitespace precedes its first "at", as in a
            // tab-indented "at Foo.bar(Foo.java:10)". The first non-frame line after the frames,
            // such as "Caused by:" or "... 3 more", ends the scan.
            if (index != -1 && nextToken.substring(0, index).trim().isEmpty()) {
                inTrace = true;
                arrayList.add(nextToken);
            } else if (inTrace) {
                break;
            }
        }
        return arrayList;
    }

    public final void saveCrashLog(Throwable th) {
        try {
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 1);
            String versionName = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
            int sdkInt = Build.VERSION.SDK_INT;
            String release = Build.VERSION.RELEASE;
            String model = Build.MODEL;
            String manufacturer = Build.MANUFACTURER;
            // Names are unique only to the second, so a second crash in the same second overwrites
            // that file, because FileOutputStream truncates it.
            String time = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
            File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/crash", "awa");
            dir.mkdirs();
            File file = new File(dir.getAbsolutePath(), "exception-" + time + ".txt");
            if (!file.exists()) {
                file.createNewFile();
            }
            // The header pairs labels with the model, manufacturer, SDK level, version name and
            // version code. Its leading newline is removed by the trim further down.
            StringBuilder header = new StringBuilder().append("\nMobile\u578b\u53f7\uff1a").append(model)
                    .append("\nMobileName\uff1a").append(manufacturer).append("\nSDK\u7248\u672c\uff1a").append(sdkInt)
                    .append("\n\u7248\u672c\u540d\u79f0\uff1a").append(versionName).append("\n\u7248\u672c\u53f7\uff1a")
                    .append(versionCode).append("\n\u5f02\u5e38\u4fe1\u606f\uff1a");
            // Collect the cause chain, stopping at a cycle.
            ArrayList causes = new ArrayList();
            // contains compares with equals, so a throwable that reappears in its own chain ends
            // the walk. The list runs from th outward to its deepest cause. th must be non-null,
            // because an empty list makes causes.get(lastIndex) fail at index -1.
            for (; th != null && !causes.contains(th); th = th.getCause()) {
                causes.add(th);
            }
            int size = causes.size();
            ArrayList lines = new ArrayList();
            int lastIndex = size - 1;
            // The deepest cause's frames are read first. Each pass trims the current frames and
            // then moves on to the next outer throwable's frames.
            ArrayList frames = stackTraceLines((Throwable) causes.get(lastIndex));
            // Output runs from the deepest cause out to th. The deepest cause is written plain and
            // each outer throwable gets the " Caused by: " prefix, so a two-level chain prints the
            // cause and its frames, then " Caused by: " with th and th's frames.
            while (--size >= 0) {
                ArrayList nextFrames;
                if (size != 0) {
                    nextFrames = stackTraceLines((Throwable) causes.get(size - 1));
                    // Drop trailing frames that the wrapping throwable shares.
                    int causeIndex = frames.size() - 1;
                    // Both lists are walked from the end in step, up to the first pair that differs.
                    // For example, cause frames [a,b,m] against wrapper frames [x,m] drop m and leave
                    // [a,b].
                    int wrapperIndex = nextFrames.size();
                    while (true) {
                        wrapperIndex--;
                        if (causeIndex < 0 || wrapperIndex < 0) {
                            break;
                        }
                        if (frames.get(causeIndex).equals(nextFrames.get(wrapperIndex))) {
                            frames.remove(causeIndex);
                        } else {
                            break;
                        }
                        causeIndex--;
                    }
                } else {
                    // The outermost throwable has no wrapper, so its frames stay whole.
                    nextFrames = frames;
                }
                if (size == lastIndex) {
                    lines.add(causes.get(size).toString());
                } else {
                    lines.add(new StringBuilder(" Caused by: ")
                            .append(causes.get(size).toString()).toString());
                }
                lines.addAll(frames);
                frames = nextFrames;
            }
            StringBuilder body = new StringBuilder();
            for (String line : (ArrayList<String>) lines) {
                body.append(line);
                body.append(LINE_SEPARATOR);
            }
            // The bytes use the platform default charset.
            byte[] bytes = header.append(body.toString()).toString().trim().getBytes();
            try (FileOutputStream stream = new FileOutputStream(file)) {
                stream.write(bytes, 0, bytes.length);
                stream.flush();
            }
            try {
                Thread.sleep(1000L);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.log(Log.ERROR, TAG, e.toString());
            }
            ActivityUtils.finishAllActivities();
        } catch (Throwable t) {
            // Any failure, checked or not, reaches uncaughtException as the original throwable.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        try {
            // Only Exception is caught, so an Error thrown by saveCrashLog leaves this method.
            saveCrashLog(th);
            th.getLocalizedMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the given throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
