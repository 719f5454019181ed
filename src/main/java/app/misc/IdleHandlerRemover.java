/*
 * Runnable that unregisters an idle handler from its message queue and then runs an action. If it
 * is posted on the Handler given to the paired RemoveCallbacksIdleHandler, whichever fires first
 * runs the action and keeps the other from firing.
 */
package app.misc;

import android.os.MessageQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IdleHandlerRemover implements Runnable {

    public final MessageQueue queue;

    public final MessageQueue.IdleHandler idleHandler;

    public final Function0<Unit> action;

    public IdleHandlerRemover(MessageQueue queue, RemoveCallbacksIdleHandler idleHandler, Function0<Unit> action) {
        this.queue = queue;
        this.idleHandler = idleHandler;
        this.action = action;
    }

    @Override
    public final void run() {
        MessageQueue messageQueue = this.queue;
        MessageQueue.IdleHandler idleHandler = this.idleHandler;
        Function0<Unit> action = this.action;
        Intrinsics.checkNotNull(messageQueue, "$queue");
        Intrinsics.checkNotNull(idleHandler, "$idleHandler");
        Intrinsics.checkNotNull(action, "$action");
        // The idle handler is removed before the action runs, so it cannot run the action a second
        // time.
        messageQueue.removeIdleHandler(idleHandler);
        action.invoke();
    }
}
