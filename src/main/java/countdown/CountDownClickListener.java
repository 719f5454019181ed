package countdown;

import android.view.View;

import com.nortevia.appbase.ui.NumberCountDownTextView;

/**
 * A tap shows the view's remaining seconds and counts them down once a second, ending at 0.
 */
public final class CountDownClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        NumberCountDownTextView view = (NumberCountDownTextView) v;
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                view.remainingSeconds--;
                view.run();
                if (view.remainingSeconds > 0) {
                    view.postDelayed(this, 1000);
                }
            }
        };
        view.run();
        if (view.remainingSeconds > 0) {
            view.postDelayed(tick, 1000);
        }
    }
}
