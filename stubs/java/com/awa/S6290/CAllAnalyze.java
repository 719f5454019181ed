// Stand-in for the instrument maker's native analysis library (com.awa.S6290): the sound level
// meter core that SpectrumAnalyzer and MyAllAnalyze feed with 10 ms blocks of PCM samples.
package com.awa.S6290;

import java.util.Arrays;

/**
 * Frequency and time weighting of one sample stream at 48000 Hz, the rate both callers use.
 * <p>
 * Every array has index 0 = Z (unweighted), 1 = C, 2 = A. All results are linear amplitudes in
 * the unit of the input samples (raw 16-bit PCM values as float); the callers take 20*log10 and
 * apply the reference, sensitivity and calibration offsets themselves.
 * <ul>
 * <li>e: Fast (125 ms) time-weighted RMS</li>
 * <li>f: Slow (1 s) time-weighted RMS</li>
 * <li>g: Impulse (35 ms rise, 1.5 s decay) time-weighted RMS</li>
 * <li>h: RMS of the last block, no time weighting</li>
 * <li>b, c, d: highest absolute Z, C and A weighted sample since the last b(), c() or d()</li>
 * </ul>
 * The A and C filters are the IEC 61672 analog weightings, mapped to the digital domain by the
 * bilinear transform with each pole frequency pre-warped, and scaled to 0 dB at 1 kHz.
 */
public class CAllAnalyze {
    private static final double FS = 48000.0;
    // IEC 61672-1 pole frequencies in Hz
    private static final double F1 = 20.598997;
    private static final double F2 = 107.65265;
    private static final double F3 = 737.86223;
    private static final double F4 = 12194.217;
    private static final double TAU_FAST = 0.125;
    private static final double TAU_SLOW = 1.0;
    private static final double TAU_IMPULSE = 0.035;
    private static final double TAU_IMPULSE_DECAY = 1.5;

    public float[] e = new float[3];
    public float[] f = new float[3];
    public float[] g = new float[3];
    public float[] h = new float[3];
    public float b;
    public float c;
    public float d;

    // biquad coefficients {b0, b1, b2, a1, a2}, one row per section
    private final double[][] cSections;
    private final double[][] aSections;
    // biquad state {x1, x2, y1, y2}, one row per section
    private final double[][] cState;
    private final double[][] aState;

    // mean squares behind e, f and g, and the rising stage of the impulse detector
    private final double[] fastMs = new double[3];
    private final double[] slowMs = new double[3];
    private final double[] impulseRise = new double[3];
    private final double[] impulseMs = new double[3];
    private final double kFast = 1.0 - Math.exp(-1.0 / (TAU_FAST * FS));
    private final double kSlow = 1.0 - Math.exp(-1.0 / (TAU_SLOW * FS));
    private final double kImpulse = 1.0 - Math.exp(-1.0 / (TAU_IMPULSE * FS));
    private final double kImpulseDecay = 1.0 - Math.exp(-1.0 / (TAU_IMPULSE_DECAY * FS));

    // weighted samples of the last block for the AC output, weighting chosen by e(int, int)
    private float[] acBlock = new float[0];
    private int acLength;
    private int acWeight = 2;

    public CAllAnalyze() {
        double p1 = pole(F1);
        double p2 = pole(F2);
        double p3 = pole(F3);
        double p4 = pole(F4);
        // C: two zeros at DC, double pole at F1 and F4; the two surplus poles of the analog
        // filter land as zeros at Nyquist.
        cSections = new double[][]{
                section(1.0, 1.0, p1, p1),
                section(-1.0, -1.0, p4, p4)
        };
        // A: as C plus two more zeros at DC and single poles at F2 and F3.
        aSections = new double[][]{
                section(1.0, 1.0, p1, p1),
                section(1.0, 1.0, p2, p3),
                section(-1.0, -1.0, p4, p4)
        };
        normalizeAt1k(cSections);
        normalizeAt1k(aSections);
        cState = new double[cSections.length][4];
        aState = new double[aSections.length][4];
    }

