/*
 * Lists address entries in the platform two-line row layout, with the name on the first line and
 * the address on the second. One row, chosen by index through setSelectPosition, is drawn in the
 * app theme colour and every other row in black. Rows are recycled through a ViewHolder kept in
 * each view's tag. The selection change only shows on rows drawn after the call, since the adapter
 * does not refresh itself.
 */
package com.nortevia.monitor.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.bean.AddressBean;

import java.util.List;

public class PoiAdapter extends BaseAdapter {

    private final List<AddressBean> poiItemList;
    private final Context context;
    /**
     * Starts at 0, so the first entry is highlighted until a caller picks another one; an index
     * past the list end highlights no row.
     */
    private int selectPosition = 0;

    public PoiAdapter(List<AddressBean> poiItemList, Context context) {
        this.poiItemList = poiItemList;
        this.context = context;
    }

    ;

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested; getItem and getView index the list
        // directly and rely on positions staying below this count.
        return poiItemList == null ? 0 : poiItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return poiItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered, and its two TextViews are
        // cached in the tag so that later reuses skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.text1 = convertView.findViewById(android.R.id.text1);
            viewHolder.text2 = convertView.findViewById(android.R.id.text2);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        AddressBean model = poiItemList.get(position);
        viewHolder.text1.setText(model.getName());
        viewHolder.text2.setText(model.getAddress());
        // Both branches set a colour because a recycled row can still carry the theme colour from
        // the position it showed before.
        if (this.selectPosition == position) {
            viewHolder.text1.setTextColor(context.getColor(R.color.appTheme));
            viewHolder.text2.setTextColor(context.getColor(R.color.appTheme));
        } else {
            viewHolder.text1.setTextColor(context.getColor(R.color.black));
            viewHolder.text2.setTextColor(context.getColor(R.color.black));
        }
        return convertView;
    }

    /**
     * Only stores the index; rows already on screen keep their colours until the list view redraws
     * them.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public static class ViewHolder {
        public TextView text1;
        public TextView text2;
    }

}
