/*
 * Global list of AudioBuffer channels. addChannel appends a new buffer and makes the first buffer
 * ever added current, leaving current unchanged after that.
 */
package app.hdw;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;

public final class ChannelRegistry {
    public static AudioBuffer current;
    public static final ArrayList<AudioBuffer> channels = new ArrayList<>();

    public static void addChannel() {
        AudioBuffer buffer = new AudioBuffer();
        channels.add(buffer);
        if (current == null) {
            current = channels.get(0);
        }
        LogUtils.log(Log.DEBUG, "ChannelData", "addChannel");
    }
}
