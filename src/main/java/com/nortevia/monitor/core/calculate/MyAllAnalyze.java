/*
 * Turns per-frame weighted values from a CAllAnalyze instance into A, C and Z sound levels in dB,
 * and tracks running maxima, minima, window Leq values and long-term integral results. getWeight
 * is the per-frame entry point: it reads arrays e, f, g and h from the C-layer object, rejects
 * frames with non-positive values, converts the values to dB with the same log formula and
 * offsets, and writes 59 slots of the shared result array. It then hands the results to registered
 * callbacks and to two BandBuffer instances. init or resetIntegral reset the accumulators,
 * startIntegral switches integration on or off, and splSyncReset clears the sync maxima on the
 * next frame.
 */
package com.nortevia.monitor.core.calculate;

import analyzer.BandBuffer;

import com.awa.S6290.CAllAnalyze;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import logging.LogUtil;

/**
 * Every dB value follows the form (log10(x) + 4.69897) × 20 + offsets, where the offsets are
 * modify and xiuzheng, plus the shared modifyFor20dBA term for A-weighted levels. For example, x =
 * 1e-4 gives (−4 + 4.69897) × 20 = 13.98 dB before the offsets.
 */
public class MyAllAnalyze implements CalculateAnalyze{
    private static final String TAG="MyAllAnalyze";
    // 返回给界面显示的所有参数
    private final float[] result = new float[59];
    // 计算回调 {"TAG" -> MyAllAnalyzeCallback }
    public Map<String, MyAllAnalyzeCallback> callbackMap = new ConcurrentHashMap<>();
    /**
     * Each frame calls advance on both buffers with the same window arguments and A/C/Z values,
     * then calls copyFrom with the result array. init replaces both instances, so any reference
     * taken before init still points to the old buffers.
     */
    public BandBuffer integralXOct1 = new BandBuffer();
    public BandBuffer integralXOct3 = new BandBuffer();
    /**
     * These are per-half-window peaks. The A-weighted ones come from the smoothed values, and the
     * C and Z ones come from the raw values. They are cleared to 0 each time count0_5sNum reaches
     * mLeqTimes/2.
     */
    public float splLAF=0;
    public float splLCF=0;
    public float splLZF=0;
    public float splLAS=0;
    public float splLCS=0;
    public float splLZS=0;
    public float splLAI=0;
    public float splLCI=0;
    public float splLZI=0;


    /**
     * These are peaks that last across windows. They are never cleared by the half-window reset
     * and only return to 0 through splSyncReset.
     */
    private float splLAFSync=0;
    private float splLCFSync=0;
    private float splLZFSync=0;
    private float splLASSync=0;
    private float splLCSSync=0;
    private float splLZSSync=0;
    private float splLAISync=0;
    private float splLCISync=0;
    private float splLZISync=0;
    /**
     * splSyncReset sets this flag, and getWeight clears the sync fields at its start. The first
     * frame after a reset therefore sets the new peaks.
     */
    private boolean isSplSyncReset = false;

    /**
     * Smoothed A-weighted levels, kept as two independent copies. One copy feeds splLAF/splLAS and
     * the other feeds the sync peaks.
     */
    private float splLAFTmp=0;
    private float splLASTmp=0;
    private float splLAFSyncTmp=0;
    private float splLASSyncTmp=0;

    // 封装了全部参数计算的C层 c类
    public CAllAnalyze all;
    // c算法修正
    public float xiuzheng;
    // 客观校准后的修正值，dB
    public float modify;

