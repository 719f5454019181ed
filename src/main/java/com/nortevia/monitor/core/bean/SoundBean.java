package com.nortevia.monitor.core.bean;

/**
 * Holds a timestamp string and nine level values stored as strings. The nine names form a
 * three-by-three grid: the second letter is one of A, C or Z and the third is one of S, F or I.
 * Accessors set and return each value exactly as given, with no parsing or validation.
 */
public class SoundBean {
    private String dateTime; //时间

    /**
     * All nine level fields are null until their setter runs, so every getter can return null.
     */
    private String LASp;
    private String LAFp;
    private String LAIp;
    private String LCSp;
    private String LCFp;
    private String LCIp;
    private String LZSp;
    private String LZFp;
    private String LZIp;

    /**
     * Returns the timestamp text as stored, or null before setDateTime is called.
     */
    public String getDateTime() {
        return dateTime;
    }

    public String getLAFp() {
        return LAFp;
    }

    public String getLAIp() {
        return LAIp;
    }

    public String getLASp() {
        return LASp;
    }

    public String getLCFp() {
        return LCFp;
    }

    public String getLCIp() {
        return LCIp;
    }

    public String getLCSp() {
        return LCSp;
    }

    public String getLZFp() {
        return LZFp;
    }

    public String getLZIp() {
        return LZIp;
    }

    public String getLZSp() {
        return LZSp;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setLAFp(String LAFp) {
        this.LAFp = LAFp;
    }

    public void setLAIp(String LAIp) {
        this.LAIp = LAIp;
    }

    public void setLASp(String LASp) {
        this.LASp = LASp;
    }

    public void setLCFp(String LCFp) {
        this.LCFp = LCFp;
    }

    public void setLCIp(String LCIp) {
        this.LCIp = LCIp;
    }

    public void setLCSp(String LCSp) {
        this.LCSp = LCSp;
    }

    public void setLZFp(String LZFp) {
        this.LZFp = LZFp;
    }

    public void setLZIp(String LZIp) {
        this.LZIp = LZIp;
    }

    public void setLZSp(String LZSp) {
        this.LZSp = LZSp;
    }
}
