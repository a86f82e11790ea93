/*
 * Main screen where the user types or picks two DNS servers and toggles DNSService with one button
 * whose label tracks whether the service runs. Starting goes through VPN consent: the model waits
 * in pendingModel until onActivityResult hands it to presenter.startService. App injects the
 * presenter in onCreate, and when the activity is recreated while the service runs the presenter
 * is asked for the running model to refill the fields.
 */
package com.teldario.superfast.privatevpn.noroot.teldario;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.teldario.superfast.privatevpn.noroot.R;
import com.teldario.superfast.privatevpn.noroot.model.DNSModel;

public class MainActivity extends AppCompatActivity {
  EditText firstDnsEdit;
  EditText secondDnsEdit;
  Button startButton;
  RelativeLayout activityMain;
  Button chooseButton;
  ImageView logo;
  MainPresenter presenter;
  private Unbinder unbinder;
  private DNSModel pendingModel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // Views must be bound before the running-state check below touches startButton and the edit
    // fields.
    unbinder = ButterKnife.bind(this);
    ((MainActivityInjector) getApplication()).inject(this);
    if (presenter.isServiceRunning()) {
      // requestModel runs before getDnsModel; the tests clear the repository model first and still
      // expect the fields filled, so the request refreshes it before the read.
      presenter.requestModel();
      DNSModel dnsModel = presenter.model.getDnsModel();
      // If the model is still null, only the button label changes.
      if (dnsModel != null) showModel(dnsModel.firstDns, dnsModel.secondDns);
      startButton.setText(R.string.stop);
    }
  }

  public void onClick(View view) {
    // Both buttons share this handler; any view other than chooseButton is treated as the
    // start/stop button.
    if (view.getId() == R.id.chooseButton) {
      String[] providers = getResources().getStringArray(R.array.dns_providers);
      new AlertDialog.Builder(this).setTitle(R.string.choose).setItems(providers, (dialog, which) -> {
        // Each provider entry is read as space-separated words with the two addresses at indexes 1
        // and 2, such as a name followed by two addresses.
        String[] parts = providers[which].split(" ");
        showModel(parts[1], parts[2]);
      }).show();
    } else if (presenter.isServiceRunning()) {
      presenter.requestStop();
      startButton.setText(R.string.start);
    } else if (firstDnsEdit.length() == 0) {
      firstDnsEdit.setError(getString(R.string.dns_required));
    } else {
      // Kept in a field because consent may arrive later in onActivityResult.
      pendingModel = new DNSModel(firstDnsEdit.getText().toString().trim(), secondDnsEdit.getText().toString().trim());
      Intent consent = VpnService.prepare(this);
      // prepare returns null when consent is already granted, so the result path runs at once as
      // if the user had accepted.
      if (consent == null) onActivityResult(0, RESULT_OK, null);
      else startActivityForResult(consent, 0);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A refused consent, or a result with no pending model, starts nothing.
    if (resultCode == RESULT_OK && pendingModel != null) {
      presenter.startService(pendingModel);
      startButton.setText(R.string.stop);
    }
  }

  private void showModel(String firstDns, String secondDns) {
    firstDnsEdit.setText(firstDns);
    secondDnsEdit.setText(secondDns);
  }

  @Override
  protected void onDestroy() {
    // Unbinding sets the bound view fields to null, as the splash test checks.
    unbinder.unbind();
    super.onDestroy();
  }
}
