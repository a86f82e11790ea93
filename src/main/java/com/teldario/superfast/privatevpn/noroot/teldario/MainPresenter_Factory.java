/*
 * Builds a new MainPresenter on each get call, pulling a value from each of the three providers at
 * that moment rather than when the factory is made.
 */
package com.teldario.superfast.privatevpn.noroot.teldario;

import android.content.Context;

import com.teldario.superfast.privatevpn.noroot.utils.EventBus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<DNSRepository> modelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  public MainPresenter_Factory(Provider<DNSRepository> modelProvider, Provider<EventBus> eventBusProvider, Provider<Context> contextProvider) {

    this.modelProvider = modelProvider;

    this.eventBusProvider = eventBusProvider;

    this.contextProvider = contextProvider;
  }

  @Override
  public MainPresenter get() {
    // Every call constructs a separate presenter, and each one subscribes its own consumer to the
    // event bus in its constructor.
    return new MainPresenter(modelProvider.get(), eventBusProvider.get(), contextProvider.get());
  }

  /**
   * Only wraps the three providers; nothing is resolved until get is called.
   */
  public static Factory<MainPresenter> create(
      Provider<DNSRepository> modelProvider, Provider<EventBus> eventBusProvider,Provider<Context> contextProvider) {
    return new MainPresenter_Factory(modelProvider, eventBusProvider, contextProvider);
  }
}
