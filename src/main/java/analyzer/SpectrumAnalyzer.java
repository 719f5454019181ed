/*
 * Turns each block of audio samples into a 59-slot float array of decibel readings. process()
 * gives the samples to a CAllAnalyze and converts its outputs into nine levels in three groups of
 * three. It folds these into peak holds, per-window RMS levels and, while logging is true,
 * long-run extremes, averages, exposure and Leq values, then writes all of them into spectrum and
 * copies slots 50 to 58 into five BandBuffers. reset() or resetAll() set the -1000/1000 sentinels
 * that extreme tracking relies on, and both switch logging off. Each call also writes the shared
 * static LevelCorrection.offset.
 */
package analyzer;

import android.util.Log;

import app.animation.LevelCorrection;

import com.awa.S6290.CAllAnalyze;
import com.blankj.utilcode.util.LogUtils;

public final class SpectrumAnalyzer {
    /**
     * Fixed slot layout: 0-2 logged peaks, 3-11 peak holds, 12-14 window RMS, 15-20, 30-35 and
     * 39-44 max/min extremes, 21-23 averages, 24-26 exposure, 27-29 normalised Leq, 36-38
     * time-summed levels, 50-58 the current nine levels.
     */
    public final float[] spectrum = new float[59];
    public CAllAnalyze analyzer;
    /**
     * Added with gainOffset to every dB value; at -81.49 with gain 0, an analyzer value of 1 reads
     * (0 + 4.69897) × 20 − 81.49 ≈ 12.49 dB.
     */
    public float refOffset;
    /**
     * User gain in dB, added alongside refOffset to every level; starts at 0.
     */
    public float gainOffset;
    /**
     * All five buffers get the same treatment on each call: they are advanced by sampleCount and
     * then given a copy of slots 50 to 58.
     */
    public BandBuffer bandBufA = new BandBuffer();
    public BandBuffer bandBufB = new BandBuffer();
    public BandBuffer bandBufC = new BandBuffer();
    public BandBuffer bandBufD = new BandBuffer();
    public BandBuffer bandBufE = new BandBuffer();
    /**
     * Short-term maxima of the nine levels, cleared every half window in process() and by
     * startCalibration(); they start at 0, so they stay 0 while every level is negative.
     */
    public float peakHold0 = 0.0f;
    public float peakHold1 = 0.0f;
    public float peakHold2 = 0.0f;
    public float peakHold3 = 0.0f;
    public float peakHold4 = 0.0f;
    public float peakHold5 = 0.0f;
    public float peakHold6 = 0.0f;
    public float peakHold7 = 0.0f;
    public float peakHold8 = 0.0f;
    /**
     * Maxima of the nine levels, cleared only when resetPending is true at the start of a
     * process() call.
     */
    public float slowPeak0 = 0.0f;
    public float slowPeak1 = 0.0f;
    public float slowPeak2 = 0.0f;
    public float slowPeak3 = 0.0f;
    public float slowPeak4 = 0.0f;
    public float slowPeak5 = 0.0f;
    public float slowPeak6 = 0.0f;
    public float slowPeak7 = 0.0f;
    public float slowPeak8 = 0.0f;
    /**
     * Running maxima of the values read from d, c and b, updated only while logging.
     */
    public float peakHighA;
    public float peakHighB;
    public float peakHighC;
    /**
     * Per-level extremes, updated only while logging; reset() and resetAll() set maxima to -1000
     * and minima to 1000, and until then they hold Java's default 0.
     */
    public float maxLevel0;
    public float maxLevel1;
    public float maxLevel2;
    public float minLevel0;
    public float minLevel1;
    public float minLevel2;
    public float maxLevel3;
    public float maxLevel4;
    public float maxLevel5;
    public float minLevel3;
    public float minLevel4;
    public float minLevel5;
    public float maxLevel6;
    public float maxLevel7;
    public float maxLevel8;
    public float minLevel6;
    public float minLevel7;
    public float minLevel8;
    /**
     * Squares of h[2], h[1] and h[0], summed over the calls of the current window and cleared when
     * the window closes.
     */
    public float sumSquares0;
    public float sumSquares1;
    public float sumSquares2;
    /**
     * Per-window RMS levels in dB, kept between windows and republished on every call.
     */
    public float rmsDb0;
    public float rmsDb1;
    public float rmsDb2;
    /**
     * Window sums totalled over the whole logging run and divided by avgCount to give avgDb.
     */
    public float accumSquares0;
    public float accumSquares1;
    public float accumSquares2;
    public float avgDb0;
    public float avgDb1;
    public float avgDb2;
    /**
     * Exposure in pressure squared times hours, derived from avgDb and elapsedSeconds.
     */
    public float power0;
    public float power1;
    public float power2;
    /**
     * avgDb normalised to 28800 seconds.
     */
    public float leqDb0;
    public float leqDb1;
    public float leqDb2;
    /**
     * avgDb plus 10·log10(elapsedSeconds).
     */
    public float slowDb0;
    public float slowDb1;
    public float slowDb2;
    /**
     * Total block count over all logged windows, the divisor for accumSquares.
     */
    public int avgCount;
    /**
     * Advances by 1 per completed window while logging; the formulas below treat it as seconds.
     */
    public float elapsedSeconds;
    /**
     * Gates extreme tracking and the long-run averages; reset() and resetAll() set it false.
     */
    public boolean logging;
    /**
     * frameCounter drives the half-window clear of the peak holds; sampleCounter and blockCounter
     * close the RMS window.
     */
    public int frameCounter;
    public int sampleCounter;
    public int blockCounter;
    public int blockTotal = 0;
    /**
     * When true, the next process() call clears slowPeak0..8 and sets this flag back to false.
     */
    public boolean resetPending = false;

