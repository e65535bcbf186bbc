/*
 * Binds the banner container, frame grid and title of ActivitySelectframe into the activity's
 * fields and routes taps on the Imgback view to callonback. unbind may be called once; it nulls
 * those three fields and removes the listener, using the cleared target as its already-unbound
 * check.
 */
package com.smart.pubgphotoframes.Activity.AugustFrame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.pubgphotoframes.R;

public class ActivitySelectframe_ViewBinding implements Unbinder {
  private ActivitySelectframe target;

  private View imgBackView;

  @UiThread
  public ActivitySelectframe_ViewBinding(ActivitySelectframe target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySelectframe_ViewBinding(final ActivitySelectframe target, View source) {
    this.target = target;

    View view;
    target.LlBanner = Utils.findRequiredViewAsType(source, R.id.LlBanner, "field 'LlBanner'", LinearLayout.class);
    target.Rvframelist = Utils.findRequiredViewAsType(source, R.id.Rvframelist, "field 'Rvframelist'", RecyclerView.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    // The back view has no field of its own here; it is held only in imgBackView so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.Imgback, "method 'callonback'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.callonback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySelectframe target = this.target;
    // A repeated unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LlBanner = null;
    target.Rvframelist = null;
    target.TvTitle = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
