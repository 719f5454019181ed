/*
 * Inflates its layout into itself and keeps the one TextView, whose text the HeadView callbacks
 * change. progress switches from "pull down to refresh" to "release to refresh now", loading shows
 * "refreshing", finishing shows "refresh done", and normal resets it. begin leaves the text
 * unchanged.
 */
package com.nortevia.monitor.core.weight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jwenfeng.library.pulltorefresh.view.HeadView;
import com.nortevia.monitor.core.R;

/**
 * The pull-down head of the records list: one line telling what letting go will do.
 */
public class NormalHeadView extends FrameLayout implements HeadView {
    private final TextView textView;

    public NormalHeadView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_normal_head, this, true);
        textView = findViewById(R.id.normal_head_text);
    }

    @Override
    public void begin() {
    }

    @Override
    public void progress(float progress, float all) {
        // A drag equal to the threshold counts as reached: progress 100 with all 100 already shows
        // the release text.
        textView.setText(progress >= all ? "释放立即刷新" : "下拉刷新");
    }

    @Override
    public void finishing(float progress, float all) {
        textView.setText("刷新完成");
    }

    @Override
    public void loading() {
        textView.setText("正在刷新...");
    }

    @Override
    public void normal() {
        textView.setText("下拉刷新");
    }

    @Override
    public View getView() {
        return this;
    }
}
