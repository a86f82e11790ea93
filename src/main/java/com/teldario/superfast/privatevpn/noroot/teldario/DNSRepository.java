/*
 * Plain holder kept by App so the UI can read back the running model and state after the activity
 * is recreated.
 */
package com.teldario.superfast.privatevpn.noroot.teldario;

import com.teldario.superfast.privatevpn.noroot.model.DNSModel;

/**
 * The model DNSService runs and its state, 1 started and 0 stopped.
 */
public class DNSRepository {
    private DNSModel dnsModel;
    /**
     * Starts at 0 until setState is called.
     */
    int state;

    public DNSModel getDnsModel() {
        return this.dnsModel;
    }

    public void setDnsModel(DNSModel dnsModel) {
        this.dnsModel = dnsModel;
    }

    public void setState(int state) {
        this.state = state;
    }
}
