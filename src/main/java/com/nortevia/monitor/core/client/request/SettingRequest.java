/*
 * Mutable holder for six settings values, each kept as a String with a matching getter and setter
 * and no checks, so unset fields stay null and any text, including an empty string, is accepted.
 */
package com.nortevia.monitor.core.client.request;

public class SettingRequest {
    /**
     * UploadDataRequest carries fields with these same six names and String types, with the same
     * accessor spellings such as getFWeighting.
     */
    private String fWeighting;
    private String integralTime;
    private String micType;
    private String samplingInterval;
    private String sensitivity;
    private String tWeighting;

    /**
     * The accessor capitalizes the letter after f, giving getFWeighting rather than getfWeighting.
     */
    public String getFWeighting() {
        return fWeighting;
    }

    public String getIntegralTime() {
        return integralTime;
    }

    public String getMicType() {
        return micType;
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

    public void setFWeighting(String fWeighting) {
        this.fWeighting = fWeighting;
    }

    public void setIntegralTime(String integralTime) {
        this.integralTime = integralTime;
    }

    public void setMicType(String micType) {
        this.micType = micType;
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
}