    // 以下返回给界面显示的参数，其中有部分参数用于积分计算，暂不显示
    //快速计算的等效连续声压级
    public float LAeq_t, LCeq_t, LZeq_t;
    //积分计算的等效连续声压级
    public float LAeq_T, LCeq_T, LZeq_T;
    //快速计算的频率加权峰值声级
    public float LpeakA, LpeakC, LpeakZ;
    //快速计算的频率加权时间计权声压级
    private float lafmax, lcfmax, lzfmax;
    /**
     * The maxima start at the −1000 sentinel and the minima at +1000, set by init and
     * resetIntegral. While any one of a triple still holds its sentinel, getWeight reports 0 for
     * the whole triple.
     */
    private float lafmin, lcfmin, lzfmin;
    private float lasmax, lcsmax, lzsmax;
    private float lasmin, lcsmin, lzsmin;
    private float laimax, lcimax, lzimax;
    private float laimin, lcimin, lzimin;
    // 以上返回给界面显示的参数，其中有部分参数用于积分计算，暂不显示
    // 以下用于积分的中间变量，不对外显示
    public float LAeq_T_sum2, LCeq_T_sum2, LZeq_T_sum2, LAeq_t_sum2, LCeq_t_sum2, LZeq_t_sum2;
    /**
     * These are recomputed from LAeq_T and count_t at every completed window while integrating.
     * count_t goes up by one per window.
     */
    public float EA, EC, EZ;    //噪声暴露值,接触噪声的能量即噪声剂量N
    public float LAex_8h, LCex_8h, LZex_8h;//噪声暴露声级
    public float SELA, SELC, SELZ;//声暴露级
    /**
     * This flag controls whether peaks, max/min values and the long-term sums are updated.
     * resetIntegral clears it.
     */
    public boolean isIntegraling;
    // 积分计时

    public float count_t;
    // 1s计数器
    public int timesLeq_T, timesLeq;
    // 大于等于快速和Leq 0.5s计数器，用于清除频率加权时间计权声压级
    public int count0_5sNum, count1sNum;


    public MyAllAnalyze() {
        LogUtil.log("MyAllAnalyze()");
        all = new CAllAnalyze();
        xiuzheng = 0.0F;
        modify = 0.0F;
    }

    /**
     * 设置C语言修正值
     */
    public void setCAllModify(float dbValue) {
        // The value is stored negated, so it is subtracted from every level. For example,
        // setCAllModify(0.5) gives modify = −0.5 dB.
        modify = -dbValue;
    }

    /**
     * 获取AC频率原始切片数据
     */
    public void getACData(float[] floats, int timestamp) {
        all.a(floats, timestamp);
    }

    /**
     * 获取声级等数据结果
     */
    public float[] getResult() {
        return result;
    }

    public float getSplLAFSync() {
        return splLAFSync;
    }

    public float getSplLAISync() {
        return splLAISync;
    }

    public float getSplLASSync() {
        return splLASSync;
    }

    public float getSplLCFSync() {
        return splLCFSync;
    }

    public float getSplLCISync() {
        return splLCISync;
    }

    public float getSplLCSSync() {
        return splLCSSync;
    }

    public float getSplLZFSync() {
        return splLZFSync;
    }

    public float getSplLZISync() {
        return splLZISync;
    }

    public float getSplLZSSync() {
        return splLZSSync;
    }

