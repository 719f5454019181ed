package listener;

import android.view.View;

import com.nortevia.appbase.ui.ScrollBarView;

/**
 * Keeps the bar's msy at the linked ScrollView's offset; the layout pass it asks for moves the bar.
 */
public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final ScrollBarView bar;

    public ScrollChangeListener(ScrollBarView bar) {
        this.bar = bar;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        bar.setMsy(scrollY);
        bar.requestLayout();
    }
}
