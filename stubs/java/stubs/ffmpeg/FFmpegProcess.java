// Helper shared by the RxFFmpeg and video compressor stand-ins (not a library class): runs Debian's
// /usr/bin/ffmpeg with a command line in RxFFmpeg's form ("ffmpeg", "-y", ...) and reports progress, parsed
// from ffmpeg's "Duration:" and "time=" output on stderr.
package stubs.ffmpeg;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegProcess {

    public static final String FFMPEG = "/usr/bin/ffmpeg";

    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final int ERROR_LINES = 3;

    public interface ProgressListener {
        /** percent is 0-100 of the input's duration, timeUs the media time written so far. */
        void onProgress(int percent, long timeUs);
    }

    private final String[] command;
    private final ArrayDeque<String> lastLines = new ArrayDeque<>();
    private Process process;
    private boolean cancelled;

    /** command[0] names the program ("ffmpeg"); the rest are its arguments. */
    public FFmpegProcess(String[] command) {
        this.command = command;
    }

    /** Starts ffmpeg, reports progress until it ends and returns its exit code. */
    public int run(ProgressListener listener) throws IOException, InterruptedException {
        List<String> args = new ArrayList<>();
        args.add(FFMPEG);
        args.add("-nostdin");
        args.addAll(Arrays.asList(command).subList(1, command.length));
        synchronized (this) {
            if (cancelled) {
                return 255;
            }
            process = new ProcessBuilder(args).redirectErrorStream(true).start();
        }
        long durationUs = 0;
        // ffmpeg writes its log and progress to stderr, merged here into the process's output.
        Reader err = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8);
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = readChar(err)) != -1) {
            if (c != '\r' && c != '\n') {
                line.append((char) c);
                continue;
            }
            if (line.length() == 0) {
                continue;
            }
            String text = line.toString();
            line.setLength(0);
            remember(text);
            Matcher m = DURATION.matcher(text);
            if (durationUs == 0 && m.find()) {
                durationUs = toMicros(m);
            }
            m = TIME.matcher(text);
            if (m.find() && listener != null) {
                long timeUs = toMicros(m);
                int percent = durationUs > 0 ? (int) Math.min(100, timeUs * 100 / durationUs) : 0;
                listener.onProgress(percent, timeUs);
            }
        }
        if (line.length() > 0) {
            remember(line.toString());
        }
        return process.waitFor();
    }

    /** Stops ffmpeg, or keeps it from starting. */
    public synchronized void cancel() {
        cancelled = true;
        if (process != null) {
            process.destroy();
        }
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    /** The last lines ffmpeg wrote, which name the reason of a failure. */
    public String getErrorText() {
        return String.join("\n", lastLines);
    }

    /** Reads one character; after cancel() the closed stream counts as its end. */
    private int readChar(Reader reader) throws IOException {
        try {
            return reader.read();
        } catch (IOException e) {
            if (isCancelled()) {
                return -1;
            }
            throw e;
        }
    }

    private void remember(String text) {
        if (lastLines.size() == ERROR_LINES) {
            lastLines.removeFirst();
        }
        lastLines.addLast(text);
    }

    private static long toMicros(Matcher m) {
        double seconds = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                + Double.parseDouble(m.group(3));
        return (long) (seconds * 1_000_000);
    }
}
