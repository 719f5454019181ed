/*
 * Binds stored measurement records into rv_record_item rows of a BaseQuickAdapter list. Each row
 * shows the record's Leq,T level with a dB suffix and its start time formatted by TimeUtils.
 */
package com.nortevia.monitor.core.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.bean.RecordBean;
import com.nortevia.monitor.core.utils.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {


    private Context context;

    public RecordAdapter(Context context, @Nullable List<RecordBean> data) {
        super(R.layout.rv_record_item, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RecordBean item) {
        // The value is joined as Java string conversion prints it, with no rounding here; for
        // example, 52.3 shows as "Leq,T:52.3dB".
        helper.setText(R.id.item_leqt, "Leq,T:" + item.getMeasureRecord().LeqT + "dB");
        // The long start time is handed unchanged to the formatter for the time field.
        long startTime = item.getMeasureRecord().startTime;
        helper.setText(R.id.item_time, TimeUtils.createTimeStampYyyymmddhhmmss_MidLinePoint(startTime));
    }
}