    /**
     * Processes the first n samples: updates e, f, g and h, the peaks b, c, d and the AC output.
     */
    public void f(int n, float[] samples) {
        if (acBlock.length < n) {
            acBlock = new float[n];
        }
        double[] sum = new double[3];
        double[] y = new double[3];
        for (int i = 0; i < n; i++) {
            double x = samples[i];
            y[0] = x;
            y[1] = filter(cSections, cState, x);
            y[2] = filter(aSections, aState, x);
            for (int w = 0; w < 3; w++) {
                double sq = y[w] * y[w];
                sum[w] += sq;
                fastMs[w] += (sq - fastMs[w]) * kFast;
                slowMs[w] += (sq - slowMs[w]) * kSlow;
                impulseRise[w] += (sq - impulseRise[w]) * kImpulse;
                if (impulseRise[w] > impulseMs[w]) {
                    impulseMs[w] = impulseRise[w];
                } else {
                    impulseMs[w] += (impulseRise[w] - impulseMs[w]) * kImpulseDecay;
                }
            }
            float az = (float) Math.abs(y[0]);
            float ac = (float) Math.abs(y[1]);
            float aa = (float) Math.abs(y[2]);
            if (az > b) {
                b = az;
            }
            if (ac > c) {
                c = ac;
            }
            if (aa > d) {
                d = aa;
            }
            acBlock[i] = (float) y[acWeight];
        }
        acLength = n;
        for (int w = 0; w < 3; w++) {
            e[w] = (float) Math.sqrt(fastMs[w]);
            f[w] = (float) Math.sqrt(slowMs[w]);
            g[w] = (float) Math.sqrt(impulseMs[w]);
            h[w] = n > 0 ? (float) Math.sqrt(sum[w] / n) : 0.0f;
        }
    }

    /**
     * Copies up to n weighted samples of the last block (the AC output) into data.
     */
    public void a(float[] data, int n) {
        int count = Math.min(Math.min(n, acLength), data.length);
        System.arraycopy(acBlock, 0, data, 0, count);
    }

    /**
     * Full reset: filter memories, time weightings, block values and peaks.
     */
    public void b() {
        for (double[] s : cState) {
            Arrays.fill(s, 0.0);
        }
        for (double[] s : aState) {
            Arrays.fill(s, 0.0);
        }
        Arrays.fill(fastMs, 0.0);
        Arrays.fill(slowMs, 0.0);
        Arrays.fill(impulseRise, 0.0);
        Arrays.fill(impulseMs, 0.0);
        Arrays.fill(e, 0.0f);
        Arrays.fill(f, 0.0f);
        Arrays.fill(g, 0.0f);
        Arrays.fill(h, 0.0f);
        acLength = 0;
        d();
    }

    /**
     * Initialise; the same as the full reset.
     */
    public void c() {
        b();
    }

    /**
     * Restarts the measurement extremes: clears the peaks b, c and d.
     */
    public void d() {
        b = 0.0f;
        c = 0.0f;
        d = 0.0f;
    }

    /**
     * Chooses the frequency weighting of the AC output read by a(): 0 Z, 1 C, 2 A. The AC output
     * is not time weighted, so ctime has no effect.
     */
    public void e(int weight, int ctime) {
        if (weight >= 0 && weight < 3) {
            acWeight = weight;
        }
    }

    private static double filter(double[][] sections, double[][] state, double x) {
        for (int k = 0; k < sections.length; k++) {
            double[] q = sections[k];
            double[] s = state[k];
            double y = q[0] * x + q[1] * s[0] + q[2] * s[1] - q[3] * s[2] - q[4] * s[3];
            s[1] = s[0];
            s[0] = x;
            s[3] = s[2];
            s[2] = y;
            x = y;
        }
        return x;
    }

    /**
     * Digital pole for an analog real pole at -2*pi*hz, pre-warped so the corner stays at hz.
     */
    private static double pole(double hz) {
        double w = 2.0 * FS * Math.tan(Math.PI * hz / FS);
        return (2.0 * FS - w) / (2.0 * FS + w);
    }

    private static double[] section(double z1, double z2, double p1, double p2) {
        return new double[]{1.0, -(z1 + z2), z1 * z2, -(p1 + p2), p1 * p2};
    }

    private static void normalizeAt1k(double[][] sections) {
        double w = 2.0 * Math.PI * 1000.0 / FS;
        double gain = 1.0;
        for (double[] q : sections) {
            gain *= magnitude(q[0], q[1], q[2], w) / magnitude(1.0, q[3], q[4], w);
        }
        double[] first = sections[0];
        first[0] /= gain;
        first[1] /= gain;
        first[2] /= gain;
    }

    // |c0 + c1*z^-1 + c2*z^-2| at z = e^jw
    private static double magnitude(double c0, double c1, double c2, double w) {
        double re = c0 + c1 * Math.cos(w) + c2 * Math.cos(2.0 * w);
        double im = -c1 * Math.sin(w) - c2 * Math.sin(2.0 * w);
        return Math.hypot(re, im);
    }
}
