/*
 * A Serializable holder for the values of one measurement session: time, place, microphone
 * settings, level results, attached audio and video files, and complaint text. Every accessor
 * stores or returns its field exactly as given, with no parsing, range checks or defaults.
 * Numeric-looking values such as coordinates, sensitivity and LeqT are kept as strings. With no
 * serialVersionUID declared, Java derives one from the class shape, so adding, removing or
 * retyping a field makes earlier serialized instances unreadable.
 */
package com.nortevia.monitor.core.bean;

import java.io.Serializable;

/**
 * 录地中间值存储
 */
public class RecordTemporary implements Serializable {
    /**
     * Stored as free text; no date format is enforced here or by the setter.
     */
    private String startTime;  //开始时间
    /**
     * A primitive float, so it reads 0.0 before any set, unlike the Integer fields, which read
     * null.
     */
    private float samplingInterval;  //采样时间间隔
    /**
     * Kept as a string, so precision and format are whatever the caller supplies; nothing here
     * converts to a number.
     */
    private String longitude;  //    经度
    private String latitude;    //纬度
    private String userPhone;  //测量人手机号

    private String address;  //测量地址

    private String microphoneName;  //麦克风名称
    private String sensitivity;  //灵敏度系数
    /**
     * Boxed Integer: null means never set, and unboxing that null into an int throws
     * NullPointerException.
     */
    private Integer microphoneType;  //麦克风类型
    /**
     * The whole sequence is held as one string; this class neither splits nor validates it.
     */
    private String lpList;  //声压级序列

    private String timeWeighting;  //时间计权
    private String frequencyWeighting;  //频率计权
    /**
     * Capitalized field name; the setter assigns it without this because its parameter name
     * differs in case.
     */
    private String LeqT;  //等效声级

    private Integer noiseType;  //噪声类型
    /**
     * Integer like the other code and count fields, so it is null until set.
     */
    private Integer ts;  //连接识别码查询号

    /**
     * Integer, so it is null until set, and callers must check before arithmetic.
     */
    private Integer tm;  //总测量时间
    private String audioFileName;  //声音文件名
    private String audioFilePath;  //声音文件路径
    private String audioStartTime;  //录音开始时间
    private Integer audioTs;    //声音查询识别码

    private String videoFileName;  //	视频/图片文件名称
    private String videoFilePath;  //	视频/图片文件路径
    private String videoStartTime;  //	视频/图片开始时间
    private Integer videoTs;  //	视频/图片查询识别码

    private String worried;  //烦恼类型（平时有哪些困扰）
    private String worriedDesc;  //烦恼描述

    public String getAddress() {
        return address;
    }

    public String getAudioFileName() {
        return audioFileName;
    }

    public String getAudioFilePath() {
        return audioFilePath;
    }

    public String getAudioStartTime() {
        return audioStartTime;
    }

    public Integer getAudioTs() {
        return audioTs;
    }

    public String getFrequencyWeighting() {
        return frequencyWeighting;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLeqT() {
        return LeqT;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLpList() {
        return lpList;
    }

    public String getMicrophoneName() {
        return microphoneName;
    }

    /**
     * Can return null when setMicrophoneType was never called or was passed null.
     */
    public Integer getMicrophoneType() {
        return microphoneType;
    }

    public Integer getNoiseType() {
        return noiseType;
    }

    /**
     * Returns 0.0f when setSamplingInterval was never called.
     */
    public float getSamplingInterval() {
        return samplingInterval;
    }

    public String getSensitivity() {
        return sensitivity;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTimeWeighting() {
        return timeWeighting;
    }

    public Integer getTm() {
        return tm;
    }

    public Integer getTs() {
        return ts;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getVideoFileName() {
        return videoFileName;
    }

    public String getVideoFilePath() {
        return videoFilePath;
    }

    public String getVideoStartTime() {
        return videoStartTime;
    }

    public Integer getVideoTs() {
        return videoTs;
    }

    public String getWorried() {
        return worried;
    }

    public String getWorriedDesc() {
        return worriedDesc;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAudioFileName(String audioFileName) {
        this.audioFileName = audioFileName;
    }

    public void setAudioFilePath(String audioFilePath) {
        this.audioFilePath = audioFilePath;
    }

    public void setAudioStartTime(String audioStartTime) {
        this.audioStartTime = audioStartTime;
    }

    public void setAudioTs(Integer audioTs) {
        this.audioTs = audioTs;
    }

    public void setFrequencyWeighting(String frequencyWeighting) {
        this.frequencyWeighting = frequencyWeighting;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * The parameter leqT differs from the field LeqT only in case, so this plain assignment writes
     * the field.
     */
    public void setLeqT(String leqT) {
        LeqT = leqT;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLpList(String lpList) {
        this.lpList = lpList;
    }

    public void setMicrophoneName(String microphoneName) {
        this.microphoneName = microphoneName;
    }

    public void setMicrophoneType(Integer microphoneType) {
        this.microphoneType = microphoneType;
    }

    public void setNoiseType(Integer noiseType) {
        this.noiseType = noiseType;
    }

    /**
     * Accepts any float, including 0, negative values or NaN; nothing here rejects them.
     */
    public void setSamplingInterval(float samplingInterval) {
        this.samplingInterval = samplingInterval;
    }

    public void setSensitivity(String sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimeWeighting(String timeWeighting) {
        this.timeWeighting = timeWeighting;
    }

    public void setTm(Integer tm) {
        this.tm = tm;
    }

    public void setTs(Integer ts) {
        this.ts = ts;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setVideoFileName(String videoFileName) {
        this.videoFileName = videoFileName;
    }

    public void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }

    public void setVideoStartTime(String videoStartTime) {
        this.videoStartTime = videoStartTime;
    }

    public void setVideoTs(Integer videoTs) {
        this.videoTs = videoTs;
    }

    public void setWorried(String worried) {
        this.worried = worried;
    }

    public void setWorriedDesc(String worriedDesc) {
        this.worriedDesc = worriedDesc;
    }
}
