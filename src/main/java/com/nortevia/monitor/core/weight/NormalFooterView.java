/*
 * Inflates its layout into itself and keeps the one TextView, whose text the FooterView callbacks
 * change. progress switches from "pull up to load more" to "release to load now", loading shows
 * "loading", finishing shows "done", and normal resets it. begin leaves the text unchanged.
 */
package com.nortevia.monitor.core.weight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jwenfeng.library.pulltorefresh.view.FooterView;
import com.nortevia.monitor.core.R;

/**
 * The pull-up foot of the records list: one line telling what letting go will do.
 */
public class NormalFooterView extends FrameLayout implements FooterView {
    private final TextView textView;

    public NormalFooterView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_normal_footer, this, true);
        textView = findViewById(R.id.normal_footer_text);
    }

    @Override
    public void begin() {
    }

    @Override
    public void progress(float progress, float all) {
        // A drag equal to the threshold counts as reached: progress 100 with all 100 already shows
        // the release text.
        textView.setText(progress >= all ? "释放立即加载" : "上拉加载更多");
    }

    @Override
    public void finishing(float progress, float all) {
        textView.setText("加载完成");
    }

    @Override
    public void loading() {
        textView.setText("正在加载...");
    }

    @Override
    public void normal() {
        textView.setText("上拉加载更多");
    }

    @Override
    public View getView() {
        return this;
    }
}
