package com.nortevia.monitor.core.audio;

import org.robolectric.shadows.ShadowAudioRecord;

import app.hdw.ChannelRegistry;
import app.hdw.ReaderState;

/** A sine at 48 kHz as the microphone hears it; a blocking read takes as long as its samples last. */
public final class Tone implements ShadowAudioRecord.AudioRecordSource {
    /** Peak amplitude of a sine that reads 94 dB at the default sensitivity (-28.0). */
    public static final double DB94 = 669.8;

    volatile double hz;
    volatile double amplitude;
    private long n;

    public Tone(double hz, double amplitude) {
        this.hz = hz;
        this.amplitude = amplitude;
    }

    short[] next(int count) {
        short[] out = new short[count];
        for (int i = 0; i < count; i++, n++) {
            out[i] = (short) Math.round(amplitude * Math.sin(2 * Math.PI * hz * n / 48000.0));
        }
        return out;
    }

    @Override
    public int readInShortArray(short[] data, int offset, int size, boolean isBlocking) {
        System.arraycopy(next(size), 0, data, offset, size);
        if (isBlocking) {
            try {
                Thread.sleep(size * 1000L / 48000);
            } catch (InterruptedException ignored) {
            }
        }
        return size;
    }

    /** The channel the analysis reads, set up as login does. */
    public static void openChannel() {
        if (ChannelRegistry.current == null) {
            ChannelRegistry.addChannel();
            ChannelRegistry.current.readers.put("ALL", new ReaderState());
        }
    }

    /** Waits until the analysis has read every whole block written so far. */
    static void drained() throws InterruptedException {
        for (int i = 0; i < 500 && ChannelRegistry.current.available() >= 480; i++) {
            Thread.sleep(10);
        }
        Thread.sleep(20);
    }
}
