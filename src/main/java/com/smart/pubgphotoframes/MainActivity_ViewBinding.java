/*
 * Binds MainActivity's fields and two click handlers to views in its window, and undoes all of it
 * in unbind. The slider, both grids, the yes and no buttons and both popups are type-checked
 * lookups. The yes and no buttons get no listener here because MainActivity attaches its own in
 * onCreate. unbind clears the target first, so a second call throws IllegalStateException.
 */
package com.smart.pubgphotoframes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.apend.slider.ui.Slider;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view2131296362;

  private View view2131296464;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", Slider.class);
    target.Rvapplist = Utils.findRequiredViewAsType(source, R.id.Rvapplist, "field 'Rvapplist'", RecyclerView.class);
    target.Rvexitlist = Utils.findRequiredViewAsType(source, R.id.Rvexitlist, "field 'Rvexitlist'", RecyclerView.class);
    // btnhome is both a field and a click target. It is looked up once as a plain View, and the
    // same View later gets the listener.
    view = Utils.findRequiredView(source, R.id.btnhome, "field 'btnhome' and method 'callhome'");
    // The cast throws if the view is not a CardView, and names the field in the message.
    target.btnhome = Utils.castView(view, R.id.btnhome, "field 'btnhome'", CardView.class);
    view2131296362 = view;
    // The debouncing listener forwards clicks to callhome.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callhome(p0);
      }
    });
    target.yes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yes'", Button.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", Button.class);
    target.exitpopup = Utils.findRequiredViewAsType(source, R.id.exitpopup, "field 'exitpopup'", RelativeLayout.class);
    target.Rladview = Utils.findRequiredViewAsType(source, R.id.Rladview, "field 'Rladview'", RelativeLayout.class);
    // imgnative has no field, only a listener, so it is kept solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.imgnative, "method 'callintentads1'");
    view2131296464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callintentads1(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
    target.Rvapplist = null;
    target.Rvexitlist = null;
    target.btnhome = null;
    target.yes = null;
    target.no = null;
    target.exitpopup = null;
    target.Rladview = null;

    // Only the two views with listeners are stored. The bound fields above are simply nulled.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
  }
}
