// Stand-in for the fishwjy VideoCompressor's VideoCompressTask: execute(source, destination) re-encodes the
// video to H.264 with Debian's /usr/bin/ffmpeg in the background and reports start, progress and the result
// to the listener.
package com.vincent.videocompressor;

import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.ffmpeg.FFmpegProcess;

public class VideoCompressTask extends AsyncTask<String, Float, Boolean> {

    private static final int COMPRESS_QUALITY_HIGH = 1;
    private static final int COMPRESS_QUALITY_MEDIUM = 2;
    private static final int COMPRESS_QUALITY_LOW = 3;

    private final VideoCompressListener listener;
    private final int quality;

    public VideoCompressTask(VideoCompressListener listener, int quality) {
        this.listener = listener;
        this.quality = quality;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.onStart();
        }
    }

    /** paths[0] is the source video, paths[1] the compressed file to write. */
    @Override
    protected Boolean doInBackground(String... paths) {
        // High keeps the picture, medium lowers the quality, low also halves the width and height.
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-i", paths[0]));
        if (quality == COMPRESS_QUALITY_LOW) {
            command.addAll(Arrays.asList("-vf", "scale=trunc(iw/4)*2:trunc(ih/4)*2"));
        }
        command.addAll(Arrays.asList("-vcodec", "libx264", "-crf", quality == COMPRESS_QUALITY_HIGH ? "23" : "28",
                "-preset", "superfast", paths[1]));
        try {
            FFmpegProcess process = new FFmpegProcess(command.toArray(new String[0]));
            return process.run((percent, timeUs) -> publishProgress((float) percent)) == 0;
        } catch (IOException | InterruptedException e) {
            return false;
        }
    }

    @Override
    protected void onProgressUpdate(Float... percent) {
        if (listener != null) {
            listener.onProgress(percent[0]);
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if (listener == null) {
            return;
        }
        if (success) {
            listener.onSuccess();
        } else {
            listener.onFail();
        }
    }
}
