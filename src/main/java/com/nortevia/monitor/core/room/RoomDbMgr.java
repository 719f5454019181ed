/*
 * Holds one process-wide pair of Room databases, measureRecord and soundData, and hands out their
 * DAOs. init must run before either getter, which return null until then. Each database is built
 * in its own try block, so a failure in one still leaves the other usable.
 */
package com.nortevia.monitor.core.room;

import android.content.Context;

import androidx.room.Room;

import com.blankj.utilcode.util.LogUtils;

public class RoomDbMgr {

    private final static String TAG = "RoomDbMgr";
    private MeasureRecordDao measureRecordDao;
    private MeasureRecordBase measureRecordBase;
    private SoundDataDao soundDataDao;
    private SoundDataBase soundDataBase;

    public static RoomDbMgr getInstance(){
        return RoomDbMgrInstance.INSTACE;
    }

    public MeasureRecordDao getMeasureRecordDao() {
        return measureRecordDao;
    }

    public SoundDataDao getSoundDataDao() {
        return soundDataDao;
    }

    /**
     * A second call builds new database objects and replaces both DAOs. Both builders allow
     * main-thread queries, so DAO calls block whatever thread makes them.
     */
    public void init(Context context){
        log.LogUtils.print("initDatabase");
        try {
            measureRecordBase = Room.databaseBuilder(context, MeasureRecordBase.class, "measureRecord")
                    .allowMainThreadQueries().build();
            measureRecordDao = measureRecordBase.measureRecordDao();
        }catch (Exception e){
            // The error is only logged and the DAO field stays null, so a failed build shows up
            // later as a null from the getter.
            e.printStackTrace();
            LogUtils.log(LogUtils.E, TAG, e.toString());
        }

        try {
            soundDataBase = Room.databaseBuilder(context, SoundDataBase.class, "soundData")
                    .allowMainThreadQueries().build();
            soundDataDao = soundDataBase.soundDataDao();
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.log(LogUtils.E, TAG, e.toString());
        }
    }

    /**
     * Holder idiom: INSTACE is created when this class is first loaded, on the first getInstance
     * call. The JVM runs that initialisation once, and with the private constructor only one
     * RoomDbMgr ever exists.
     */
    public static class RoomDbMgrInstance {
        private static final RoomDbMgr INSTACE = new RoomDbMgr();

        private RoomDbMgrInstance(){}
    }

    private RoomDbMgr(){};
}
