/*
 * Bus event that carries one DNSModel as its payload.
 */
package com.teldario.superfast.privatevpn.noroot.utils.events;

import com.teldario.superfast.privatevpn.noroot.model.DNSModel;

public class ModelEvent {
    private final DNSModel dnsModel;

    public ModelEvent(DNSModel dnsModel) {
        this.dnsModel = dnsModel;
    }

    public DNSModel getDnsModel() {
        return this.dnsModel;
    }
}