    /**
     * The extreme fields stay at 0 here instead of their sentinels; reset() or resetAll() puts the
     * sentinels in place.
     */
    public SpectrumAnalyzer() {
        LogUtils.log(Log.DEBUG, "MyAllAnalyze", "jni:  3333");
        this.analyzer = new CAllAnalyze();
        this.refOffset = -81.49f;
        this.gainOffset = 0.0f;
    }

    /**
     * Lets a level be replaced by 0, for example when the analyzer reports 0 and log10 gives
     * negative infinity.
     */
    public static boolean isNotFinite(float value) {
        return Float.isNaN(value) || value == Float.NEGATIVE_INFINITY || value == Float.POSITIVE_INFINITY;
    }

    /**
     * With windowSize 4096 and 1024 samples per call, the peak holds clear every second call and
     * the RMS window closes every fourth call.
     */
    public final void process(float[] samples, int sampleCount, int windowSize) {
        // Every level and band value read below comes from the analyzer's fields after this call.
        this.analyzer.f(sampleCount, samples);
        // Raw 20·log10 of e[2], with no reference or offset, picks the correction: e[2] = 100
        // gives 40 dB and an offset of -0.2; a NaN fails both tests and gives 0.
        float inputLevel = (float)Math.log10(this.analyzer.e[2]) * 20.0F;
        if (inputLevel >= 44.0F && inputLevel < 46.0F) {
            LevelCorrection.offset = -0.1F;
        } else if (inputLevel < 44.0F) {
            LevelCorrection.offset = -0.2F;
        } else {
            LevelCorrection.offset = 0.0F;
        }

        // The slow peaks are cleared before this call's levels are folded in, so they restart from
        // this block.
        if (this.resetPending) {
            this.resetPending = false;
            this.slowPeak0 = 0.0F;
            this.slowPeak1 = 0.0F;
            this.slowPeak2 = 0.0F;
            this.slowPeak3 = 0.0F;
            this.slowPeak4 = 0.0F;
            this.slowPeak5 = 0.0F;
            this.slowPeak6 = 0.0F;
            this.slowPeak7 = 0.0F;
            this.slowPeak8 = 0.0F;
        }

        // Channel index 2 additionally gets the level-dependent correction.
        float level0 = ((float)Math.log10(this.analyzer.e[2]) - -4.69897F) * 20.0F + (LevelCorrection.offset + this.gainOffset + this.refOffset);
        // Subtracting -4.69897, which is log10(2e-5), makes each level 20·log10(x / 2e-5): x =
        // 2e-5 gives 0 before offsets, and each tenfold rise in x adds 20 dB.
        float level1 = ((float)Math.log10(this.analyzer.e[1]) - -4.69897F) * 20.0F + (this.gainOffset + this.refOffset);
        float level2 = ((float)Math.log10(this.analyzer.e[0]) - -4.69897F) * 20.0F + (this.gainOffset + this.refOffset);
        // Levels 3-5 come from f and levels 6-8 from g, in the same reversed index order 2, 1, 0.
        float level3 = ((float)Math.log10(this.analyzer.f[2]) - -4.69897F) * 20.0F + (LevelCorrection.offset + this.gainOffset + this.refOffset);
        float level4 = ((float)Math.log10(this.analyzer.f[1]) - -4.69897F) * 20.0F + (this.gainOffset + this.refOffset);
        float level5 = ((float)Math.log10(this.analyzer.f[0]) - -4.69897F) * 20.0F + (this.gainOffset + this.refOffset);
        float level6 = ((float)Math.log10(this.analyzer.g[2]) - -4.69897F) * 20.0F + (LevelCorrection.offset + this.gainOffset + this.refOffset);
        float level7 = ((float)Math.log10(this.analyzer.g[1]) - -4.69897F) * 20.0F + (this.gainOffset + this.refOffset);
        float level8 = ((float)Math.log10(this.analyzer.g[0]) - -4.69897F) * 20.0F + (this.gainOffset + this.refOffset);
        // A non-finite level becomes 0 dB before it reaches the holds, extremes and spectrum.
        if (isNotFinite(level0)) {
            level0 = 0.0F;
        }

        if (isNotFinite(level1)) {
            level1 = 0.0F;
        }

        if (isNotFinite(level2)) {
            level2 = 0.0F;
        }

        if (isNotFinite(level3)) {
            level3 = 0.0F;
        }

        if (isNotFinite(level4)) {
            level4 = 0.0F;
        }

        if (isNotFinite(level5)) {
            level5 = 0.0F;
        }

        if (isNotFinite(level6)) {
            level6 = 0.0F;
        }

        if (isNotFinite(level7)) {
            level7 = 0.0F;
        }

        if (isNotFinite(level8)) {
            level8 = 0.0F;
        }

        if (this.logging) {
            // Logged peaks use the same scale as the levels but without LevelCorrection.offset.
            float peakA = ((float)Math.log10(this.analyzer.d) - -4.69897F) * 20.0F + (this.gainOffset + this.refOffset);
            float peakB = ((float)Math.log10(this.analyzer.c) - -4.69897F) * 20.0F + (this.gainOffset + this.refOffset);
            float peakC = ((float)Math.log10(this.analyzer.b) - -4.69897F) * 20.0F + (this.gainOffset + this.refOffset);
            // After a reset these start at 0, so they only move once a peak goes above 0 dB.
            if (peakA > this.peakHighA) {
                this.peakHighA = peakA;
            }

            if (peakB > peakHighB) {
                peakHighB = peakB;
            }

            if (peakC > peakHighC) {
                peakHighC = peakC;
            }

            // Extremes compare against the sanitised levels, so a non-finite reading counts as 0
            // dB.
            if (this.maxLevel0 < level0) {
                this.maxLevel0 = level0;
            }

            if (this.maxLevel1 < level1) {
                this.maxLevel1 = level1;
            }

            if (this.maxLevel2 < level2) {
                this.maxLevel2 = level2;
            }

            if (this.minLevel0 > level0) {
                this.minLevel0 = level0;
            }

            if (this.minLevel1 > level1) {
                this.minLevel1 = level1;
            }

            if (this.minLevel2 > level2) {
                this.minLevel2 = level2;
            }

            if (this.maxLevel3 < level3) {
                this.maxLevel3 = level3;
            }

            if (this.maxLevel4 < level4) {
                this.maxLevel4 = level4;
            }

            if (this.maxLevel5 < level5) {
                this.maxLevel5 = level5;
            }

            if (this.minLevel3 > level3) {
                this.minLevel3 = level3;
            }

            if (this.minLevel4 > level4) {
                this.minLevel4 = level4;
            }

            if (this.minLevel5 > level5) {
                this.minLevel5 = level5;
            }

            if (this.maxLevel6 < level6) {
                this.maxLevel6 = level6;
            }

            if (this.maxLevel7 < level7) {
                this.maxLevel7 = level7;
            }

            if (this.maxLevel8 < level8) {
                this.maxLevel8 = level8;
            }

            if (minLevel6 > level6) {
                minLevel6 = level6;
            }

            if (minLevel7 > level7) {
                minLevel7 = level7;
            }

            if (minLevel8 > level8) {
                minLevel8 = level8;
            }
        }

        // frameCounter and sampleCounter count samples, while blockCounter counts calls;
        // blockCounter is incremented before use, so the divisor below is at least 1.
        this.frameCounter += sampleCount;
        int samplesInWindow = this.sampleCounter += sampleCount;
        int blocks = ++this.blockCounter;
        float[] bands = this.analyzer.h;
        // h[2] pairs with rmsDb0, following the reversed order used for the levels.
        this.sumSquares0 += bands[2] * bands[2];
        this.sumSquares1 += bands[1] * bands[1];
        this.sumSquares2 += bands[0] * bands[0];
        // Example: four calls with h[2] = 1 give sumSquares0 = 4, mean 1 and sqrt 1, so with zero
        // gain and correction rmsDb0 = 93.98 − 81.49 − 0.15 ≈ 12.34 dB.
        if (samplesInWindow >= windowSize) {
            // Only rmsDb0 carries LevelCorrection.offset; all three subtract a fixed 0.15 dB.
            this.rmsDb0 = ((float)Math.log10(Math.sqrt(this.sumSquares0 / blocks)) - -4.69897F) * 20.0F + (LevelCorrection.offset + this.gainOffset + this.refOffset) - 0.15F;
            this.rmsDb1 = ((float)Math.log10(Math.sqrt(this.sumSquares1 / this.blockCounter)) - -4.69897F) * 20.0F + (this.gainOffset + this.refOffset) - 0.15F;
            this.rmsDb2 = ((float)Math.log10(Math.sqrt(this.sumSquares2 / this.blockCounter)) - -4.69897F) * 20.0F + (this.gainOffset + this.refOffset) - 0.15F;
            if (this.logging) {
                // avgCount is read after the +=, so this window's blocks are included in the
                // divisor.
                int totalBlocks = this.avgCount += this.blockCounter;
                this.accumSquares0 += this.sumSquares0;
                this.avgDb0 = ((float)Math.log10(Math.sqrt(this.accumSquares0 / totalBlocks)) - -4.69897F) * 20.0F + (this.gainOffset + this.refOffset) - 0.15F;
                this.accumSquares1 += this.sumSquares1;
                this.avgDb1 = ((float)Math.log10(Math.sqrt(this.accumSquares1 / this.avgCount)) - -4.69897F) * 20.0F + (this.gainOffset + this.refOffset) - 0.15F;
                this.accumSquares2 += this.sumSquares2;
                this.avgDb2 = ((float)Math.log10(Math.sqrt(this.accumSquares2 / this.avgCount)) - -4.69897F) * 20.0F + (this.gainOffset + this.refOffset) - 0.15F;
                // It is incremented before the formulas below, so the first logged window uses 1
                // and the log10 terms stay finite.
                this.elapsedSeconds += 1.0F;
                // 10^(avgDb/10) × (2e-5)² turns dB back into pressure squared, which is then
                // multiplied by elapsed hours: avgDb 94 over 3600 gives 10^9.4 × 4e-10 × 1 ≈ 1.0.
                this.power0 = (float)(Math.pow(10.0D, this.avgDb0 / 10.0F) * (Math.pow(2.0E-5D, 2.0D) * (double)(this.elapsedSeconds / 3600.0F)));
                this.power1 = (float)(Math.pow(10.0D, this.avgDb1 / 10.0F) * (Math.pow(2.0E-5D, 2.0D) * (double)(this.elapsedSeconds / 3600.0F)));
                this.power2 = (float)(Math.pow(10.0D, this.avgDb2 / 10.0F) * (Math.pow(2.0E-5D, 2.0D) * (double)(this.elapsedSeconds / 3600.0F)));
                // Adds 10·log10(elapsed / 28800), where 28800 = 8 × 3600: at 3600 this subtracts
                // about 9.03 dB, and at 28800 it adds nothing.
                this.leqDb0 = (float)Math.log10(this.elapsedSeconds / 28800.0F) * 10.0F + this.avgDb0;
                this.leqDb1 = (float)Math.log10(this.elapsedSeconds / 28800.0F) * 10.0F + this.avgDb1;
                this.leqDb2 = (float)Math.log10(this.elapsedSeconds / 28800.0F) * 10.0F + this.avgDb2;
                // Adds 10·log10(elapsed): at 1 the result equals avgDb, and at 10 it is 10 dB
                // higher.
                this.slowDb0 = (float)(Math.log10(this.elapsedSeconds) * 10.0D + (double)this.avgDb0);
                this.slowDb1 = (float)(Math.log10(this.elapsedSeconds) * 10.0D + (double)this.avgDb1);
                this.slowDb2 = (float)(Math.log10(this.elapsedSeconds) * 10.0D + (double)this.avgDb2);
            }

            // The window state is cleared only after the RMS and long-run values have used it.
            this.sampleCounter = 0;
            this.blockCounter = 0;
            this.sumSquares0 = 0.0F;
            this.sumSquares1 = 0.0F;
            this.sumSquares2 = 0.0F;
        }

        // The band buffers advance on every call, whether or not the window closed.
        this.bandBufA.advance(sampleCount, windowSize, this.analyzer.h[2], this.analyzer.h[1], this.analyzer.h[0]);
        this.bandBufB.advance(sampleCount, windowSize, this.analyzer.h[2], this.analyzer.h[1], this.analyzer.h[0]);
        this.bandBufE.advance(sampleCount, windowSize, this.analyzer.h[2], this.analyzer.h[1], this.analyzer.h[0]);
        this.bandBufC.advance(sampleCount, windowSize, this.analyzer.h[2], this.analyzer.h[1], this.analyzer.h[0]);
        this.bandBufD.advance(sampleCount, windowSize, this.analyzer.h[2], this.analyzer.h[1], this.analyzer.h[0]);
        // Each hold takes its max before publishing, so the published value covers every call
        // since the last clear, this one included.
        if (level0 > this.peakHold0) {
            this.peakHold0 = level0;
        }

        if (level1 > this.peakHold1) {
            this.peakHold1 = level1;
        }

        if (level2 > this.peakHold2) {
            this.peakHold2 = level2;
        }

        if (level3 > this.peakHold3) {
            this.peakHold3 = level3;
        }

        if (level4 > this.peakHold4) {
            this.peakHold4 = level4;
        }

        if (level5 > this.peakHold5) {
            this.peakHold5 = level5;
        }

        if (level6 > this.peakHold6) {
            this.peakHold6 = level6;
        }

        if (level7 > this.peakHold7) {
            this.peakHold7 = level7;
        }

        if (level8 > this.peakHold8) {
            this.peakHold8 = level8;
        }

        this.spectrum[0] = this.peakHighA;
        this.spectrum[1] = peakHighB;
        this.spectrum[2] = peakHighC;
        this.spectrum[3] = this.peakHold0;
        this.spectrum[4] = this.peakHold1;
        this.spectrum[5] = this.peakHold2;
        this.spectrum[6] = this.peakHold3;
        this.spectrum[7] = this.peakHold4;
        this.spectrum[8] = this.peakHold5;
        this.spectrum[9] = this.peakHold6;
        this.spectrum[10] = this.peakHold7;
        this.spectrum[11] = this.peakHold8;
        this.spectrum[12] = this.rmsDb0;
        this.spectrum[13] = this.rmsDb1;
        this.spectrum[14] = this.rmsDb2;
        // -1000 / 1000 mark extremes that have not been measured yet
        if (this.maxLevel0 != -1000.0F && this.maxLevel1 != -1000.0F && this.maxLevel2 != -1000.0F) {
            this.spectrum[15] = this.maxLevel0;
            this.spectrum[16] = this.maxLevel1;
            this.spectrum[17] = this.maxLevel2;
        } else {
            this.spectrum[15] = 0.0F;
            this.spectrum[16] = 0.0F;
            this.spectrum[17] = 0.0F;
        }

        if (this.minLevel0 != 1000.0F && this.minLevel1 != 1000.0F && this.minLevel2 != 1000.0F) {
            this.spectrum[18] = this.minLevel0;
            this.spectrum[19] = this.minLevel1;
            this.spectrum[20] = this.minLevel2;
        } else {
            this.spectrum[18] = 0.0F;
            this.spectrum[19] = 0.0F;
            this.spectrum[20] = 0.0F;
        }

        if (this.maxLevel3 != -1000.0F && this.maxLevel4 != -1000.0F && this.maxLevel5 != -1000.0F) {
            this.spectrum[30] = this.maxLevel3;
            this.spectrum[31] = this.maxLevel4;
            this.spectrum[32] = this.maxLevel5;
        } else {
            this.spectrum[30] = 0.0F;
            this.spectrum[31] = 0.0F;
            this.spectrum[32] = 0.0F;
        }

        if (this.minLevel3 != 1000.0F && this.minLevel4 != 1000.0F && this.minLevel5 != 1000.0F) {
            this.spectrum[33] = this.minLevel3;
            this.spectrum[34] = this.minLevel4;
            this.spectrum[35] = this.minLevel5;
        } else {
            this.spectrum[33] = 0.0F;
            this.spectrum[34] = 0.0F;
            this.spectrum[35] = 0.0F;
        }

        if (this.maxLevel6 != -1000.0F && this.maxLevel7 != -1000.0F && this.maxLevel8 != -1000.0F) {
            this.spectrum[39] = this.maxLevel6;
            this.spectrum[40] = this.maxLevel7;
            this.spectrum[41] = this.maxLevel8;
        } else {
            this.spectrum[39] = 0.0F;
            this.spectrum[40] = 0.0F;
            this.spectrum[41] = 0.0F;
        }

        if (minLevel6 != 1000.0F && minLevel7 != 1000.0F && minLevel8 != 1000.0F) {
            this.spectrum[42] = minLevel6;
            this.spectrum[43] = minLevel7;
            this.spectrum[44] = minLevel8;
        } else {
            this.spectrum[42] = 0.0F;
            this.spectrum[43] = 0.0F;
            this.spectrum[44] = 0.0F;
        }

        // These long-run values keep their last computed numbers between windows and hold 0 after
        // a reset.
        this.spectrum[21] = this.avgDb0;
        this.spectrum[22] = this.avgDb1;
        this.spectrum[23] = this.avgDb2;
        this.spectrum[24] = this.power0;
        this.spectrum[25] = this.power1;
        this.spectrum[26] = this.power2;
        this.spectrum[27] = this.leqDb0;
        this.spectrum[28] = this.leqDb1;
        this.spectrum[29] = this.leqDb2;
        this.spectrum[36] = this.slowDb0;
        this.spectrum[37] = this.slowDb1;
        this.spectrum[38] = this.slowDb2;
        // These slots must be written before copyFrom(), which reads exactly slots 50 to 58.
        this.spectrum[50] = level0;
        this.spectrum[51] = level1;
        this.spectrum[52] = level2;
        this.spectrum[53] = level3;
        this.spectrum[54] = level4;
        this.spectrum[55] = level5;
        this.spectrum[56] = level6;
        this.spectrum[57] = level7;
        this.spectrum[58] = level8;
        this.bandBufA.copyFrom(this.spectrum);
        this.bandBufB.copyFrom(this.spectrum);
        this.bandBufE.copyFrom(this.spectrum);
        this.bandBufC.copyFrom(this.spectrum);
        this.bandBufD.copyFrom(this.spectrum);
        // windowSize >> 1 is half the window, for example 2048 for 4096; the holds are cleared
        // after publishing, so the next call starts them from 0.
        if (this.frameCounter >= windowSize >> 1) {
            this.frameCounter = 0;

            this.peakHold0 = this.peakHold1 = this.peakHold2 = this.peakHold3 = this.peakHold4 = this.peakHold5 = this.peakHold6 = this.peakHold7 = this.peakHold8 = 0.0F;
        }

        // The slow peaks update after publishing and are cleared only through resetPending.
        if (level0 > this.slowPeak0) {
            this.slowPeak0 = level0;
        }

        if (level1 > this.slowPeak1) {
            this.slowPeak1 = level1;
        }

        if (level2 > this.slowPeak2) {
            this.slowPeak2 = level2;
        }

        if (level3 > this.slowPeak3) {
            this.slowPeak3 = level3;
        }

        if (level4 > this.slowPeak4) {
            this.slowPeak4 = level4;
        }

        if (level5 > this.slowPeak5) {
            this.slowPeak5 = level5;
        }

        if (level6 > this.slowPeak6) {
            this.slowPeak6 = level6;
        }

        if (level7 > this.slowPeak7) {
            this.slowPeak7 = level7;
        }

        if (level8 > this.slowPeak8) {
            this.slowPeak8 = level8;
        }

    }

