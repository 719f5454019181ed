package audio;

/**
 * The sampling rate stored under "samplingRate"/"rate", set by BaseApplication at start.
 */
public final class AudioConfig {
    public static int samplingRate = 48000;
}
