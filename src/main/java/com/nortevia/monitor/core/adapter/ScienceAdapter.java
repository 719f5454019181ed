/*
 * Fills rv_science_item rows with a title, body text and image for each ScienceBean. update
 * redraws all rows once the caller has changed the list it passed in.
 */
package com.nortevia.monitor.core.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.bean.ScienceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ScienceAdapter extends BaseQuickAdapter<ScienceBean, BaseViewHolder> {

    private Context context;

    public ScienceAdapter(Context context, @Nullable List<ScienceBean> data) {
        super(R.layout.rv_science_item, data);
        this.context = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void update() {
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ScienceBean item) {

        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_details, item.content);
        // resId is a drawable resource id that is set straight onto the image view.
        helper.setImageResource(R.id.iv_title, item.resId);
    }
}
