/*
 * Binds result entries into the same rv_record_item layout that RecordAdapter uses. The level
 * arrives as a string, is parsed to a float and passed through ConvertUtil before "dB" is added.
 * The date-time text is shown exactly as received. update redraws every row after the caller has
 * changed the backing list in place.
 */
package com.nortevia.monitor.core.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.client.response.DataResponse;
import com.nortevia.monitor.core.utils.ConvertUtil;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RecordNewAdapter extends BaseQuickAdapter<DataResponse.ResultBean, BaseViewHolder> {


    private Context context;

    public RecordNewAdapter(Context context, @Nullable List<DataResponse.ResultBean> data) {

        super(R.layout.rv_record_item, data);
        this.context = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void update() {
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DataResponse.ResultBean item) {
        // getLeqt must hold numeric text, because Float.parseFloat throws NumberFormatException
        // for anything else and NullPointerException for null, which fails the bind.
        helper.setText(R.id.item_leqt,
                ConvertUtil.convertFloatValue(Float.parseFloat(item.getLeqt()) )+  "dB");
        helper.setText(R.id.item_time, item.getDateTime());
    }
}