    /// return true 代表数据有效
    // timestamp 累加到 mLeqTimes 时计算一次 Leq
    public boolean getWeight(float[] arr, int timestamp, int mLeqTimes) {
        // The e, f, g and h arrays are read only after this call, so this call must come first.
        this.all.f(timestamp, arr);
        //从C层取得的加权数据
        float eZero=this.all.e[0];
        float fZero=this.all.f[0];
        float gZero=this.all.g[0];

        float eOne=this.all.e[1];
        float fOne=this.all.f[1];
        float gOne=this.all.g[1];

        float eTwo=this.all.e[2];
        float fTwo=this.all.f[2];
        float gTwo=this.all.g[2];

        float hZero=this.all.h[0];
        float hOne=this.all.h[1];
        float hTwo=this.all.h[2];

        //读取值异常处理，任一无值视为异常

        if(checkFloatInvalid(eZero)||checkFloatInvalid(fZero)||checkFloatInvalid(gZero)){
            // A value of zero or below is rejected here, before any log10. On rejection the method
            // returns before touching the accumulators, counters or the result array.
            return false;
        }
        if(checkFloatInvalid(eOne)||checkFloatInvalid(fOne)||checkFloatInvalid(gOne)){

            return false;
        }
        if(checkFloatInvalid(eTwo)||checkFloatInvalid(fTwo)||checkFloatInvalid(gTwo)){

            return false;
        }
        if(checkFloatInvalid(hZero)||checkFloatInvalid(hOne)||checkFloatInvalid(hTwo)){
            return false;
        }


 // rawLAF and rawLAS leave out the +4.69897 term and all offsets. Their thresholds (44, 46, 40,
 // 47) are compared against that raw scale.
 float rawLAF=(float) Math.log10(eTwo)*20;
 float rawLAS=(float) Math.log10(fTwo)*20;
        //计算20dBA误差
        if(rawLAF>=44&&rawLAF<46){
            S6292oHardwareBoardConst.modifyFor20dBA=-0.1f;
        }else if(rawLAF<44){
            S6292oHardwareBoardConst.modifyFor20dBA=-0.2f;
        }else {
            S6292oHardwareBoardConst.modifyFor20dBA=0.0f;
        }
        // The deferred reset is done before any new maxima are compared, so the sync peaks restart
        // from this frame's values.
        if(isSplSyncReset){
            isSplSyncReset = false;
            splLAFSync = 0;
            splLCFSync = 0;
            splLZFSync = 0;
            splLASSync = 0;
            splLCSSync = 0;
            splLZSSync = 0;
            splLAISync = 0;
            splLCISync = 0;
            splLZISync = 0;

        }
        float laf= ((float) Math.log10(eTwo) - -4.69897f) * 20.0f + (S6292oHardwareBoardConst.modifyFor20dBA + modify + xiuzheng);
        float lcf= ((float) Math.log10(eOne) - -4.69897f) * 20.0f + (modify + xiuzheng);
        float lzf= ((float) Math.log10(eZero) - -4.69897f) * 20.0f + (modify + xiuzheng);
        float las= ((float) Math.log10(fTwo) - -4.69897f) * 20.0f + (S6292oHardwareBoardConst.modifyFor20dBA + modify + xiuzheng);
        float lcs= ((float) Math.log10(fOne) - -4.69897f) * 20.0f + (modify + xiuzheng);
        float lzs= ((float) Math.log10(fZero) - -4.69897f) * 20.0f + (modify + xiuzheng);
        float lai= ((float) Math.log10(gTwo) - -4.69897f) * 20.0f + (S6292oHardwareBoardConst.modifyFor20dBA + modify + xiuzheng);
        float lci= ((float) Math.log10(gOne) - -4.69897f) * 20.0f + (modify + xiuzheng);
        float lzi= ((float) Math.log10(gZero) - -4.69897f) * 20.0f + (modify + xiuzheng);

        // alpha 1 makes the smoothed value equal to this frame's level. When rawLAF is inside (40,
        // 47), alpha 0.005 moves it only 0.5% of the way. For example, with a previous value of 45
        // and laf 46, the result is 45 × 0.995 + 46 × 0.005 = 45.005.
        float alpha = 1.0f;
        if(rawLAF>40&&rawLAF<47)
            alpha = 0.005f;
        float beta = 1-alpha;
        splLAFTmp = splLAFTmp*beta+laf*alpha;
        splLAFSyncTmp = beta * splLAFSyncTmp + alpha *laf;
        // alpha is reset before the slow channel, so its smoothing depends only on rawLAS and not
        // on the fast-channel choice.
        alpha = 1.0f;
        if(rawLAS>40&&rawLAS<47)
            alpha = 0.005f;
        beta = 1-alpha;
        splLASTmp = splLASTmp*beta+las*alpha;
        splLASSyncTmp = beta * splLASSyncTmp + alpha *las;

        // Peak levels and max/min values change only while integrating. Outside integration they
        // keep their last values.
        if(isIntegraling){
            LpeakA = ((float) Math.log10(all.d) - -4.69897f) * 20.0f + (modify + xiuzheng);
            LpeakC = ((float) Math.log10(all.c) - -4.69897f) * 20.0f + (modify + xiuzheng);
            LpeakZ = ((float) Math.log10(all.b) - -4.69897f) * 20.0f + (modify + xiuzheng);// （最大峰值声级）

            if(lafmax<laf)	lafmax = laf;
            if(lcfmax<lcf)	lcfmax = lcf;
            if(lzfmax<lzf)	lzfmax = lzf;

            if(lafmin>laf)	lafmin = laf;
            if(lcfmin>lcf)	lcfmin = lcf;
            if(lzfmin>lzf)	lzfmin = lzf;

            if(lasmax<las)	    lasmax = las;
            if(lcsmax<lcs)	    lcsmax = lcs;
            if(lzsmax<lzs)	    lzsmax = lzs;
            if(lasmin>las)	    lasmin = las;
            if(lcsmin>lcs)	    lcsmin = lcs;
            if(lzsmin>lzs)	    lzsmin = lzs;
            if(laimax<lai)   laimax   = lai;
            if(lcimax<lci)	    lcimax   = lci;
            if(lzimax<lzi)  lzimax   = lzi;
            if(laimin>lai) laimin  = lai;
            if(lcimin>lci)   lcimin   = lci;
            if(lzimin>lzi)  lzimin   = lzi;
        }

        // Both counters add the frame's timestamp rather than 1. For example, with timestamp 125
        // and mLeqTimes 1000, the Leq window closes every 8 frames and the half-window reset runs
        // every 4 frames.
        count0_5sNum += timestamp;
        count1sNum += timestamp;
        timesLeq++;

        // The squared h values are summed so that the window Leq is an RMS. For example, ten
        // frames with h = 1e-4 give sum 1e-7, and 1e-7 / 10 = 1e-8; sqrt gives 1e-4, which becomes
        // 13.98 dB, minus 0.15, plus offsets.
        LAeq_t_sum2 += hTwo * hTwo;
        LCeq_t_sum2 += hOne * hOne;
        LZeq_t_sum2 += hZero * hZero;

        if(count1sNum >= mLeqTimes){

            LAeq_t = ((float) Math.log10(Math.sqrt(LAeq_t_sum2 / timesLeq)) - (-4.69897f)) * 20 + (S6292oHardwareBoardConst.modifyFor20dBA + modify + xiuzheng) - 0.15f;
            LCeq_t = ((float) Math.log10(Math.sqrt(LCeq_t_sum2 / timesLeq)) - (-4.69897f)) * 20 + (modify + xiuzheng) - 0.15f;
            LZeq_t = ((float) Math.log10(Math.sqrt(LZeq_t_sum2 / timesLeq)) - (-4.69897f)) * 20 + (modify + xiuzheng) - 0.15f;

            // If any window Leq is negative, the window is discarded and the method returns false.
            // That frame then skips the callbacks, the BandBuffers and all result updates.
            if(LAeq_t<0||LCeq_t<0||LZeq_t<0){
                count1sNum = 0;
                timesLeq = 0;
                LAeq_t_sum2 = 0;
                LCeq_t_sum2 = 0;
                LZeq_t_sum2 = 0;
                return false;
            }

            // 若是开始积分状态，LAeq积分求和
            if(isIntegraling){
                // The frame count is added before the sums, and raw squared sums are added rather
                // than dB values. LAeq_T is therefore the RMS over every frame in the integration,
                // not a mean of window Leqs.
                timesLeq_T += timesLeq;

                LAeq_T_sum2 += LAeq_t_sum2;
                LAeq_T = ((float) Math.log10(Math.sqrt(LAeq_T_sum2 / timesLeq_T)) - (-4.69897f)) * 20 + (S6292oHardwareBoardConst.modifyFor20dBA + modify + xiuzheng) - 0.15f;

                LCeq_T_sum2 += LCeq_t_sum2;
                LCeq_T = ((float) Math.log10(Math.sqrt(LCeq_T_sum2 / timesLeq_T)) - (-4.69897f)) * 20 + (modify + xiuzheng) - 0.15f;

                LZeq_T_sum2 += LZeq_t_sum2;
                LZeq_T = ((float) Math.log10(Math.sqrt(LZeq_T_sum2 / timesLeq_T)) - (-4.69897f)) * 20 + (modify + xiuzheng) - 0.15f;

                count_t += 1.0;
                // count_t divided by 3600 scales the energy by the number of completed windows.
                // With count_t = 3600, EA is (20e-6)² × 10^(LAeq_T/10).
                EA = (float) (count_t / 3600 * Math.pow(20e-6, 2) * Math.pow(10, LAeq_T / 10));
                EC = (float) (count_t / 3600 * Math.pow(20e-6, 2) * Math.pow(10, LCeq_T / 10));
                EZ = (float) (count_t / 3600 * Math.pow(20e-6, 2) * Math.pow(10, LZeq_T / 10));

                // The log term is 0 when count_t = 28800, so LAex_8h then equals LAeq_T. At
                // count_t = 2880 it is 10 dB lower.
                LAex_8h = LAeq_T + 10 * (float) Math.log10(count_t / (8 * 3600));
                LCex_8h = LCeq_T + 10 * (float) Math.log10(count_t / (8 * 3600));
                LZex_8h = LZeq_T + 10 * (float) Math.log10(count_t / (8 * 3600));

                // With count_t = 1 the SEL equals LAeq_T, and each tenfold increase in count_t
                // adds 10 dB.
                SELA = (float) (LAeq_T + 10 * Math.log10(count_t));
                SELC = (float) (LCeq_T + 10 * Math.log10(count_t));
                SELZ = (float) (LZeq_T + 10 * Math.log10(count_t));

            }
            // The window accumulators are cleared whether or not integration is on, so the next
            // window starts empty.
            count1sNum = 0;
            timesLeq = 0;
            LAeq_t_sum2 = 0;
            LCeq_t_sum2 = 0;
            LZeq_t_sum2 = 0;
        }
        // Per-frame h values reach the callbacks and the band buffers on every valid frame, not
        // only when a window closes.
        startCallbackLeqTCalculate(modify, xiuzheng, timestamp, mLeqTimes, hTwo, hOne, hZero);
        integralXOct1.advance(timestamp,mLeqTimes,hTwo,hOne,hZero);
        integralXOct3.advance(timestamp,mLeqTimes,hTwo,hOne,hZero);

        // 敏计时间计数器累加，为了获取LAS、LCS、LZS最大值
        if(splLAFTmp>splLAF)splLAF = splLAFTmp;
        if(lcf>splLCF)splLCF = lcf;
        if(lzf>splLZF)splLZF = lzf;

        if(splLASTmp>splLAS)splLAS = splLASTmp;
        if(lcs>splLCS)splLCS = lcs;
        if(lzs>splLZS)splLZS = lzs;

        if(lai>splLAI)splLAI = lai;
        if(lci>splLCI)splLCI = lci;
        if(lzi>splLZI)splLZI = lzi;

        //	快速计算的频率加权峰值声级、频率加权时间计权声压级、等效连续声压级
        result[0] = LpeakA;
        result[1] = LpeakC;
        result[2] = LpeakZ;

        result[3] = splLAF;
        result[4] = splLCF;
        result[5] = splLZF;

        result[6] = splLAS;
        result[7] = splLCS;
        result[8] = splLZS;

        result[9] = splLAI;
        result[10] = splLCI;
        result[11] = splLZI;

        result[12] = LAeq_t;
        result[13] = LCeq_t;
        result[14] = LZeq_t;

        // The sentinel test keeps −1000 from being shown before the first integrating frame. The
        // same test is repeated for the min triples with +1000.
        if(lafmax != -1000f&&lcfmax!=-1000&&lzfmax!=-1000){
            result[15] = lafmax;
            result[16] = lcfmax;
            result[17] = lzfmax;
        }else{
            result[15] = 0;
            result[16] = 0;
            result[17] = 0;
        }

        if(lafmin != 1000f&&lcfmin!=1000f&&lzfmin!=1000f){
            result[18] = lafmin;
            result[19] = lcfmin;
            result[20] = lzfmin;
        }else {
            result[18] = 0;
            result[19] = 0;
            result[20] = 0;
        }


        if(lasmax != -1000f&&lcsmax!=-1000&&lzsmax!=-1000){
            result[30] = lasmax;
            result[31] = lcsmax;
            result[32] = lzsmax;
        }else{
            result[30] = 0;
            result[31] = 0;
            result[32] = 0;
        }

        if(lasmin != 1000f&&lcsmin!=1000f&&lzsmin!=1000f){
            result[33] = lasmin;
            result[34] = lcsmin;
            result[35] = lzsmin;
        }else {
            result[33] = 0;
            result[34] = 0;
            result[35] = 0;
        }

        if(laimax != -1000f&&lcimax!=-1000f&&lzimax!=-1000f){
            result[39] = laimax;
            result[40] = lcimax;
            result[41] = lzimax;
        }else {
            result[39] = 0;
            result[40] = 0;
            result[41] = 0;
        }

        if(laimin != 1000f&&lcimin!=1000f&&lzimin!=1000f){
            result[42] = laimin;
            result[43] = lcimin;
            result[44] = lzimin;
        }else{
            result[42] = 0;
            result[43] = 0;
            result[44] = 0;
        }
        // Integral results are copied every frame, so they keep showing the last computed values
        // until a reset sets them to zero.
        result[21] = LAeq_T;
        result[22] = LCeq_T;
        result[23] = LZeq_T;

        result[24] = EA;
        result[25] = EC;
        result[26] = EZ;

        result[27] = LAex_8h;
        result[28] = LCex_8h;
        result[29] = LZex_8h;

        result[36] = SELA;
        result[37] = SELC;
        result[38] = SELZ;

        // 敏计数据

        result[50] = laf;
        result[51] = lcf;
        result[52] = lzf;

        result[53] = las;
        result[54] = lcs;
        result[55] = lzs;

        result[56] = lai;
        result[57] = lci;
        result[58] = lzi;
        // callback
        leqTCalculateQuick(result);

        integralXOct1.copyFrom(this.result);
        integralXOct3.copyFrom(this.result);


        // 敏计刷新频率为500ms 500ms的时候 设置0.5s的时间计权声压级为0

        if(count0_5sNum >= (mLeqTimes>>1)){
            count0_5sNum = 0;
            splLAF = splLCF = splLZF = splLAS = splLCS = splLZS = splLAI = splLCI =splLZI = 0;
        }

        // The A-weighted sync peaks use the smoothed sync copy, while C and Z use the raw levels.
        if(splLAFSyncTmp > splLAFSync)splLAFSync = splLAFSyncTmp;
        if(lcf > splLCFSync)splLCFSync = lcf;
        if(lzf > splLZFSync)splLZFSync = lzf;

        if(splLASSyncTmp > splLASSync)splLASSync = splLASSyncTmp;
        if(lcs > splLCSSync)splLCSSync = lcs;
        if(lzs > splLZSSync)splLZSSync = lzs;

        if(lai > splLAISync)splLAISync = lai;
        if(lci > splLCISync)splLCISync = lci;
        if(lzi > splLZISync)splLZISync = lzi;

        return true;
    }


