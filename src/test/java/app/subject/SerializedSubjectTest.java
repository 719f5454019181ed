/*
 * Drives a serializing wrapper around a recording subject. A value sent from inside the recorder's
 * own onNext must wait until the current call returns. Signals after completion must not reach the
 * recorder, and a late error is expected to go to the global RxJava error handler instead.
 */
package app.subject;

import static org.junit.Assert.assertEquals;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.subscriptions.BooleanSubscription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/** Signals reach the wrapped subject one at a time, and nothing after its end. */
public class SerializedSubjectTest {

    private final List<Object> events = new ArrayList<>();

    private final class Recorder extends BaseSubject<Integer> {
        /**
         * Set after construction so that onNext can send back through the wrapper and exercise
         * re-entry.
         */
        SerializedSubject<Integer> outer;

        @Override
        protected void subscribeActual(Subscriber<? super Integer> s) {
        }

        @Override
        public void onSubscribe(Subscription s) {
            events.add("subscribed");
        }

        @Override
        public void onNext(Integer value) {
            events.add(value);
            if (value == 1) {
                // Re-entrant call: the wrapper queues 2, so "after 1" is recorded before 2
                // arrives.
                outer.onNext(2);
            }
            events.add("after " + value);
        }

        @Override
        public void onError(Throwable e) {
            events.add(e.getMessage());
        }

        @Override
        public void onComplete() {
            events.add("complete");
        }
    }

    @After
    public void resetPlugins() {
        // Clears the error handler set in the test so it does not leak into other tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void reentrantSignalsQueueAndLateOnesAreDropped() {
        List<Throwable> undeliverable = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(undeliverable::add);
        Recorder actual = new Recorder();
        SerializedSubject<Integer> subject = new SerializedSubject<>(actual);
        actual.outer = subject;
        subject.onSubscribe(new BooleanSubscription());
        subject.onNext(1);
        subject.onComplete();
        subject.onNext(3);
        subject.onError(new Exception("late"));
        assertEquals(Arrays.asList("subscribed", 1, "after 1", 2, "after 2", "complete"), events);
        // onNext(3) is dropped without being reported, and the late error is the single
        // undeliverable item.
        assertEquals(1, undeliverable.size());
    }
}
