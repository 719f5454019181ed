/*
 * Routes a click to one of three handlers. The handler is chosen by an integer type fixed at
 * construction, and the stored target is cast to the class that type expects.
 */
package com.nortevia.monitor.core.datarecord;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.nortevia.monitor.core.saveoperation.SaveOperationActivity;
import com.nortevia.monitor.core.utils.DialogBuild;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DispatchingClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 needs a DataRecordActivity, type 1 a SaveOperationActivity and any other value an
        // AlertDialog. A mismatched target throws ClassCastException when the click happens, not
        // at construction.
        switch (this.type) {
            case 0:
                ((DataRecordActivity) this.target).confirmDeleteRecord(view);
                return;
            case 1:
                SaveOperationActivity.onCancelClick((SaveOperationActivity) this.target, view);
                return;
            default:
                DialogBuild.dismissDialog((AlertDialog) this.target, view);
                return;
        }
    }
}
