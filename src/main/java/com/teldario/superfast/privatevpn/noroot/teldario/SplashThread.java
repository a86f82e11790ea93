/*
 * Background timer for SplashActivity: it sleeps splashDelayMillis, then on the UI thread opens
 * MainActivity and finishes the splash, but only when autoStart is true.
 */
package com.teldario.superfast.privatevpn.noroot.teldario;

import android.content.Intent;

/**
 * Waits out the splash, then opens MainActivity and ends the splash when autoStart is set.
 */
class SplashThread extends Thread {
  private final SplashActivity activity;

  SplashThread(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    try {
      sleep(activity.splashDelayMillis);
    } catch (InterruptedException e) {
      // An interrupt ends the thread without opening anything.
      return;
    }
    // Activity calls must run on the UI thread, not on this one.
    activity.runOnUiThread(() -> {
      if (activity.autoStart) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
      }
    });
  }
}
