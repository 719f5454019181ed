/*
 * Holder for a single-record detail reply: an int code, a msg String and one nested ResultBean
 * with the record's nineteen String fields. Each level is a plain getter/setter bean with no
 * checks. A reply missing result leaves getResult() null, so callers must test it before reading
 * fields, and code defaults to 0 when never set.
 */
package com.nortevia.monitor.core.client.response;

public class DataDetailResponse {
    /**
     * Primitive int, so an absent code reads as 0, which cannot be told apart from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * A single object, unlike the lists in DataResponse and LpListResponse.
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be created without an outer DataDetailResponse instance; it
     * shares its simple name with the ResultBean classes in the other response holders, so imports
     * must name the outer class.
     */
    public static class ResultBean {
        private String address;
        /**
         * dateTime is a String here, whereas UploadDataRequest sends a long, so values read back
         * need parsing before numeric use.
         */
        private String dateTime;
        private String description;
        /**
         * Spelled fweighting with a lowercase w, with accessors getFweighting/setFweighting,
         * unlike getFWeighting in the request classes; any mapping keyed on these names must use
         * this spelling.
         */
        private String fweighting;
        private String integralTime;
        private String latitude;
        private String leqt;
        private String longitude;
        private String micType;
        private String noiseType;
        private String samplingInterval;
        private String sensitivity;
        private String tm;
        private String ts;
        /**
         * Same lowercase spelling as fweighting: tweighting, getTweighting.
         */
        private String tweighting;
        /**
         * Present only in this result; UploadDataRequest has no uploadTime, while it has id and
         * infoList, which this result lacks.
         */
        private String uploadTime;
        private String videoName;
        private String videoUrl;
        private String worried;

        public String getAddress() {
            return address;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getDescription() {
            return description;
        }

        public String getFweighting() {
            return fweighting;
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

        public String getTm() {
            return tm;
        }

        public String getTs() {
            return ts;
        }

        public String getTweighting() {
            return tweighting;
        }

        public String getUploadTime() {
            return uploadTime;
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

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFweighting(String fweighting) {
            this.fweighting = fweighting;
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

        public void setTm(String tm) {
            this.tm = tm;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }

        public void setTweighting(String tweighting) {
            this.tweighting = tweighting;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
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
}
