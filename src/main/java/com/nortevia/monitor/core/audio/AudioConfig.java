/*
 * Supplies mono 16-bit PCM capture settings. The sample rate is not held here; it is read from
 * audio.AudioConfig.samplingRate.
 */
package com.nortevia.monitor.core.audio;

import android.media.AudioFormat;

/**
 * Capture format: mono 16-bit PCM at the app's sampling rate.
 */
public class AudioConfig {
    private final int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    private final int encodingConfig = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * Reads that static rate on each call instead of caching it, so any value assigned there later
     * is what this returns.
     */
    public int getSampleRate() {
        return audio.AudioConfig.samplingRate;
    }

    public int getChannelConfig() {
        return channelConfig;
    }

    public int getEncodingConfig() {
        return encodingConfig;
    }

    @Override
    public String toString() {
        return "AudioConfig{sampleRate=" + getSampleRate() + ", channelConfig=" + channelConfig
                + ", encodingConfig=" + encodingConfig + '}';
    }
}
