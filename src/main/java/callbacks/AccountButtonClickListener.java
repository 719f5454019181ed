package callbacks;

import android.content.Intent;
import android.view.View;

import com.nortevia.noisemonitoring.launch.StartActivity;
import com.nortevia.noisemonitoring.launch.WelcomeActivity;

/**
 * The start screen's account entry: opens the welcome screen's permission chain and login.
 */
public final class AccountButtonClickListener implements View.OnClickListener {
    private final StartActivity activity;

    public AccountButtonClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, WelcomeActivity.class));
    }
}
