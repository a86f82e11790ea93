/*
 * Immutable pair of DNS server addresses, serializable so it can ride as an Intent extra from
 * MainActivity to DNSService.
 */
package com.teldario.superfast.privatevpn.noroot.model;

import java.io.Serializable;

/**
 * The DNS servers to use: the first one is required, the second may be empty.
 */
public class DNSModel implements Serializable {
    public final String firstDns;
    public final String secondDns;

    public DNSModel(String firstDns, String secondDns) {
        this.firstDns = firstDns;
        this.secondDns = secondDns;
    }
}
