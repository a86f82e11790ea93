/*
 * Application that owns the single EventBus and DNSRepository shared by MainActivity, its
 * presenter and DNSService, and builds the activity's presenter when the activity asks.
 */
package com.teldario.superfast.privatevpn.noroot.teldario;

import android.app.Application;

import com.teldario.superfast.privatevpn.noroot.utils.EventBus;

/**
 * Holds the app's one EventBus and DNSRepository and gives MainActivity its presenter.
 */
public class App extends Application implements MainActivityInjector {
  final EventBus eventBus = new EventBus();
  final DNSRepository repository = new DNSRepository();

  @Override
  public void inject(MainActivity mainActivity) {
    // Each call builds a new presenter, but every one gets the same bus, repository-backed model
    // and application, so state outlives the activity.
    mainActivity.presenter = MainPresenter_Factory.create(
        ModelModule_ProvideModelFactory.create(new ModelModule(repository)), () -> eventBus, () -> this).get();
  }
}
