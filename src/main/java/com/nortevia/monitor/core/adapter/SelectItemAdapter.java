/*
 * Shows the type text of each SelectItem in an rv_select_item row of a BaseQuickAdapter list.
 */
package com.nortevia.monitor.core.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.bean.SelectItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SelectItemAdapter extends BaseQuickAdapter<SelectItem, BaseViewHolder> {


    public SelectItemAdapter(@Nullable List<SelectItem> data) {
        // The layout is fixed here, so callers supply only the data list.
        super(R.layout.rv_select_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SelectItem item) {
        helper.setText(R.id.tv_select_three, item.getType());
    }
}
