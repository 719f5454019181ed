/*
 * Routes a dialog button click to one of two activities by its integer type: 0 calls
 * MonitorActivity's commit handler, and any other value calls
 * DataRecordActivity.dismissSecondSure. The stored activity must be of the matching class, or the
 * cast throws.
 */
package com.nortevia.monitor.core;

import android.view.View;

import com.nortevia.monitor.core.base.BaseActivity;
import com.nortevia.monitor.core.datarecord.DataRecordActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public ActivityClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                MonitorActivity.onCommitClick((MonitorActivity) this.activity, view);
                break;
            default:
                ((DataRecordActivity) activity).dismissSecondSure(view);
                break;
        }
    }
}
