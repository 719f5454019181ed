/*
 * Declares the inserts, reads and deletes Room performs on soundData; getAll has no ORDER BY, so
 * row order is not fixed.
 */
package com.nortevia.monitor.core.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SoundDataDao {

    @Insert
    void insertAll(SoundData... data);

    @Query("SELECT * FROM soundData")
    public List<SoundData> getAll();

    @Query("SELECT * FROM soundData WHERE  id  = :ids")
    public SoundData getSoundData(int ids);

    /**
     * BETWEEN includes both ends: with startTime 100 and stopTime 200, rows at 100 and at 200 both
     * match. If startTime is greater than stopTime, nothing matches.
     */
    @Query("SELECT * FROM soundData WHERE measureTime BETWEEN :startTime AND :stopTime")
    public List<SoundData> findByTime(long startTime, long stopTime);

    @Query("DELETE FROM soundData WHERE  id  = :ids")
    public void deleteById(int ids);

}
