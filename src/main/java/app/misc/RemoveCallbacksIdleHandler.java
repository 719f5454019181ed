package app.misc;

import android.os.Handler;
import android.os.MessageQueue;

import checks.Checks;
import functions.Action;

public final class RemoveCallbacksIdleHandler implements MessageQueue.IdleHandler {

    public final Handler handler;

    public final Action action;

    public RemoveCallbacksIdleHandler(Handler handler, IdleAction action) {
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final boolean queueIdle() {
        Handler handler = this.handler;
        Action action = this.action;
        Checks.checkNotNull(handler, "$handler");
        Checks.checkNotNull(action, "$action");
        // Clears every pending callback and message on the handler before the action runs.
        handler.removeCallbacksAndMessages(null);
        action.invoke();
        // Returning false unregisters this idle handler, so it fires at most once.
        return false;
    }
}
