/*
 * Robolectric tests that drive the splash, MainActivity and DNSService through the real App. They
 * check the splash hand-off, start and stop through VPN consent, the empty-field and
 * refused-consent paths, refilling the fields when the screen reopens while running, and filling
 * from the provider list. The start helper walks the whole path by hand: click, fake consent,
 * build the started service, then register it as running so later checks see it.
 */
package com.teldario.superfast.privatevpn.noroot.teldario;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import com.teldario.superfast.privatevpn.noroot.R;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final App app = (App) RuntimeEnvironment.getApplication();
  private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

  private static void click(View view) {
    view.performClick();
    // Idling the main looper runs work posted by the click, such as dialogs and bus deliveries,
    // before the test asserts.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private DNSService start(MainActivity activity, String firstDns, String secondDns) {
    activity.firstDnsEdit.setText(firstDns);
    activity.secondDnsEdit.setText(secondDns);
    click(activity.startButton);
    // The tests expect a consent activity here, so the flow always goes through onActivityResult.
    Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
    shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null);
    Intent started = shadowOf(app).getNextStartedService();
    // Robolectric doesn't run started services itself; the captured intent is built by hand, which
    // calls onCreate and then onStartCommand.
    DNSService service = Robolectric.buildService(DNSService.class, started).create().startCommand(0, 1).get();
    ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
    info.service = new ComponentName(app, DNSService.class);
    // The service is registered in the shadow ActivityManager so that later running-service checks
    // find it.
    shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(info));
    return service;
  }

  @Test
  public void splashIgnoresBackThenOpensMainScreen() throws Exception {
    ActivityController<SplashActivity> splashController = Robolectric.buildActivity(SplashActivity.class).create();
    SplashActivity splash = splashController.get();
    splash.onBackPressed();
    // Pressing back during the splash must not finish it.
    assertFalse(splash.isFinishing());
    splashController.start().resume();

    Intent next = null;
    // SplashThread is a real thread, so the test polls up to 100 times at 100 ms, about ten
    // seconds, idling the looper so the posted runnable can run.
    for (int i = 0; i < 100 && next == null; i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idle();
      next = shadowOf(splash).getNextStartedActivity();
    }
    assertTrue(splash.isFinishing());
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
    MainActivity main = mainController.get();
    // The presenter's model must be the application's own repository instance.
    assertSame(app.repository, main.presenter.model);
    assertEquals(main.getString(R.string.start), main.startButton.getText().toString());
    mainController.destroy();
    // The unbinder cleared the view fields on destroy.
    assertNull(main.firstDnsEdit);
  }

  @Test
  public void startReachesTheServiceWithBothServersAndStopStopsIt() {
    MainActivity activity = controller.setup().get();
    DNSService service = start(activity, "1.1.1.1", "1.0.0.1");
    assertEquals("1.1.1.1", service.dnsModel.firstDns);
    assertEquals("1.0.0.1", service.dnsModel.secondDns);
    // State is 1 after start and 0 after stop, per DNSRepository.
    assertEquals(1, app.repository.state);

    // The same button now acts as stop because the service is registered as running.
    click(activity.startButton);
    assertTrue(shadowOf(service).isStoppedBySelf());
    assertEquals(0, app.repository.state);
  }

  @Test
  public void emptyFirstServerOrRefusedConsentStartsNothing() {
    MainActivity activity = controller.setup().get();
    click(activity.startButton);
    assertNotNull(activity.firstDnsEdit.getError());
    // No consent screen opens while the first field is empty.
    assertNull(shadowOf(activity).getNextStartedActivity());

    activity.firstDnsEdit.setText("1.1.1.1");
    click(activity.startButton);
    Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
    shadowOf(activity).receiveResult(consent, Activity.RESULT_CANCELED, null);
    // A cancelled consent must not start DNSService.
    assertNull(shadowOf(app).getNextStartedService());
  }

  @Test
  public void reopeningWhileRunningShowsTheServiceModel() {
    start(controller.setup().get(), "9.9.9.9", "");
    // Clearing the stored model shows the reopened activity gets the model through requestModel
    // rather than from what was stored.
    app.repository.setDnsModel(null);
    MainActivity reopened = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals("9.9.9.9", reopened.firstDnsEdit.getText().toString());
    assertEquals(reopened.getString(R.string.stop), reopened.startButton.getText().toString());
  }

  @Test
  public void choosingAProviderFillsBothFields() {
    MainActivity activity = controller.setup().get();
    String[][] expected = {{"8.8.8.8", "8.8.4.4"}, {"9.9.9.9", "149.112.112.112"}};
    // Only items 1 and 2 of the provider array are checked; item 0 is skipped.
    for (int which = 1; which <= 2; which++) {
      click(activity.chooseButton);
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      // clickOnItem runs the dialog's item callback, which splits the entry and fills both fields.
      shadowOf(dialog).clickOnItem(which);
      assertEquals(expected[which - 1][0], activity.firstDnsEdit.getText().toString());
      assertEquals(expected[which - 1][1], activity.secondDnsEdit.getText().toString());
    }
  }
}