    /**
     * 初始化声级显示、数据缓存
     */
    public void init() {
        // New BandBuffer objects replace the old ones rather than being cleared. all.c() is called
        // here, whereas resetIntegral calls all.d().
        integralXOct1=new BandBuffer();
        integralXOct3=new BandBuffer();
        // LpeakA/C/Z and the window Leq values are zeroed here, but resetIntegral leaves them
        // unchanged.
        all.c();
        LpeakA = 0; LpeakC = 0; LpeakZ = 0;
        lafmax = -1000; lcfmax = -1000; lzfmax = -1000; lafmin = 1000; lcfmin = 1000; lzfmin = 1000;
        lasmax = -1000; lcsmax = -1000; lzsmax = -1000; lasmin = 1000; lcsmin = 1000; lzsmin = 1000;
        laimax = -1000; lcimax = -1000; lzimax = -1000; laimin = 1000; lcimin = 1000; lzimin = 1000;

        LAeq_T_sum2 = 0; LCeq_T_sum2 = 0; LZeq_T_sum2 = 0; LAeq_T = 0; LCeq_T = 0; LZeq_T = 0;
        EA = 0; EC = 0; EZ = 0; LAex_8h = 0; LCex_8h = 0; LZex_8h = 0; SELA = 0; SELC = 0; SELZ = 0;
        timesLeq_T = 0;
        count_t = 0;
        isIntegraling = false;

        LAeq_t_sum2 = 0; LCeq_t_sum2 = 0; LZeq_t_sum2 = 0; LAeq_t = 0; LCeq_t = 0; LZeq_t = 0;
        count0_5sNum = 0;
        count1sNum = 0;
        timesLeq = 0;
    }

