package app.animation;

/**
 * The low-level correction of the A-weighted levels (0, -0.1 or -0.2 dB), set per block.
 */
public class LevelCorrection {
    public static float offset;
}
