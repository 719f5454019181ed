/*
 * Runs a single shared instance that pulls fixed-size sample blocks from the current channel
 * reader on a background task, feeds each block to a SpectrumAnalyzer and copies its outputs into
 * public arrays for other code to read. The constructor sizes the buffers from the sample rate,
 * then starts the read loop, then registers two DataThreadMgr callbacks. One callback notifies the
 * UI listener; the other snapshots nine weighted levels plus three spectrum entries into lps and
 * raises the analyzer's resetPending flag. After every processed block, each mode's time-weight
 * setting picks which three band values of its band buffer are copied into that mode's level
 * arrays. The read loop runs while MeasureDataMgr's JBCLSTART flag stays true, and startGetData
 * starts a new loop only when that flag is false.
 */
package com.nortevia.monitor.core.manager;

import analyzer.AnalyzerSnapshot;
import analyzer.SpectrumAnalyzer;

import util.TypeUtils;

import android.media.AudioTrack;
import android.util.Log;

import app.hdw.ChannelRegistry;

import com.nortevia.monitor.core.sp.SpSettingDataAccess;
import com.nortevia.monitor.core.utils.DataThreadMgr;
import com.blankj.utilcode.util.LogUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import executors.TaskExecutors;
import pool.NamedThreadFactory;

import org.json.JSONObject;

public class HandMyAllAnalyzeMgr extends MyDataBaseMgr {

    /**
     * Shared with every caller through a public field; after the first processed block resault
     * points at this analyzer's spectrum array itself, so both names read the same data.
     */
    public  final SpectrumAnalyzer myAllAnalyze = new SpectrumAnalyzer();

    /**
     * Built once, at field initialisation, on the analyzer's inner analyzer object, so it follows
     * the same instance for the manager's whole life.
     */
    public final AnalyzerSnapshot myDosimeter = new AnalyzerSnapshot(myAllAnalyze.analyzer);

    private final float AC_9_5mV_Per_Pa = 19.5F;
    private final float AC_950mV_Per_Pa = 1950F;
    private boolean acSwitch;
    private boolean dcSwitch = true;
    // 0-8: A/C/Z levels (F, S, I); 9-11: spectrum values 12-14
    private float[] lps = new float[12];
    private Executor executor;
    private float acOutputAmplitude;
    private int ac_output_amplitude_pos;
    private int aczOct11FreqTime;

    private double mLatitude;
    private double mLongitude;
    /**
     * These starting sizes are replaced in the constructor by updateBuffLength; at 48000 Hz
     * DATA_LENGTH becomes 480 and BUFF_LENGTH becomes 48000.
     */
    private int DATA_LENGTH = 192 * 10;
    private int BUFF_LENGTH = 192000;
    /**
     * Both arrays are reallocated to DATA_LENGTH by updateBuffLength; readBuf is reused for every
     * block the read loop handles.
     */
    public float[] acOutBuf = new float[1920];
    public float[] readBuf = new float[1920];
    /**
     * A set, so adding an equal CountTime twice keeps a single entry.
     */
    private final Set<CountTime> mCountTimes = new CopyOnWriteArraySet<>();
    /**
     * Written on the DataThreadMgr callback thread and read by getAuthenticateLfp, so a reader may
     * see values from different callbacks.
     */
    public float splLAFSync = 0, splLCFSync = 0, splLZFSync = 0;   //法
    public float splLASSync = 0, splLCSSync = 0, splLZSSync = 0;   //斯
    public float splLAISync = 0, splLCISync = 0, splLZISync = 0;   //脉
    /**
     * setACZ handles only 0, 1 and 2; any other value leaves that mode's arrays holding their
     * previous contents.
     */
    private int timeWeightIndoor = 0; //0快,1慢,2脉冲
    private int freqWeightIndoor = 0; //0A计C计,Z计
    private int timeWeightOct11 = 0; //0快,1慢,2脉冲
    private int freqWeightOct11 = 0; //0A计C计,Z计
    private int timeWeightOct13 = 0; //0快,1慢,2脉冲
    private int freqWeightOct13 = 0; //0A计C计,Z计
    private int timeWeightFFt = 0; //0快,1慢,2脉冲
    private int freqWeightFFt = 0; //0A计C计,Z计
    private int acWeight;
    private int dcWeight;