    /**
     * 积分计时开启、停止
     */
    public void startIntegral(Boolean isIntegraling) {
        // Turning integration off keeps all integral values. Only init or resetIntegral clear
        // them.
        this.isIntegraling = isIntegraling;
    }

    /**
     * 添加一个MyAllAnalyzeCallback回调
     */
    public void addCallback(String TAG, MyAllAnalyzeCallback callback) {
        // An existing callback under the same TAG is replaced.
        this.callbackMap.put(TAG, callback);
    }

    /**
     * 移除某个TAG的MyAllAnalyzeCallback回调
     */
    public void removeCallback(String TAG) {
        this.callbackMap.remove(TAG);
    }

    /**
     * 移除所有MyAllAnalyze回调
     */
    public void removeAllCallback() {
        // ConcurrentHashMap iterators tolerate removal during iteration. The map holds no null
        // values, so every entry seen is removed.
        for (String key : callbackMap.keySet()) {
            MyAllAnalyzeCallback callback = callbackMap.get(key);
            if(callback != null)
                callbackMap.remove(key);
        }
    }

    /**
     * 给c算法频率加权参数赋值
     */
    public void setACParam(int weightTime, int ctime) {
        // The two arguments are passed straight to the C-layer object.
        all.e(weightTime, ctime);
    }

