package app.subject;

import c3.a_2;
import c3.d_2;

/**
 * Serializes calls into actual: only one thread at a time calls actual, while others queue their
 * signals under the lock for the emitting thread to pass on.
 */
public final class SerializedSubject<TT> extends BaseSubject<TT> {
    public final BaseSubject<TT> actual;
    public boolean emitting;
    public a_2<Object> queue;
    public volatile boolean terminated;

    public SerializedSubject(SubjectImpl actual) {
        this.actual = actual;
    }

    @Override
    public final void d(v4.b_2<? super TT> s) {
        this.actual.subscribe(s);
    }

    /**
     * Loops until a locked check finds no queue, and clears emitting inside that same lock, so a
     * concurrent caller either queues before the check or becomes the emitter itself.
     */
    public final void drainLoop() {
        while (true) {
            a_2<Object> local;
            synchronized (this) {
                local = this.queue;
                if (local == null) {
                    this.emitting = false;
                    return;
                }
                // The queue is detached under the lock, so signals arriving meanwhile start a
                // fresh queue while this batch is passed to actual outside the lock.
                this.queue = null;
            }
            local.a(this.actual);
        }
    }

    @Override // v4.b_2
    public final void onComplete() {
        // The unlocked read of the volatile flag is only a fast path; the recheck inside the lock
        // decides.
        if (!this.terminated) {
            synchronized (this) {
                if (this.terminated) {
                    return;
                }
                this.terminated = true;
                if (this.emitting) {
                    a_2<Object> q = this.queue;
                    if (q == null) {
                        q = new a_2<>();
                        this.queue = q;
                    }
                    q.b(d_2.COMPLETE);
                    return;
                }
                this.emitting = true;
            }
            this.actual.onComplete();
        }
    }

    @Override // v4.b_2
    public final void onError(Throwable e) {
        boolean locked;
        if (this.terminated) {
            e3.a_2.b(e);
            return;
        }
        synchronized (this) {
            locked = true;
            if (!this.terminated) {
                this.terminated = true;
                if (this.emitting) {
                    a_2<Object> q = this.queue;
                    if (q == null) {
                        q = new a_2<>();
                        this.queue = q;
                    }
                    q.a[0] = new d_2.b_2(e);
                    return;
                }
                this.emitting = true;
                locked = false;
            }
        }
        // locked stays true only when already terminated; the error then goes to e3.a_2.b instead
        // of actual, so actual gets at most one terminal signal.
        if (locked) {
            e3.a_2.b(e);
        } else {
            this.actual.onError(e);
        }
    }

    @Override // v4.b_2
    public final void onNext(TT t) {
        if (!this.terminated) {
            synchronized (this) {
                if (this.terminated) {
                    return;
                }
                if (this.emitting) {
                    a_2<Object> q = this.queue;
                    if (q == null) {
                        q = new a_2<>();
                        this.queue = q;
                    }
                    q.b(t);
                    return;
                }
                this.emitting = true;
            }
            this.actual.onNext(t);
            drainLoop();
        }
    }

    @Override // v4.b_2
    public final void onSubscribe(v4.c_2 s) {
        boolean locked = true;
        if (!this.terminated) {
            synchronized (this) {
                if (!this.terminated) {
                    if (this.emitting) {
                        a_2<Object> q = this.queue;
                        if (q == null) {
                            q = new a_2<>();
                            this.queue = q;
                        }
                        q.b(new d_2.c_2(s));
                        return;
                    }
                    locked = false;
                    this.emitting = true;
                }
            }
        }
        // A subscription arriving after termination is cancelled instead of forwarded.
        if (locked) {
            s.cancel();
        } else {
            this.actual.onSubscribe(s);
            drainLoop();
        }
    }
}