    private static final String TAG = "MyAllAnalyzeMgr";
    private int num;
    private int timelimitNum = 0;
    private AudioTrack audioTrack;

    private final ArrayList<MyAllAnalyzeDataBack> mMyAllAnalyzeDataBacks = new ArrayList<>();
    private int dayStart = 6;
    private int dayEnd = 22;

    /**
     * Created lazily on first use. With zero core threads, tasks wait in the 256-slot queue, and
     * extra threads up to 18 are added only once that queue is full. Beyond that the default
     * ThreadPoolExecutor policy throws RejectedExecutionException, and idle threads end after 60
     * seconds.
     */
    private Executor checkExecutor() {
        if (executor == null) {
            executor = new ThreadPoolExecutor(0, 18, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(256),
                    new NamedThreadFactory("MyAllAnalyzeMgr"));
        }
        return executor;
    }


    /**
     * Holder idiom: the JVM initialises this class on the first getInstance call, so the
     * constructor, and with it the read loop, runs once and only then.
     */
    public static class MyAllAnalyzeMgrInstance {
        private static final HandMyAllAnalyzeMgr instace = new HandMyAllAnalyzeMgr();

        private MyAllAnalyzeMgrInstance() {
        }
    }


    public static HandMyAllAnalyzeMgr getInstance() {
        return MyAllAnalyzeMgrInstance.instace;
    }

    /**
     * Order matters: updateBuffLength must size DATA_LENGTH and readBuf before startGetData
     * launches the loop that uses them. The callbacks are registered last.
     */
    private HandMyAllAnalyzeMgr() {
        updateBuffLength();
        startGetData();
        setData();
    }

    @Override
    public void dataRet() {

    }

    @Override
    public void sendIotIntegrate(String mIntegrate, String mSpecTypeStr) {

    }

    /**
     * Field initialisers run before the constructor body, so updateBuffLength already sees 48000
     * here even though this field is declared below the buffers.
     */
    private  int sampleRate=48000; // 采样率
    private  int flag=0;
    /**
     * One block holds 10 ms of audio: 48000 * 10 / 1000 = 480 samples. BUFF_LENGTH is one second
     * of samples. The arrays are replaced, not resized, so the loop picks up the new readBuf on
     * its next read.
     */
    public void updateBuffLength() {

        DATA_LENGTH = sampleRate * 10 / 1000;
        BUFF_LENGTH = sampleRate;
        acOutBuf = new float[DATA_LENGTH];
        readBuf = new float[DATA_LENGTH];

    }

