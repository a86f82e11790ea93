/*
 * Listener for the choose button; it behaves exactly like StartButtonClickListener, forwarding to
 * MainActivity.onClick.
 */
package com.teldario.superfast.privatevpn.noroot.teldario;

class ChooseButtonClickListener extends StartButtonClickListener {
  ChooseButtonClickListener(MainActivity_ViewBinding binding, MainActivity target) {
    super(binding, target);
  }
}
