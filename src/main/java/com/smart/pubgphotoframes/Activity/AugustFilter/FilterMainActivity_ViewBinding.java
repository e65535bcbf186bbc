/*
 * Wires FilterMainActivity's title text view and its back and save buttons to views found under a
 * root view, and undoes that in unbind. The one-argument constructor uses the activity window's
 * decor view as that root. Both buttons get debouncing click listeners that forward to callonback
 * and callsave on the target.
 */
package com.smart.pubgphotoframes.Activity.AugustFilter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.pubgphotoframes.R;

public class FilterMainActivity_ViewBinding implements Unbinder {
  private FilterMainActivity target;

  private View imgbackView;
  private View imgdoneView;

  @UiThread
  public FilterMainActivity_ViewBinding(FilterMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterMainActivity_ViewBinding(final FilterMainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the layout lacks the id, and the quoted text names the
    // field or method in that error.
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Imgback, "method 'callonback'");
    imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callonback();
      }
    });
    view = Utils.findRequiredView(source, R.id.Imgdone, "method 'callsave'");
    imgdoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callsave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before releasing the views makes a second unbind hit the check above and
    // throw.
    this.target = null;

    target.TvTitle = null;

    imgbackView.setOnClickListener(null);
    imgbackView = null;
    imgdoneView.setOnClickListener(null);
    imgdoneView = null;
  }
}
