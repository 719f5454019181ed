package app.subject;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscriber;

/**
 * Subclasses are both a Flowable and a Subscriber with one item type.
 */
public abstract class BaseSubject<TT> extends Flowable<TT> implements Subscriber<TT>, FlowableSubscriber<TT> {
   
}
