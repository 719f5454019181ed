package com.nortevia.monitor.core.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One sample row in soundData. The readings are stored as TEXT and isDelete as
 * INTEGER. Names, affinities and the isDelete default must stay in step with the schema checked in
 * SoundDataBase_Impl.
 */
@Entity(tableName = "soundData")
public class SoundData {
    /**
     * With autoGenerate on an int key, Room treats 0 as unset on insert and lets SQLite assign the
     * next id. A freshly built object therefore gets a new id rather than overwriting row 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * 测量时间
     */
    @ColumnInfo(name = "measureTime" )
    public long measureTime;
    /**
     * A计权快档
     */
    @ColumnInfo(typeAffinity = ColumnInfo.TEXT,name = "LAFp")
    public String LAFp;
    /**
     * A计权慢档
     */
    @ColumnInfo(typeAffinity = ColumnInfo.TEXT,name = "LASp")
    public String LASp;
    /**
     * A计权慢档中的最小值
     */
    @ColumnInfo(typeAffinity = ColumnInfo.TEXT,name = "LAIp")
    public String LAIp;
    /**
     * C计权快档
     */
    @ColumnInfo(typeAffinity = ColumnInfo.TEXT,name = "LCFp")
    public String LCFp;
    /**
     * C计权慢档
     */
    @ColumnInfo(typeAffinity = ColumnInfo.TEXT,name = "LCSp")
    public String LCSp;
    /**
     * C计权慢档中的最小值
     */
    @ColumnInfo(typeAffinity = ColumnInfo.TEXT,name = "LCIp")
    public String LCIp;
    /**
     * Z计权快档
     */
    @ColumnInfo(typeAffinity = ColumnInfo.TEXT,name = "LZFp")
    public String LZFp;
    /**
     * Z计权慢档
     */
    @ColumnInfo(typeAffinity = ColumnInfo.TEXT,name = "LZSp")
    public String LZSp;
    /**
     * Z计权慢档中的最小值
     */
    @ColumnInfo(typeAffinity = ColumnInfo.TEXT,name = "LZIp" )
    public String LZIp;
    /**
     * 删除标记
     */
    @ColumnInfo(name = "isDelete",defaultValue ="0",typeAffinity = ColumnInfo.INTEGER )
    public Integer isDelete;

    /**
     * Readings and measureTime are wrapped in single quotes while id and isDelete are not. A null
     * reading prints as 'null' inside quotes, for example LAFp='null'.
     */
    @Override
    public String toString() {
        return "SoundData{" +
                "id=" + id +
                ", measureTime='" + measureTime + '\'' +
                ", LAFp='" + LAFp + '\'' +
                ", LASp='" + LASp + '\'' +
                ", LAIp='" + LAIp + '\'' +
                ", LCFp='" + LCFp + '\'' +
                ", LCSp='" + LCSp + '\'' +
                ", LCIp='" + LCIp + '\'' +
                ", LZFp='" + LZFp + '\'' +
                ", LZSp='" + LZSp + '\'' +
                ", LZIp='" + LZIp + '\'' +
                ", isDelete=" + isDelete +
                '}';
    }
}
