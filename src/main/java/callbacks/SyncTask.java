package callbacks;

import com.nortevia.monitor.core.login.LoginActivity;
import com.nortevia.noisemonitoring.launch.WelcomeActivity;

/**
 * Auto-login's background work: checks the device licence and sets up the audio channel, as the
 * login screen does before it opens the main screen.
 */
public final class SyncTask implements Runnable {
    private final WelcomeActivity activity;

    public SyncTask(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        WelcomeActivity.checkAuthorization(activity);
        LoginActivity.initChannelData();
    }
}
