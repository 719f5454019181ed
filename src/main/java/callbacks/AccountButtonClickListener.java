package callbacks;

import android.view.View;

import com.nortevia.noisemonitoring.launch.StartActivity;

/**
 * The start screen's account entry.
 */
public final class AccountButtonClickListener implements View.OnClickListener {
    private final StartActivity activity;

    public AccountButtonClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
