package com.nortevia.monitor.core.bean;

import com.nortevia.monitor.core.room.MeasureRecord;

/**
 * Pairs a MeasureRecord with an int position; the field and accessors keep the spelling postion.
 */
public class RecordBean {
    /**
     * Reads 0 until setPostion is called; measureRecord reads null until set.
     */
    private int postion = 0;

    /**
     * 录入的数据
     */
    private MeasureRecord measureRecord;

    public MeasureRecord getMeasureRecord() {
        return measureRecord;
    }

    public int getPostion() {
        return postion;
    }

    public void setMeasureRecord(MeasureRecord measureRecord) {
        this.measureRecord = measureRecord;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

}
