/*
 * Declares the single-table soundData database at schema version 1 and its DAO accessor.
 */
package com.nortevia.monitor.core.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {SoundData.class}, version = 1)
public abstract class SoundDataBase extends RoomDatabase {
    public abstract SoundDataDao soundDataDao();
}
