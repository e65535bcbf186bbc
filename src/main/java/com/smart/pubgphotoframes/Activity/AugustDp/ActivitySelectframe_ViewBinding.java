/*
 * Binds ActivitySelectframe's banner container, frame grid and title by id, and sends debounced
 * taps on Imgback to callonback. unbind works once: it nulls those three fields and removes the
 * listener.
 */
package com.smart.pubgphotoframes.Activity.AugustDp;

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

  /**
   * Imgback has no field in the activity, so this reference is kept only to detach its listener in
   * unbind.
   */
  private View imgbackView;

  @UiThread
  public ActivitySelectframe_ViewBinding(ActivitySelectframe target) {
    // Looks up views from the window's decor view, so this needs setContentView to have run first,
    // as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySelectframe_ViewBinding(final ActivitySelectframe target, View source) {
    this.target = target;

    View view;
    target.LlBanner = Utils.findRequiredViewAsType(source, R.id.LlBanner, "field 'LlBanner'", LinearLayout.class);
    target.Rvframelist = Utils.findRequiredViewAsType(source, R.id.Rvframelist, "field 'Rvframelist'", RecyclerView.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Imgback, "method 'callonback'");
    imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callonback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySelectframe target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LlBanner = null;
    target.Rvframelist = null;
    target.TvTitle = null;

    // Removing the listener drops the reference it holds to the activity.
    imgbackView.setOnClickListener(null);
    imgbackView = null;
  }
}
