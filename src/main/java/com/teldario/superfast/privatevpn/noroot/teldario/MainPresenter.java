/*
 * Links the main screen to the DNS service through a shared event bus and a DNSRepository. On
 * construction it subscribes a PresenterEventConsumer, which writes incoming service state and DNS
 * settings into the repository. requestStop and requestModel only post events for the service to
 * act on. startService stores the chosen settings and launches the service with them.
 */
package com.teldario.superfast.privatevpn.noroot.teldario;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;

import com.teldario.superfast.privatevpn.noroot.model.DNSModel;
import com.teldario.superfast.privatevpn.noroot.utils.EventBus;
import com.teldario.superfast.privatevpn.noroot.utils.events.RequestEvent;
import com.teldario.superfast.privatevpn.noroot.utils.events.StopEvent;

class MainPresenter {
    DNSRepository model;
    private EventBus eventBus;
    private Context context;

    public MainPresenter(DNSRepository model, EventBus eventBus, Context context) {
        this.model = model;
        this.eventBus = eventBus;
        this.context = context;
        this.subscribeEvents();
    }

    private void subscribeEvents() {
        eventBus.toObservable().subscribe(new PresenterEventConsumer(this));
    }

    /**
     * Scans running services for one whose class name matches DNSService; the loop returns false
     * once the iterator is exhausted, including when no service runs.
     */
    public boolean isServiceRunning() {
        ActivityManager manager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
        String serviceName = DNSService.class.getName();
        Iterator<ActivityManager.RunningServiceInfo> iterator = manager.getRunningServices(Integer.MAX_VALUE).iterator();

        ActivityManager.RunningServiceInfo service;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            service = iterator.next();
        } while (!serviceName.equals(service.service.getClassName()));

        return true;
    }

    void requestStop() {
        eventBus.send(new StopEvent());
    }

    void startService(DNSModel dnsModel) {
        Intent teldaRioIntent = new Intent(this.context, DNSService.class);
        teldaRioIntent.putExtra("DNSModelIntent", dnsModel);
        // The repository receives the chosen settings before the service is asked to start.
        this.model.setDnsModel(dnsModel);
        this.context.startService(teldaRioIntent);
    }

    public void requestModel() {
        eventBus.send(new RequestEvent());
    }
}
