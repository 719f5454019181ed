/*
 * Mutable holder for one upload with twenty fields: eighteen Strings, a long dateTime and a
 * SoundBean array, each exposed through a plain getter and setter with no validation. A caller
 * fills it field by field. Nothing enforces an order of setter calls or checks that required
 * values are present, so any unset String stays null.
 */
package com.nortevia.monitor.core.client.request;

import com.nortevia.monitor.core.bean.SoundBean;

public class UploadDataRequest {
    private String address;
    /**
     * Primitive long, so an upload built without setDateTime carries 0 rather than null;
     * DataDetailResponse returns dateTime as a String, so the two ends need a conversion.
     */
    private long dateTime;
    private String description;
    private String fWeighting;
    /**
     * id is a String here, while DataResponse.ResultBean exposes id as a Long.
     */
    private String id;
    /**
     * Stored and returned by reference: setInfoList keeps the caller's array and getInfoList hands
     * the same one back, so later writes to its elements show through. It is null until set.
     */
    private SoundBean[] infoList;
    private String integralTime;
    /**
     * latitude and longitude are Strings, so no numeric range is checked here.
     */
    private String latitude;
    private String leqt;
    private String longitude;
    private String micType;
    private String noiseType;
    private String samplingInterval;
    private String sensitivity;
    private String tWeighting;
    private String tm;
    private String ts;
    private String videoName;
    private String videoUrl;
    private String worried;

    public String getAddress() {
        return address;
    }

    public long getDateTime() {
        return dateTime;
    }

    public String getDescription() {
        return description;
    }

    public String getFWeighting() {
        return fWeighting;
    }

    public String getId() {
        return id;
    }

    public SoundBean[] getInfoList() {
        return infoList;
    }

    public String getIntegralTime() {
        return integralTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLeqt() {
        return leqt;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMicType() {
        return micType;
    }

    public String getNoiseType() {
        return noiseType;
    }

    public String getSamplingInterval() {
        return samplingInterval;
    }

    public String getSensitivity() {
        return sensitivity;
    }

    public String getTWeighting() {
        return tWeighting;
    }

    public String getTm() {
        return tm;
    }

    public String getTs() {
        return ts;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getWorried() {
        return worried;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFWeighting(String fWeighting) {
        this.fWeighting = fWeighting;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Passing null clears the list; an empty array is kept as-is and stays distinct from null.
     */
    public void setInfoList(SoundBean[] infoList) {
        this.infoList = infoList;
    }

    public void setIntegralTime(String integralTime) {
        this.integralTime = integralTime;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLeqt(String leqt) {
        this.leqt = leqt;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMicType(String micType) {
        this.micType = micType;
    }

    public void setNoiseType(String noiseType) {
        this.noiseType = noiseType;
    }

    public void setSamplingInterval(String samplingInterval) {
        this.samplingInterval = samplingInterval;
    }

    public void setSensitivity(String sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setTWeighting(String tWeighting) {
        this.tWeighting = tWeighting;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWorried(String worried) {
        this.worried = worried;
    }
}
