/*
 * Binds MainActivity's view fields from a source view, wires clicks on the start and choose
 * buttons to listener objects, and undoes all of it on unbind. The constructor looks up each
 * required view by resource id and assigns it to the activity. It also keeps the two clicked views
 * so their listeners can be removed later. Unbind may run only once; after it, the activity's
 * bound fields are null.
 */
package com.teldario.superfast.privatevpn.noroot.teldario;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldario.superfast.privatevpn.noroot.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private MainActivity target;

  /**
   * Held only so unbind can detach this view's click listener.
   */
  private View startButtonView;

  private View chooseButtonView;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.firstDnsEdit = Utils.findRequiredViewAsType(source, R.id.firstDnsEdit, "field 'firstDnsEdit'", EditText.class);
    target.secondDnsEdit = Utils.findRequiredViewAsType(source, R.id.secondDnsEdit, "field 'secondDnsEdit'", EditText.class);
    View view;
    // Looked up once as a plain view, so the same object is both cast into the activity field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.startButton, "field 'startButton' and method 'onClick'");
    target.startButton = Utils.castView(view, R.id.startButton, "field 'startButton'", Button.class);
    startButtonView = view;
    view.setOnClickListener(new StartButtonClickListener(this, target));
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.chooseButton, "field 'chooseButton' and method 'onClick'");
    target.chooseButton = Utils.castView(view, R.id.chooseButton, "field 'chooseButton'", Button.class);
    chooseButtonView = view;
    view.setOnClickListener(new ChooseButtonClickListener(this, target));
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstDnsEdit = null;
    target.secondDnsEdit = null;
    target.startButton = null;
    target.activityMain = null;
    target.chooseButton = null;
    target.logo = null;

    startButtonView.setOnClickListener(null);
    startButtonView = null;
    chooseButtonView.setOnClickListener(null);
    chooseButtonView = null;
  }
}