    public void splSyncReset(){
        // Only the flag is set here. The clearing happens at the start of the next getWeight call.
        isSplSyncReset = true;
    }

    /**
     * 复位积分运算
     */
    public void resetIntegral() {
        // Besides the integral state, this clears the window counters and sums, so the current Leq
        // window starts over. It keeps the BandBuffers and the last displayed LpeakX and LAeq_t
        // values.
        all.d();

         lafmax = -1000; lcfmax = -1000; lzfmax = -1000; lafmin = 1000; lcfmin = 1000; lzfmin = 1000;
        lasmax = -1000; lcsmax = -1000; lzsmax = -1000; lasmin = 1000; lcsmin = 1000; lzsmin = 1000;
        laimax = -1000; lcimax = -1000; lzimax = -1000; laimin = 1000; lcimin = 1000; lzimin = 1000;

        LAeq_T_sum2 = 0; LCeq_T_sum2 = 0; LZeq_T_sum2 = 0; LAeq_T = 0; LCeq_T = 0; LZeq_T = 0;
        EA = 0; EC = 0; EZ = 0; LAex_8h = 0; LCex_8h = 0; LZex_8h = 0; SELA = 0; SELC = 0; SELZ = 0;
        timesLeq_T = 0;
        count_t = 0;
        isIntegraling = false;

        count0_5sNum = 0;
        count1sNum = 0;
        timesLeq = 0;
        LAeq_t_sum2 = 0; LCeq_t_sum2 = 0; LZeq_t_sum2 = 0;
    }