    /**
     * Replaces the BandBuffers, calls b() on the analyzer, sets the extreme sentinels, zeroes the
     * window and long-run accumulators and the RMS levels, and turns logging off; peak holds and
     * slow peaks keep their values.
     */
    public final void reset() {
        this.bandBufA = new BandBuffer();
        this.bandBufB = new BandBuffer();
        this.bandBufC = new BandBuffer();
        this.bandBufD = new BandBuffer();
        this.bandBufE = new BandBuffer();
        this.analyzer.b();
        this.peakHighA = 0.0F;
        this.peakHighB = 0.0F;
        this.peakHighC = 0.0F;
        this.maxLevel0 = -1000.0F;
        this.maxLevel1 = -1000.0F;
        this.maxLevel2 = -1000.0F;
        this.minLevel0 = 1000.0F;
        this.minLevel1 = 1000.0F;
        this.minLevel2 = 1000.0F;
        this.maxLevel3 = -1000.0F;
        this.maxLevel4 = -1000.0F;
        this.maxLevel5 = -1000.0F;
        this.minLevel3 = 1000.0F;
        this.minLevel4 = 1000.0F;
        this.minLevel5 = 1000.0F;
        this.maxLevel6 = -1000.0F;
        this.maxLevel7 = -1000.0F;
        this.maxLevel8 = -1000.0F;
        this.minLevel6 = 1000.0F;
        this.minLevel7 = 1000.0F;
        this.minLevel8 = 1000.0F;
        this.accumSquares1 = 0.0F;
        this.accumSquares2 = 0.0F;
        this.accumSquares0 = 0.0F;
        this.avgDb0 = 0.0F;
        this.avgDb1 = 0.0F;
        this.avgDb2 = 0.0F;
        this.power0 = 0.0F;
        this.power1 = 0.0F;
        this.power2 = 0.0F;
        this.leqDb0 = 0.0F;
        this.leqDb1 = 0.0F;
        this.leqDb2 = 0.0F;
        this.slowDb0 = 0.0F;
        this.slowDb1 = 0.0F;
        this.slowDb2 = 0.0F;
        this.avgCount = 0;
        this.elapsedSeconds = 0.0F;
        // A caller has to set logging true afterwards to start extreme and average tracking.
        this.logging = false;
        this.sumSquares0 = 0.0F;
        this.sumSquares1 = 0.0F;
        this.sumSquares2 = 0.0F;
        this.rmsDb0 = 0.0F;
        this.rmsDb1 = 0.0F;
        this.rmsDb2 = 0.0F;
        this.frameCounter = 0;
        this.sampleCounter = 0;
        this.blockCounter = 0;
    }

