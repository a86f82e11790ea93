/*
 * Declares the hook that supplies dependencies to a given MainActivity.
 */
package com.teldario.superfast.privatevpn.noroot.teldario;

public interface MainActivityInjector {
  void inject(MainActivity mainActivity);
}
