/*
 * Defines the Room table measureRecord, one row per record. Its columns run from user phone and
 * start time through sensitivity, weighting, sampling and location text to audio and video file
 * details, upload status and delete flag. Room maps each public field to the named column: strings
 * get TEXT affinity, and Integer fields get INTEGER with a schema default of 0. This is the only
 * entity of MeasureRecordBase at version 1, so adding, renaming or retyping a column changes that
 * schema. Room then needs a version increase with a migration before it can open a database built
 * with the old schema.
 */
package com.nortevia.monitor.core.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "measureRecord")
public class MeasureRecord {

    /**
     * Room assigns the key on insert when this is 0, so new rows need no id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "userPhone", typeAffinity = ColumnInfo.TEXT)
    public String userPhone;

    /**
     * As a primitive long, this column can't be null; an unset value is stored as 0.
     */
    @ColumnInfo(name = "startTime")
    public long startTime;

    /**
     * As a boxed Integer, unlike startTime, this column may hold null; the same holds for every
     * Integer column below.
     */
    @ColumnInfo(name = "tm", typeAffinity = ColumnInfo.INTEGER,  defaultValue = "0")
    public Integer tm;

    @ColumnInfo(name = "ts", typeAffinity = ColumnInfo.INTEGER,  defaultValue = "0")
    public Integer ts;

    @ColumnInfo(name = "sensitivity", typeAffinity = ColumnInfo.TEXT)
    public String sensitivity;

    @ColumnInfo(name = "frequencyWeighting", typeAffinity = ColumnInfo.TEXT)
    public String frequencyWeighting;

    @ColumnInfo(name = "timeWeighting", typeAffinity = ColumnInfo.TEXT)
    public String timeWeighting;

    @ColumnInfo(name = "samplingInterval", typeAffinity = ColumnInfo.TEXT)
    public String samplingInterval;

    /**
     * Longitude and latitude are stored as text, not as numbers.
     */
    @ColumnInfo(name = "longitude", typeAffinity = ColumnInfo.TEXT)
    public String longitude;

    @ColumnInfo(name = "latitude", typeAffinity = ColumnInfo.TEXT)
    public String latitude;

    @ColumnInfo(name = "worriedType", typeAffinity = ColumnInfo.INTEGER,  defaultValue = "0")
    public Integer worriedType;

    @ColumnInfo(name = "worriedDesc", typeAffinity = ColumnInfo.TEXT)
    public String worriedDesc;

    @ColumnInfo(name = "noiseType", typeAffinity = ColumnInfo.INTEGER,  defaultValue = "0")
    public Integer noiseType;

    @ColumnInfo(name = "microphoneType", typeAffinity = ColumnInfo.INTEGER,  defaultValue = "0")
    public Integer microphoneType;

    @ColumnInfo(name = "microphoneName", typeAffinity = ColumnInfo.TEXT)
    public String microphoneName;

    /**
     * Audio and video each have a path, a file name, a start time as text and an Integer ts
     * column.
     */
    @ColumnInfo(name = "audioFilePath", typeAffinity = ColumnInfo.TEXT)
    public String audioFilePath;

    @ColumnInfo(name = "audioFileName", typeAffinity = ColumnInfo.TEXT)
    public String audioFileName;

    @ColumnInfo(name = "audioStartTime", typeAffinity = ColumnInfo.TEXT)
    public String audioStartTime;

    @ColumnInfo(name = "audioTs",  typeAffinity = ColumnInfo.INTEGER,  defaultValue = "0")
    public Integer audioTs;

    @ColumnInfo(name = "videoFilePath", typeAffinity = ColumnInfo.TEXT)
    public String videoFilePath;

    @ColumnInfo(name = "videoFileName", typeAffinity = ColumnInfo.TEXT)
    public String videoFileName;

    @ColumnInfo(name = "videoStartTime", typeAffinity = ColumnInfo.TEXT)
    public String videoStartTime;

    @ColumnInfo(name = "videoTs",  typeAffinity = ColumnInfo.INTEGER,  defaultValue = "0")
    public Integer videoTs;

    @ColumnInfo(name = "lpList", typeAffinity = ColumnInfo.TEXT)
    public String lpList;

    @ColumnInfo(name = "LeqT", typeAffinity = ColumnInfo.TEXT)
    public String LeqT;

    @ColumnInfo(name = "uploadStatus", typeAffinity = ColumnInfo.INTEGER,  defaultValue = "0")
    public Integer uploadStatus;

    @ColumnInfo(name = "isDelete",  typeAffinity = ColumnInfo.INTEGER,  defaultValue = "0")
    public Integer isDelete;

    /**
     * Prints every column on one line, single-quoting text values; unset fields print as null.
     */
    @Override
    public String toString() {
        return "MeasureRecord{" +
                "id=" + id +
                ", userPhone='" + userPhone + '\'' +
                ", startTime=" + startTime +
                ", tm=" + tm +
                ", ts=" + ts +
                ", sensitivity='" + sensitivity + '\'' +
                ", frequencyWeighting='" + frequencyWeighting + '\'' +
                ", timeWeighting='" + timeWeighting + '\'' +
                ", samplingInterval='" + samplingInterval + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", worriedType=" + worriedType +
                ", worriedDesc='" + worriedDesc + '\'' +
                ", noiseType=" + noiseType +
                ", microphoneType=" + microphoneType +
                ", microphoneName='" + microphoneName + '\'' +
                ", audioFilePath='" + audioFilePath + '\'' +
                ", audioFileName='" + audioFileName + '\'' +
                ", audioStartTime='" + audioStartTime + '\'' +
                ", audioTs=" + audioTs +
                ", videoFilePath='" + videoFilePath + '\'' +
                ", videoFileName='" + videoFileName + '\'' +
                ", videoStartTime='" + videoStartTime + '\'' +
                ", videoTs=" + videoTs +
                ", lpList='" + lpList + '\'' +
                ", LeqT='" + LeqT + '\'' +
                ", uploadStatus=" + uploadStatus +
                ", isDelete=" + isDelete +
                '}';
    }
}
