/*
 * Untyped publish-subscribe hub over an RxJava PublishSubject: subscribers get only events sent
 * after they subscribe, delivered on the sender's thread.
 */
package com.teldario.superfast.privatevpn.noroot.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class EventBus {
    private final PublishSubject<Object> bus = PublishSubject.create();

    public void send(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}
