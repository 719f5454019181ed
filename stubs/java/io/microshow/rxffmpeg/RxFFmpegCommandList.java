// Stand-in for RxFFmpeg's io.microshow.rxffmpeg.RxFFmpegCommandList: builds an ffmpeg command line, which
// starts with "ffmpeg -y" (overwrite the output).
package io.microshow.rxffmpeg;

import java.util.ArrayList;
import java.util.List;

public class RxFFmpegCommandList {

    private final List<String> args = new ArrayList<>();

    public RxFFmpegCommandList() {
        args.add("ffmpeg");
        args.add("-y");
    }

    public RxFFmpegCommandList append(String arg) {
        args.add(arg);
        return this;
    }

    public String[] build() {
        return args.toArray(new String[0]);
    }
}
