/*
 * Connects ActivityOutput's fields and click handlers to the views in its layout, and removes that
 * wiring on unbind. The constructor looks up each view by id and fails at once if a required one
 * is missing or of another type. It keeps each clickable view so unbind can clear its listener.
 * Every click reaches the activity through a DebouncingOnClickListener.
 */
package com.smart.pubgphotoframes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityOutput_ViewBinding implements Unbinder {
  private ActivityOutput target;

  /**
   * Clickable views are held only so unbind can remove their listeners.
   */
  private View view2131296265;

  private View view2131296445;

  private View view2131296303;

  private View view2131296300;

  private View view2131296304;

  private View view2131296301;

  private View view2131296302;

  @UiThread
  public ActivityOutput_ViewBinding(ActivityOutput target) {
    // Binds against the decor view, so the content view must already be set; ActivityOutput binds
    // right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityOutput_ViewBinding(final ActivityOutput target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with the quoted description if the id is not found or the view
    // has the wrong type.
    target.Imgoutput = Utils.findRequiredViewAsType(source, R.id.Imgoutput, "field 'Imgoutput'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.Imgback, "field 'Imgback' and method 'callonback'");
    target.Imgback = Utils.castView(view, R.id.Imgback, "field 'Imgback'", ImageView.class);
    view2131296265 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the next frame after one is
    // handled, so a double tap cannot run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callonback();
      }
    });
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'callhome'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", ImageView.class);
    view2131296445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callhome();
      }
    });
    target.bannerads = Utils.findRequiredViewAsType(source, R.id.bannerads, "field 'bannerads'", RelativeLayout.class);
    // Save and share controls are bound only for clicks, so no field in the activity holds them.
    view = Utils.findRequiredView(source, R.id.Slshare, "method 'Imgshare'");
    view2131296303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Imgshare();
      }
    });
    view = Utils.findRequiredView(source, R.id.Sldownload, "method 'saveBitmap'");
    view2131296300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveBitmap();
      }
    });
    view = Utils.findRequiredView(source, R.id.Slwhtsup, "method 'callwhtup'");
    view2131296304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callwhtup();
      }
    });
    view = Utils.findRequiredView(source, R.id.Slfb, "method 'callfb'");
    view2131296301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callfb();
      }
    });
    view = Utils.findRequiredView(source, R.id.Slinsta, "method 'callinsta'");
    view2131296302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callinsta();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityOutput target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Imgoutput = null;
    target.Imgback = null;
    target.TvTitle = null;
    target.home = null;
    target.bannerads = null;

    // Clearing the listeners drops the anonymous classes' references to target, so these views no
    // longer reach the activity.
    view2131296265.setOnClickListener(null);
    view2131296265 = null;
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131296304.setOnClickListener(null);
    view2131296304 = null;
    view2131296301.setOnClickListener(null);
    view2131296301 = null;
    view2131296302.setOnClickListener(null);
    view2131296302 = null;
  }
}
