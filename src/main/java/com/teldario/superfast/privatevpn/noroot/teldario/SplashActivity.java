/*
 * Shows the splash layout and starts a SplashThread given this activity, while back presses are
 * swallowed.
 */
package com.teldario.superfast.privatevpn.noroot.teldario;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.teldario.superfast.privatevpn.noroot.R;

public class SplashActivity extends AppCompatActivity {

  protected boolean autoStart = true;
  protected int splashDelayMillis = 2000;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.splashactivity);

    new SplashThread(this).start();
  }

  /**
   * Left empty so the back button cannot leave the splash screen.
   */
  @Override
  public void onBackPressed() {
    // Do nothing
  }

}