    @Override
    public void setData() {
        // The UI listener is looked up on each callback, so a listener installed after
        // construction is still reached, and a null one is skipped.
        DataThreadMgr.getInstance().addDataUiSucBack(() -> {
            if (getDataSucUIBack() != null) {
                getDataSucUIBack().dataSusUiBack();
            }
        });
        DataThreadMgr.getInstance().addDataSucBack(() -> {
            // Uses the same value that is copied into splLAFSync below.
            float rms_1 = myAllAnalyze.slowPeak0;
            if (rms_1 < -20.0F) {
                // Incremented only on callbacks whose level is below -20; this method never lowers
                // it.
                myAllAnalyze.blockTotal++;
                if (myAllAnalyze.blockTotal > 40) {
                    // reboot the device once the level has stayed below -20 more than 40 times
                    try {
                        // Runs the shell command "reboot". waitFor blocks until the process ends,
                        // then any remaining output is read and dropped. Every exception is
                        // printed and ignored, so the level copies below still run.
                        Process process = Runtime.getRuntime().exec("reboot");
                        InputStream inputStream = process.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                        process.waitFor();
                        while (reader.readLine() != null) {
                        }
                        inputStream.close();
                        reader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // slowPeak0..8 are ordered A, C, Z for fast, then slow, then impulse; for example
            // slowPeak4 is the C-weighted slow level.
            splLAFSync = myAllAnalyze.slowPeak0;
            splLCFSync = myAllAnalyze.slowPeak1;
            splLZFSync = myAllAnalyze.slowPeak2;
            splLASSync = myAllAnalyze.slowPeak3;
            splLCSSync = myAllAnalyze.slowPeak4;
            splLZSSync = myAllAnalyze.slowPeak5;
            splLAISync = myAllAnalyze.slowPeak6;
            splLCISync = myAllAnalyze.slowPeak7;
            splLZISync = myAllAnalyze.slowPeak8;

            // lps regroups by frequency weighting, so slowPeak1 (LCF) lands in lps[3] and
            // slowPeak3 (LAS) lands in lps[1].
            lps[0] = splLAFSync;
            lps[1] = splLASSync;
            lps[2] = splLAISync;
            lps[3] = splLCFSync;
            lps[4] = splLCSSync;
            lps[5] = splLCISync;
            lps[6] = splLZFSync;
            lps[7] = splLZSSync;
            lps[8] = splLZISync;

            // Requires the analyzer's spectrum array to hold at least 15 entries.
            lps[9] = myAllAnalyze.spectrum[12];
            lps[10] = myAllAnalyze.spectrum[13];
            lps[11] = myAllAnalyze.spectrum[14];
            dataSucBackNum++;
            // Set at the very end of each callback, after all copies are taken; getInstance()
            // returns this same object.
            getInstance().myAllAnalyze.resetPending = true;
        });
    }

    @Override
    public void sendIotLp() {

    }

    /**
     * Each key gets the formatted current value. The max/min keys come from resault at indices
     * 15–20 (fast) and 30–35 (slow), plus indices 1, 21 and 36. An exception from put is printed
     * and swallowed, so entries written before it stay in the object.
     */
    @Override
    public void getAuthenticateLfp(JSONObject jsonObject) {
        try {
            jsonObject.put("LAFp", TypeUtils.formatValue(splLAFSync));
            jsonObject.put("LASp", TypeUtils.formatValue(splLASSync));
            jsonObject.put("LAIp", TypeUtils.formatValue(splLAISync));
            jsonObject.put("LCFp", TypeUtils.formatValue(splLCFSync));
            jsonObject.put("LCSp", TypeUtils.formatValue(splLCSSync));
            jsonObject.put("LCIp", TypeUtils.formatValue(splLCISync));
            jsonObject.put("LZFp", TypeUtils.formatValue(splLZFSync));
            jsonObject.put("LZSp", TypeUtils.formatValue(splLZSSync));
            jsonObject.put("LZIp", TypeUtils.formatValue(splLZISync));
            jsonObject.put("LAFmax", TypeUtils.formatValue(resault[15]));
            jsonObject.put("LCFmax", TypeUtils.formatValue(resault[16]));
            jsonObject.put("LZFmax", TypeUtils.formatValue(resault[17]));
            jsonObject.put("LAFmin", TypeUtils.formatValue(resault[18]));
            jsonObject.put("LCFmin", TypeUtils.formatValue(resault[19]));
            jsonObject.put("LZFmin", TypeUtils.formatValue(resault[20]));

            jsonObject.put("LASmax", TypeUtils.formatValue(resault[30]));
            jsonObject.put("LCSmax", TypeUtils.formatValue(resault[31]));
            jsonObject.put("LZSmax", TypeUtils.formatValue(resault[32]));
            jsonObject.put("LASmin", TypeUtils.formatValue(resault[33]));
            jsonObject.put("LCSmin", TypeUtils.formatValue(resault[34]));
            jsonObject.put("LZSmin", TypeUtils.formatValue(resault[35]));

            jsonObject.put("LCpeak", TypeUtils.formatValue(resault[1]));
            jsonObject.put("LAeqT", TypeUtils.formatValue(resault[21]));
            jsonObject.put("LAE", TypeUtils.formatValue(resault[36]));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public ArrayList<float[]> getLp() {
        // The list wraps the live lps array itself, so later callbacks change what a caller
        // already holds.
        final ArrayList<float[]> lps = new ArrayList<>();
        lps.add(this.lps);
        return lps;
    }

    /**
     * Returns the live array that the data callback overwrites in place.
     */
    public float[] getLps() {
        return lps;
    }


    public SpectrumAnalyzer getMyAllAnalyze() {
        return myAllAnalyze;
    }

    /**
     * Until the first block is processed this is a zeroed 59-entry array; after that it is the
     * analyzer's spectrum array, whatever its length.
     */
    public float[] resault = new float[59];

    public float[] OCT11lpACZ = new float[3];
    public float[] OCT11lmaxACZ = new float[3];
    public float[] OCT11lminACZ = new float[3];
    public float[] OCT11leqTACZ = new float[3];

    public float[] IndoorlpACZ = new float[3];
    public float[] IndoorlmaxACZ = new float[3];
    public float[] IndoorlminACZ = new float[3];
    public float[] IndoorleqTACZ = new float[3];

    public float[] OCT13lpACZ = new float[3];
    public float[] OCT13lmaxACZ = new float[3];
    public float[] OCT13lminACZ = new float[3];
    public float[] OCT13leqTACZ = new float[3];

    public float[] FFTlpACZ = new float[3];
    public float[] FFTlmaxACZ = new float[3];
    public float[] FFTlminACZ = new float[3];
    public float[] FFTleqTACZ = new float[3];


    /**
     * For each mode the time weight picks a triple of its band buffer: 0 takes bandValue0–2, 1
     * takes bandValue3–5 and 2 takes bandValue6–8. The buffers are B for OCT11, E for Indoor, C
     * for OCT13 and D for FFT. For example, timeWeightOct13 = 1 copies bandBufC.bandValue3..5 into
     * OCT13lpACZ. Runs on the read-loop thread after every block.
     */
    private void setACZ() {

        switch (timeWeightOct11) {
            case 0:
                OCT11lpACZ[0] = myAllAnalyze.bandBufB.bandValue0;
                OCT11lpACZ[1] = myAllAnalyze.bandBufB.bandValue1;
                OCT11lpACZ[2] = myAllAnalyze.bandBufB.bandValue2;

                // In every matched case the max, min and leqT arrays are reset to zero on each
                // block; only the lp array carries measured values.
                OCT11lmaxACZ[0] = 0.0F;
                OCT11lmaxACZ[1] = 0.0F;
                OCT11lmaxACZ[2] = 0.0F;

                OCT11lminACZ[0] = 0.0F;
                OCT11lminACZ[1] = 0.0F;
                OCT11lminACZ[2] = 0.0F;

                OCT11leqTACZ[0] = 0.0F;
                OCT11leqTACZ[1] = 0.0F;
                OCT11leqTACZ[2] = 0.0F;
                break;
            case 1:
                OCT11lpACZ[0] = myAllAnalyze.bandBufB.bandValue3;
                OCT11lpACZ[1] = myAllAnalyze.bandBufB.bandValue4;
                OCT11lpACZ[2] = myAllAnalyze.bandBufB.bandValue5;

                OCT11lmaxACZ[0] = 0.0F;
                OCT11lmaxACZ[1] = 0.0F;
                OCT11lmaxACZ[2] = 0.0F;

                OCT11lminACZ[0] = 0.0F;
                OCT11lminACZ[1] = 0.0F;
                OCT11lminACZ[2] = 0.0F;

                OCT11leqTACZ[0] = 0.0F;
                OCT11leqTACZ[1] = 0.0F;
                OCT11leqTACZ[2] = 0.0F;
                break;
            case 2:
                OCT11lpACZ[0] = myAllAnalyze.bandBufB.bandValue6;
                OCT11lpACZ[1] = myAllAnalyze.bandBufB.bandValue7;
                OCT11lpACZ[2] = myAllAnalyze.bandBufB.bandValue8;

                OCT11lmaxACZ[0] = 0.0F;
                OCT11lmaxACZ[1] = 0.0F;
                OCT11lmaxACZ[2] = 0.0F;

                OCT11lminACZ[0] = 0.0F;
                OCT11lminACZ[1] = 0.0F;
                OCT11lminACZ[2] = 0.0F;

                OCT11leqTACZ[0] = 0.0F;
                OCT11leqTACZ[1] = 0.0F;
                OCT11leqTACZ[2] = 0.0F;
                break;
        }

        // Indoor reads bandBufE, which is not in the same letter order as the other modes.
        switch (timeWeightIndoor) {
            case 0:
                IndoorlpACZ[0] = myAllAnalyze.bandBufE.bandValue0;
                IndoorlpACZ[1] = myAllAnalyze.bandBufE.bandValue1;
                IndoorlpACZ[2] = myAllAnalyze.bandBufE.bandValue2;

                IndoorlmaxACZ[0] = 0.0F;
                IndoorlmaxACZ[1] = 0.0F;
                IndoorlmaxACZ[2] = 0.0F;

                IndoorlminACZ[0] = 0.0F;
                IndoorlminACZ[1] = 0.0F;
                IndoorlminACZ[2] = 0.0F;

                IndoorleqTACZ[0] = 0.0F;
                IndoorleqTACZ[1] = 0.0F;
                IndoorleqTACZ[2] = 0.0F;
                break;
            case 1:
                IndoorlpACZ[0] = myAllAnalyze.bandBufE.bandValue3;
                IndoorlpACZ[1] = myAllAnalyze.bandBufE.bandValue4;
                IndoorlpACZ[2] = myAllAnalyze.bandBufE.bandValue5;

                IndoorlmaxACZ[0] = 0.0F;
                IndoorlmaxACZ[1] = 0.0F;
                IndoorlmaxACZ[2] = 0.0F;

                IndoorlminACZ[0] = 0.0F;
                IndoorlminACZ[1] = 0.0F;
                IndoorlminACZ[2] = 0.0F;

                IndoorleqTACZ[0] = 0.0F;
                IndoorleqTACZ[1] = 0.0F;
                IndoorleqTACZ[2] = 0.0F;
                break;
            case 2:
                IndoorlpACZ[0] = myAllAnalyze.bandBufE.bandValue6;
                IndoorlpACZ[1] = myAllAnalyze.bandBufE.bandValue7;
                IndoorlpACZ[2] = myAllAnalyze.bandBufE.bandValue8;

                IndoorlmaxACZ[0] = 0.0F;
                IndoorlmaxACZ[1] = 0.0F;
                IndoorlmaxACZ[2] = 0.0F;

                IndoorlminACZ[0] = 0.0F;
                IndoorlminACZ[1] = 0.0F;
                IndoorlminACZ[2] = 0.0F;

                IndoorleqTACZ[0] = 0.0F;
                IndoorleqTACZ[1] = 0.0F;
                IndoorleqTACZ[2] = 0.0F;
                break;
        }

        switch (timeWeightOct13) {
            case 0:
                OCT13lpACZ[0] = myAllAnalyze.bandBufC.bandValue0;
                OCT13lpACZ[1] = myAllAnalyze.bandBufC.bandValue1;
                OCT13lpACZ[2] = myAllAnalyze.bandBufC.bandValue2;

                OCT13lmaxACZ[0] = 0.0F;
                OCT13lmaxACZ[1] = 0.0F;
                OCT13lmaxACZ[2] = 0.0F;

                OCT13lminACZ[0] = 0.0F;
                OCT13lminACZ[1] = 0.0F;
                OCT13lminACZ[2] = 0.0F;

                OCT13leqTACZ[0] = 0.0F;
                OCT13leqTACZ[1] = 0.0F;
                OCT13leqTACZ[2] = 0.0F;
                break;
            case 1:
                OCT13lpACZ[0] = myAllAnalyze.bandBufC.bandValue3;
                OCT13lpACZ[1] = myAllAnalyze.bandBufC.bandValue4;
                OCT13lpACZ[2] = myAllAnalyze.bandBufC.bandValue5;

                OCT13lmaxACZ[0] = 0.0F;
                OCT13lmaxACZ[1] = 0.0F;
                OCT13lmaxACZ[2] = 0.0F;

                OCT13lminACZ[0] = 0.0F;
                OCT13lminACZ[1] = 0.0F;
                OCT13lminACZ[2] = 0.0F;

                OCT13leqTACZ[0] = 0.0F;
                OCT13leqTACZ[1] = 0.0F;
                OCT13leqTACZ[2] = 0.0F;
                break;
            case 2:
                OCT13lpACZ[0] = myAllAnalyze.bandBufC.bandValue6;
                OCT13lpACZ[1] = myAllAnalyze.bandBufC.bandValue7;
                OCT13lpACZ[2] = myAllAnalyze.bandBufC.bandValue8;

                OCT13lmaxACZ[0] = 0.0F;
                OCT13lmaxACZ[1] = 0.0F;
                OCT13lmaxACZ[2] = 0.0F;

                OCT13lminACZ[0] = 0.0F;
                OCT13lminACZ[1] = 0.0F;
                OCT13lminACZ[2] = 0.0F;

                OCT13leqTACZ[0] = 0.0F;
                OCT13leqTACZ[1] = 0.0F;
                OCT13leqTACZ[2] = 0.0F;
                break;
        }

        switch (timeWeightFFt) {
            case 0:
                FFTlpACZ[0] = myAllAnalyze.bandBufD.bandValue0;
                FFTlpACZ[1] = myAllAnalyze.bandBufD.bandValue1;
                FFTlpACZ[2] = myAllAnalyze.bandBufD.bandValue2;

                FFTlmaxACZ[0] = 0.0F;
                FFTlmaxACZ[1] = 0.0F;
                FFTlmaxACZ[2] = 0.0F;

                FFTlminACZ[0] = 0.0F;
                FFTlminACZ[1] = 0.0F;
                FFTlminACZ[2] = 0.0F;

                FFTleqTACZ[0] = 0.0F;
                FFTleqTACZ[1] = 0.0F;
                FFTleqTACZ[2] = 0.0F;
                break;
            case 1:
                FFTlpACZ[0] = myAllAnalyze.bandBufD.bandValue3;
                FFTlpACZ[1] = myAllAnalyze.bandBufD.bandValue4;
                FFTlpACZ[2] = myAllAnalyze.bandBufD.bandValue5;

                FFTlmaxACZ[0] = 0.0F;
                FFTlmaxACZ[1] = 0.0F;
                FFTlmaxACZ[2] = 0.0F;

                FFTlminACZ[0] = 0.0F;
                FFTlminACZ[1] = 0.0F;
                FFTlminACZ[2] = 0.0F;

                FFTleqTACZ[0] = 0.0F;
                FFTleqTACZ[1] = 0.0F;
                FFTleqTACZ[2] = 0.0F;
                break;
            case 2:
                FFTlpACZ[0] = myAllAnalyze.bandBufD.bandValue6;
                FFTlpACZ[1] = myAllAnalyze.bandBufD.bandValue7;
                FFTlpACZ[2] = myAllAnalyze.bandBufD.bandValue8;

                FFTlmaxACZ[0] = 0.0F;
                FFTlmaxACZ[1] = 0.0F;
                FFTlmaxACZ[2] = 0.0F;

                FFTlminACZ[0] = 0.0F;
                FFTlminACZ[1] = 0.0F;
                FFTlminACZ[2] = 0.0F;

                FFTleqTACZ[0] = 0.0F;
                FFTleqTACZ[1] = 0.0F;
                FFTleqTACZ[2] = 0.0F;
                break;
        }

    }

    /**
     * The time-weight setters take effect at the next setACZ call, meaning the next processed
     * block. No range check is made here.
     */
    public void setTimeWeightOct11(int timeWeightOct11) {
        this.timeWeightOct11 = timeWeightOct11;
    }

    public void setFreqWeightOct11(int freqWeightOct11) {
        this.freqWeightOct11 = freqWeightOct11;
    }

    public void setTimeWeightOct13(int timeWeightOct13) {
        this.timeWeightOct13 = timeWeightOct13;
    }

    public void setFreqWeightOct13(int freqWeightOct13) {
        this.freqWeightOct13 = freqWeightOct13;
    }

    public void setTimeWeightFFt(int timeWeightFFt) {
        this.timeWeightFFt = timeWeightFFt;
    }

    public void setFreqWeightFFt(int freqWeightFFt) {
        this.freqWeightFFt = freqWeightFFt;
    }

    public void setTimeWeightIndoor(int timeWeightIndoor) {
        this.timeWeightIndoor = timeWeightIndoor;
    }

    public void setFreqWeightIndoor(int freqWeightIndoor) {
        this.freqWeightIndoor = freqWeightIndoor;
    }

    /**
     * Null is ignored. The list allows the same callback more than once, and removeCallBack drops
     * only one occurrence per call.
     */
    public void addCallBack(MyAllAnalyzeDataBack callBack) {
        if (callBack != null) {
            mMyAllAnalyzeDataBacks.add(callBack);
        }
    }


    public void removeCallBack(MyAllAnalyzeDataBack callBack) {
        if (callBack != null) {
            mMyAllAnalyzeDataBacks.remove(callBack);
        }
    }

    /**
     * Logs the set size after each add; adding a duplicate leaves the size unchanged.
     */
    public synchronized void addCountTime(CountTime countTime) {
        mCountTimes.add(countTime);
        LogUtils.log(Log.DEBUG, TAG, "mCountTimes " + mCountTimes.size());
    }

    public void removeCountTime(CountTime countTime) {
        mCountTimes.remove(countTime);
    }


    /**
     * Each call resets the reader if one exists, starts a loop only when none is flagged as
     * running, then reloads the sensitivity and resets the analyzer. This last step runs even when
     * a loop is already active.
     */
    public synchronized void startGetData() {
        LogUtils.log(Log.DEBUG, TAG, "startGetData");
        if(ChannelRegistry.current != null){
            ChannelRegistry.current.resetReader();
        }
        boolean isStart = MeasureDataMgr.getInstance().isJBCLSTART();
        LogUtils.log(Log.DEBUG, TAG, "jbclstart  " + isStart);
        if (!isStart) {
            // The flag is raised before the task is submitted, and the method is synchronized, so
            // a second call cannot launch a second loop.
            MeasureDataMgr.getInstance().setJBCLSTART(true);
            TaskExecutors.instance()
                    .execute(new Runnable() {
                        @Override
                        public void run() {
                            while (MeasureDataMgr.getInstance().isJBCLSTART()) {
                                try {
                                    // Drains every complete block before sleeping. With 1000
                                    // samples available and blocks of 480, two blocks are
                                    // processed and 40 samples wait for more data. A null
                                    // ChannelRegistry.current throws here and is handled by the
                                    // outer catch.
                                    while (ChannelRegistry.current.available() >= DATA_LENGTH) {
                                        ChannelRegistry.current.read(readBuf, DATA_LENGTH);
                                        myAllAnalyze.process(readBuf, DATA_LENGTH, BUFF_LENGTH);
                                        resault = myAllAnalyze.spectrum;

                                        setACZ();
                                    }
                                    try {
                                        // A 1 ms pause between polls while fewer than DATA_LENGTH
                                        // samples are available.
                                        Thread.sleep(1);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    // Any exception from reading or processing pauses the loop for
                                    // 3 seconds, then it retries for as long as the flag stays
                                    // true.
                                    try {
                                        Thread.sleep(3000);
                                    } catch (InterruptedException e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            }
                        }
                    });
        }
        String sensitivity = SpSettingDataAccess.loadSensitivityLevel();
        float micWeight;
        try{
            // A non-numeric setting is rethrown as RuntimeException, and Float.parseFloat(null)
            // throws NullPointerException, which is not caught. Because the constructor calls this
            // method, either failure surfaces as ExceptionInInitializerError from getInstance.
            micWeight = Float.parseFloat(sensitivity);
        }catch (NumberFormatException er){
            throw new RuntimeException(er);
        }
        myAllAnalyze.reset();
        // The stored sensitivity is applied with its sign flipped; a stored "3.5" gives a
        // gainOffset of -3.5.
        myAllAnalyze.gainOffset = -micWeight;
    }

    /**
     * Listener type kept by addCallBack; it receives the shared analyzer object itself, not a
     * copy.
     */
    public interface MyAllAnalyzeDataBack {
        void AllAnalyzeDataBack(SpectrumAnalyzer myAllAnalyze);
    }
}
