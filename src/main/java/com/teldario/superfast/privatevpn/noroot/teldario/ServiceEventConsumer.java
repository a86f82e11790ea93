/*
 * Lets DNSService react to bus events. A StopEvent stops DNS, and a RequestEvent is answered by
 * posting the service's current DNS settings back as a ModelEvent.
 */
package com.teldario.superfast.privatevpn.noroot.teldario;

import com.teldario.superfast.privatevpn.noroot.utils.events.ModelEvent;
import com.teldario.superfast.privatevpn.noroot.utils.events.RequestEvent;
import com.teldario.superfast.privatevpn.noroot.utils.events.StopEvent;

import io.reactivex.functions.Consumer;

class ServiceEventConsumer implements Consumer<Object> {
    final DNSService service;

    ServiceEventConsumer(DNSService service) {
        this.service = service;
    }

    @Override
    public void accept(Object event)
            throws Exception
    {
        if (event instanceof StopEvent) {
            this.service.stopDns();
        } else if (event instanceof RequestEvent) {
            // Sends the model as it stands when the request is handled.
            this.service.eventBus.send(new ModelEvent(this.service.dnsModel));
        }
    }
}
