/*
 * VpnService started with a DNSModel extra; it builds a VPN interface whose only job is to carry
 * the chosen DNS servers, then announces StartedEvent on the shared bus. It subscribes to that bus
 * in onCreate, which runs before onStartCommand, and disposes the subscription in onDestroy.
 * stopDns closes the interface and stops the service.
 */
package com.teldario.superfast.privatevpn.noroot.teldario;

import android.content.Intent;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.net.InetAddress;

import io.reactivex.disposables.Disposable;

import com.teldario.superfast.privatevpn.noroot.model.DNSModel;
import com.teldario.superfast.privatevpn.noroot.utils.EventBus;
import com.teldario.superfast.privatevpn.noroot.utils.events.StartedEvent;

/**
 * Sets the device's DNS servers without root: a VPN that routes nothing and only hands the system
 * the chosen DNS servers.
 */
public class DNSService extends VpnService {
    EventBus eventBus;
    DNSModel dnsModel;
    private Disposable subscription;
    private ParcelFileDescriptor vpnInterface;

    @Override
    public void onCreate() {
        super.onCreate();
        eventBus = ((App) getApplication()).eventBus;
        subscription = eventBus.toObservable().subscribe(new ServiceEventConsumer(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent must carry this extra; the lines below read both fields without a null check.
        dnsModel = (DNSModel) intent.getSerializableExtra("DNSModelIntent");
        Builder builder = new Builder();
        try {
            builder.addAddress(InetAddress.getByName("10.111.222.1"), 32)
                    .addDnsServer(InetAddress.getByName(dnsModel.firstDns));
            // secondDns must be non-null; an empty string adds only the first server.
            if (!dnsModel.secondDns.isEmpty()) {
                builder.addDnsServer(InetAddress.getByName(dnsModel.secondDns));
            }
            // null where the app may not run a VPN
            vpnInterface = builder.establish();
            eventBus.send(new StartedEvent());
        } catch (IOException e) {
            stopSelf();
        }
        // START_NOT_STICKY keeps the system from restarting the service later without the model
        // intent.
        return START_NOT_STICKY;
    }

    void stopDns() {
        try {
            // Close errors are ignored so stopSelf still runs.
            if (vpnInterface != null) vpnInterface.close();
        } catch (IOException ignored) {
        }
        stopSelf();
    }

    @Override
    public void onDestroy() {
        // The bus outlives the service, so without disposing it would keep calling into a
        // destroyed service.
        subscription.dispose();
        super.onDestroy();
    }
}