    // 把声级结果传递给各个回调
    private void leqTCalculateQuick(float[] result){
        // Called once per valid frame with the shared result array itself, so callbacks see later
        // changes unless they copy it.
        if (callbackMap.isEmpty()) return;
        for (String key : callbackMap.keySet()) {
            MyAllAnalyzeCallback callback = callbackMap.get(key);
            if(callback != null){
                callback.callbackLeqTCalculateQuick(result);
            }
        }
    }

    // 计算任务完成回调到各个回调空间
    private void startCallbackLeqTCalculate(float modify, float xiuzheng, int timestamp, int mLeqTimes, float hA,float hC,float hZ) {
        // The calibration offsets are passed along with the raw h values so that callbacks can
        // apply the same dB conversion.
        if (callbackMap.isEmpty()) return;
        for (String key : callbackMap.keySet()) {
            MyAllAnalyzeCallback callback = callbackMap.get(key);
            if(callback != null){
                callback.callbackLeqTCalculate(modify, xiuzheng, timestamp, mLeqTimes, hA,hC,hZ);
            }
        }
    }


    /**
     * Values of zero or below would make log10 return negative infinity or NaN, so getWeight
     * treats them as an invalid frame.
     */
    private boolean checkFloatInvalid(float value) {
        return value <= 0f;
    }
}
