/*
 * Holds a hint that may be set before or after the view exists. setHintMsg stores the text and
 * updates the TextView once it has been inflated, and onCreateView applies the stored text. Back
 * presses and outside taps do not dismiss the dialog.
 */
package com.nortevia.monitor.core.weight;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortevia.monitor.core.R;

/**
 * The progress dialog GlobalDialogUtil shows, with a hint line.
 */
public class LoadingDialog extends DialogFragment {
    private String hintMsg;
    private TextView hintView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_loading, container, false);
        hintView = view.findViewById(R.id.tv_loading_dialog_hint);
        hintView.setText(hintMsg);
        return view;
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // Because the commit allows state loss, showing it after the activity has saved its state
        // does not throw, though the add may be lost on restore.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    public void setHintMsg(String msg) {
        hintMsg = msg;
        if (hintView != null) {
            hintView.setText(msg);
        }
    }
}
