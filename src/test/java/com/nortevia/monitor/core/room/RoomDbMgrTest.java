/*
 * Round-trips data through both Room DAOs from RoomDbMgr: records are inserted, listed, found,
 * updated and deleted by start time and id, and samples are queried by a measure-time window.
 */
package com.nortevia.monitor.core.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The app's start opens both local databases. */
@RunWith(RobolectricTestRunner.class)
public class RoomDbMgrTest {

    @Test
    public void recordsAndSamplesRoundTrip() {
        MeasureRecordDao records = RoomDbMgr.getInstance().getMeasureRecordDao();
        // Inserted out of order, so the resulting 3000, 2000, 1000 order shows getAll sorts by
        // start time, newest first.
        for (long start : new long[]{1000L, 3000L, 2000L}) {
            MeasureRecord record = new MeasureRecord();
            record.startTime = start;
            record.uploadStatus = 2;
            records.insert(record);
        }
        List<MeasureRecord> all = records.getAll();
        assertEquals(3000L, all.get(0).startTime);
        assertEquals(1000L, all.get(2).startTime);

        MeasureRecord found = records.findByStartTime(2000L);
        found.uploadStatus = 1;
        records.update(found);
        assertEquals(1, records.findByStartTime(2000L).uploadStatus.intValue());
        records.deleteById(found.id);
        assertNull(records.findByStartTime(2000L));

        SoundDataDao samples = RoomDbMgr.getInstance().getSoundDataDao();
        SoundData[] rows = new SoundData[4];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new SoundData();
            // Times 1000, 1500, 2000 and 2500; the window 1000 to 2000 holds the first three.
            rows[i].measureTime = 1000L + i * 500L;
        }
        samples.insertAll(rows);
        // both ends of the window count
        assertEquals(3, samples.findByTime(1000L, 2000L).size());
    }
}
