/*
 * Debounced listener that forwards the start button's clicks to MainActivity.onClick, which
 * decides by view id what to do.
 */
package com.teldario.superfast.privatevpn.noroot.teldario;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartButtonClickListener extends DebouncingOnClickListener {
  private final MainActivity target;

  StartButtonClickListener(MainActivity_ViewBinding binding, MainActivity target) {
    this.target = target;
  }

  /**
   * DebouncingOnClickListener calls doClick only for clicks it lets through, so rapid repeat taps
   * don't all reach onClick.
   */
  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
