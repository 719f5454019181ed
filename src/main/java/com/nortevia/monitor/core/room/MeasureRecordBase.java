/*
 * Room database at schema version 1, holding the measureRecord table and exposing its DAO.
 */
package com.nortevia.monitor.core.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {MeasureRecord.class}, version = 1)
public abstract class MeasureRecordBase extends RoomDatabase {

    public abstract MeasureRecordDao measureRecordDao();

}
