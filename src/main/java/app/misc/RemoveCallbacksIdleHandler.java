/*
 * Idle handler that, the first time its queue goes idle, drops every pending callback and message
 * of one Handler and then runs an action.
 */
package app.misc;

import android.os.Handler;
import android.os.MessageQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveCallbacksIdleHandler implements MessageQueue.IdleHandler {

    public final Handler handler;

    public final Function0<Unit> action;

    public RemoveCallbacksIdleHandler(Handler handler, Function0<Unit> action) {
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final boolean queueIdle() {
        Handler handler = this.handler;
        Function0<Unit> action = this.action;
        Intrinsics.checkNotNull(handler, "$handler");
        Intrinsics.checkNotNull(action, "$action");
        // A null token matches all callbacks and messages of this handler.
        handler.removeCallbacksAndMessages(null);
        action.invoke();
        // Returning false tells the queue to remove this idle handler, so it runs only once.
        return false;
    }
}
