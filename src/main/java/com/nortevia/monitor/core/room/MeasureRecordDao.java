/*
 * Declares the reads and writes on measureRecord that Room carries out for MeasureRecordBase;
 * getAll lists rows newest first by startTime.
 */
package com.nortevia.monitor.core.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface MeasureRecordDao {
    @Insert
    long insert(MeasureRecord data);


    @Update
    void update(MeasureRecord data);

    @Query("DELETE FROM measureRecord WHERE  id  = :ids")
    void deleteById(int ids);

    @Query("SELECT * FROM measureRecord WHERE  id  = :ids")
    MeasureRecord getMeasureRecord(int ids);

    /**
     * With no matching row this returns null, and when several rows share a startTime only one
     * comes back.
     */
    @Query("SELECT * FROM measureRecord WHERE  startTime  = :startTime")
    MeasureRecord findByStartTime(long startTime);


    @Query("SELECT * FROM measureRecord ORDER BY startTime DESC")
    List<MeasureRecord> getAll();

}
