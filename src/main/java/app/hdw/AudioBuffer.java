/*
 * Ring buffer of 3,840,000 int samples written by write and drained by read. write moves the
 * shared writePos and adds the written length to every reader's writtenTotal, while read,
 * available and resetReader use only the ReaderState under key "ALL", which callers must put into
 * readers.
 */
package app.hdw;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Ring buffer of samples; each reader keeps its own read position and counters.
 */
public final class AudioBuffer {
    public int count;
    public final int[] samples;
    public final HashMap<String, ReaderState> readers = new HashMap<>();
    public int writePos = 0;

    public AudioBuffer() {
        this.count = 0;
        this.samples = new int[3840000];
    }

    public final void resetReader() {
        ReaderState readerState = this.readers.get("ALL");
        if (readerState != null) {
            readerState.readPos = this.writePos;
            readerState.writtenTotal = 0L;
            readerState.readTotal = 0L;
        }
    }

    public final long available() {
        ReaderState readerState = this.readers.get("ALL");
        if (readerState != null) {
            return readerState.writtenTotal - readerState.readTotal;
        }
        return 0L;
    }

    /**
     * Widens each short to int, wrapping writePos to 0 at capacity while count stops at capacity.
     * For example, writePos 3,839,999 with length 2 stores at the last index and then at index 0,
     * leaving writePos 1.
     */
    public final void write(short[] data, int length) {
        for (int i = 0; i < length; i++) {
            this.samples[this.writePos] = data[i];
            int nextPos = this.writePos + 1;
            this.writePos = nextPos;
            if (nextPos >= 3840000) {
                this.writePos = 0;
            }
            int newCount = this.count + 1;
            this.count = newCount;
            if (newCount >= 3840000) {
                this.count = 3840000;
            }
        }
        Iterator<Map.Entry<String, ReaderState>> it = this.readers.entrySet().iterator();
        while (it.hasNext()) {
            it.next().getValue().writtenTotal += length;
        }
    }

    public final void read(float[] out, int length) {
        // Reads are all or nothing: out stays untouched when fewer than length samples are
        // pending. With no "ALL" reader, available returns 0, so any positive length returns here.
        if (available() < length) {
            return;
        }
        ReaderState readerState = this.readers.get("ALL");
        for (int i = 0; i < length; i++) {
            int[] source = this.samples;
            int pos = readerState.readPos;
            out[i] = (float) source[pos];
            int nextPos = pos + 1;
            readerState.readPos = nextPos;
            readerState.readTotal++;
            if (nextPos >= 3840000) {
                readerState.readPos = 0;
            }
        }
    }
}
