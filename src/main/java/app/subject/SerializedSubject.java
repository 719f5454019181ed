/*
 * Wraps another subject so that signals arriving from several threads reach it one at a time and
 * in order, while subscribers pass straight through to the wrapped subject. Each signal method
 * takes the lock. If another thread is already emitting, it appends its signal to the queue and
 * returns. Otherwise it claims emission, delivers outside the lock and, for onNext and
 * onSubscribe, drains whatever others queued in the meantime. The volatile terminated flag lets
 * calls after a terminal signal return without locking.
 */
package app.subject;

import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class SerializedSubject<TT> extends BaseSubject<TT> {
    public final BaseSubject<TT> actual;
    /**
     * True while one thread owns delivery to actual; read and written under this object's lock.
     */
    public boolean emitting;
    /**
     * Holds signals deferred by other threads and is null when nothing is pending; it is created
     * lazily with capacity 4.
     */
    public AppendOnlyLinkedArrayList<Object> queue;
    public volatile boolean terminated;

    public SerializedSubject(BaseSubject<TT> actual) {
        this.actual = actual;
    }

    @Override
    public final void subscribeActual(Subscriber<? super TT> s) {
        this.actual.subscribe(s);
    }

    /**
     * Swaps the queue out under the lock and replays it outside the lock, repeating until a check
     * finds it null. emitting is cleared in that same locked block, so a signal queued just before
     * the check is still drained. For example, thread A delivers x while thread B queues y; A's
     * drain takes [y], delivers it, then finds null and gives up emission.
     */
    public final void drainLoop() {
        while (true) {
            AppendOnlyLinkedArrayList<Object> local;
            synchronized (this) {
                local = this.queue;
                if (local == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            local.accept(this.actual);
        }
    }

    @Override
    public final void onComplete() {
        if (!this.terminated) {
            synchronized (this) {
                if (this.terminated) {
                    return;
                }
                this.terminated = true;
                if (this.emitting) {
                    AppendOnlyLinkedArrayList<Object> q = this.queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<>(4);
                        this.queue = q;
                    }
                    q.add(NotificationLite.complete());
                    return;
                }
                this.emitting = true;
            }
            // Nothing can be pending at this point, because the queue is only filled while
            // emitting is true and terminated now blocks new entries, so no drain follows.
            this.actual.onComplete();
        }
    }

    @Override
    public final void onError(Throwable e) {
        boolean locked;
        if (this.terminated) {
            RxJavaPlugins.onError(e);
            return;
        }
        synchronized (this) {
            locked = true;
            if (!this.terminated) {
                this.terminated = true;
                if (this.emitting) {
                    AppendOnlyLinkedArrayList<Object> q = this.queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<>(4);
                        this.queue = q;
                    }
                    // setFirst puts the error in the head slot, so the draining thread meets it
                    // ahead of items still queued.
                    q.setFirst(NotificationLite.error(e));
                    return;
                }
                this.emitting = true;
                locked = false;
            }
        }
        // locked stays true only when already terminated; the error then goes to RxJavaPlugins.onError instead
        // of actual, so actual gets at most one terminal signal.
        if (locked) {
            RxJavaPlugins.onError(e);
        } else {
            this.actual.onError(e);
        }
    }

    @Override
    public final void onNext(TT t) {
        // Items that arrive after termination are dropped without any signal.
        if (!this.terminated) {
            synchronized (this) {
                if (this.terminated) {
                    return;
                }
                if (this.emitting) {
                    AppendOnlyLinkedArrayList<Object> q = this.queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<>(4);
                        this.queue = q;
                    }
                    q.add(t);
                    return;
                }
                this.emitting = true;
            }
            this.actual.onNext(t);
            drainLoop();
        }
    }

    @Override
    public final void onSubscribe(Subscription s) {
        boolean locked = true;
        if (!this.terminated) {
            synchronized (this) {
                if (!this.terminated) {
                    if (this.emitting) {
                        AppendOnlyLinkedArrayList<Object> q = this.queue;
                        if (q == null) {
                            q = new AppendOnlyLinkedArrayList<>(4);
                            this.queue = q;
                        }
                        q.add(NotificationLite.subscription(s));
                        return;
                    }
                    locked = false;
                    this.emitting = true;
                }
            }
        }
        // A subscription offered after termination, or while terminated, is cancelled at once
        // instead of being passed to actual.
        if (locked) {
            s.cancel();
        } else {
            this.actual.onSubscribe(s);
            drainLoop();
        }
    }
}