    /**
     * Starts a calibration reading: the peak holds and the extremes start again, so the levels
     * read next come from the calibrator's tone alone.
     */
    public final void startCalibration() {
        resetAll();
        // resetAll() leaves the peak holds as they are, so they are cleared here as well; slow
        // peaks and band buffers keep their values.
        this.peakHold0 = this.peakHold1 = this.peakHold2 = this.peakHold3 = this.peakHold4 = this.peakHold5 = this.peakHold6 = this.peakHold7 = this.peakHold8 = 0.0F;
    }

    /**
     * Clears the same state as reset() except that it calls d() instead of b(), keeps the current
     * BandBuffers and leaves rmsDb0..2 as they are.
     */
    public final void resetAll() {
        this.analyzer.d();
        this.peakHighA = 0.0F;
        this.peakHighB = 0.0F;
        this.peakHighC = 0.0F;
        this.maxLevel0 = -1000.0F;
        this.maxLevel1 = -1000.0F;
        this.maxLevel2 = -1000.0F;
        this.minLevel0 = 1000.0F;
        this.minLevel1 = 1000.0F;
        this.minLevel2 = 1000.0F;
        this.maxLevel3 = -1000.0F;
        this.maxLevel4 = -1000.0F;
        this.maxLevel5 = -1000.0F;
        this.minLevel3 = 1000.0F;
        this.minLevel4 = 1000.0F;
        this.minLevel5 = 1000.0F;
        this.maxLevel6 = -1000.0F;
        this.maxLevel7 = -1000.0F;
        this.maxLevel8 = -1000.0F;
        this.minLevel6 = 1000.0F;
        this.minLevel7 = 1000.0F;
        this.minLevel8 = 1000.0F;
        this.accumSquares1 = 0.0F;
        this.accumSquares2 = 0.0F;
        this.accumSquares0 = 0.0F;
        this.avgDb0 = 0.0F;
        this.avgDb1 = 0.0F;
        this.avgDb2 = 0.0F;
        this.power0 = 0.0F;
        this.power1 = 0.0F;
        this.power2 = 0.0F;
        this.leqDb0 = 0.0F;
        this.leqDb1 = 0.0F;
        this.leqDb2 = 0.0F;
        this.slowDb0 = 0.0F;
        this.slowDb1 = 0.0F;
        this.slowDb2 = 0.0F;
        this.avgCount = 0;
        this.elapsedSeconds = 0.0F;
        this.logging = false;
        this.frameCounter = 0;
        this.sampleCounter = 0;
        this.blockCounter = 0;
        this.sumSquares0 = 0.0F;
        this.sumSquares1 = 0.0F;
        this.sumSquares2 = 0.0F;
    }
}
