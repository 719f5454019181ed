package callbacks;

import android.view.View;

import com.nortevia.noisemonitoring.launch.StartActivity;

/**
 * The start screen's native entry: asks for the phone permission and reads the number.
 */
public final class NativeButtonClickListener implements View.OnClickListener {
    private final StartActivity activity;

    public NativeButtonClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StartActivity.requestPhonePermission(activity);
    }
}
