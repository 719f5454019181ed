package app.misc;

import android.os.MessageQueue;

import checks.Checks;
import functions.Action;

public final class IdleHandlerRemover implements Runnable {

    public final MessageQueue queue;

    public final MessageQueue.IdleHandler idleHandler;

    public final Action action;

    public IdleHandlerRemover(MessageQueue queue, RemoveCallbacksIdleHandler idleHandler, IdleAction action) {
        this.queue = queue;
        this.idleHandler = idleHandler;
        this.action = action;
    }

    @Override
    public final void run() {
        MessageQueue messageQueue = this.queue;
        MessageQueue.IdleHandler idleHandler = this.idleHandler;
        Action action = this.action;
        Checks.checkNotNull(messageQueue, "$queue");
        Checks.checkNotNull(idleHandler, "$idleHandler");
        Checks.checkNotNull(action, "$action");
        // The idle handler is removed before the action runs. If it has already fired and returned
        // false, the removal does nothing.
        messageQueue.removeIdleHandler(idleHandler);
        action.invoke();
    }
}
