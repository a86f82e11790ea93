/*
 * Holds one DNSRepository given at construction and hands back that same instance.
 */
package com.teldario.superfast.privatevpn.noroot.teldario;

public class ModelModule {
    private DNSRepository model;

    public ModelModule(DNSRepository model) {
        this.model = model;

    }

    DNSRepository getModel() {
        return this.model;
    }
}
