package processing;

import app.hdw.AudioBuffer;
import app.hdw.ChannelRegistry;

/**
 * Takes the recorder's PCM and writes it into the current channel, the buffer the analysis reads.
 */
public class AudioProcessor {
    public static final AudioProcessor instance = new AudioProcessor();

    public void process(short[] data, int length) {
        AudioBuffer buffer = ChannelRegistry.current;
        if (buffer != null) {
            buffer.write(data, length);
        }
    }
}
