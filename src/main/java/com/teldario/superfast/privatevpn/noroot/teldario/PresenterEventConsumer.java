/*
 * Applies events from the bus to the presenter's repository. Service start and stop events change
 * the recorded state, and a ModelEvent replaces the stored DNS settings.
 */
package com.teldario.superfast.privatevpn.noroot.teldario;

import com.teldario.superfast.privatevpn.noroot.utils.events.ModelEvent;
import com.teldario.superfast.privatevpn.noroot.utils.events.StartedEvent;
import com.teldario.superfast.privatevpn.noroot.utils.events.StopEvent;

import io.reactivex.functions.Consumer;

class PresenterEventConsumer implements Consumer<Object> {
    final MainPresenter presenter;

    PresenterEventConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object event)
            throws Exception
    {
        // state 1 marks the service as started, 0 as stopped
        if (event instanceof StartedEvent) {
            this.presenter.model.setState(1);
        } else if (event instanceof StopEvent) {
            this.presenter.model.setState(0);
        } else if (event instanceof ModelEvent) {
            // Any other event, including a RequestEvent, matches no branch and is ignored.
            this.presenter.model.setDnsModel(((ModelEvent) event).getDnsModel());
        }
    }
}
