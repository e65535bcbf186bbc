/*
 * Connects AdActivity to its layout. The constructor assigns Rladview and attaches
 * DebouncingOnClickListener instances to the two clickable images, which forward to callintent and
 * callintentads. It keeps both images in fields so that unbind can detach their listeners. unbind
 * reverses every assignment and can run only once, because a second call throws
 * IllegalStateException.
 */
package com.smart.pubgphotoframes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdActivity_ViewBinding implements Unbinder {
  private AdActivity target;

  /**
   * Holds the Imgcancelads view so unbind can remove its listener.
   */
  private View view2131296268;

  /**
   * Holds the Imgads view for the same reason.
   */
  private View view2131296264;

  @UiThread
  public AdActivity_ViewBinding(AdActivity target) {
    // Searches the window's decor view, so the activity must already have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdActivity_ViewBinding(final AdActivity target, View source) {
    this.target = target;

    View view;
    target.Rladview = Utils.findRequiredViewAsType(source, R.id.Rladview, "field 'Rladview'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.Imgcancelads, "method 'callintent'");
    view2131296268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callintent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Imgads, "method 'callintentads'");
    view2131296264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callintentads(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Rladview = null;

    view2131296268.setOnClickListener(null);
    view2131296268 = null;
    view2131296264.setOnClickListener(null);
    view2131296264 = null;
  }
}
