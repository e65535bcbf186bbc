/*
 * Binds Activityweb's title view and sends clicks on the back button to callonback, in the same
 * way as the other binding class. Only the button view is kept, so unbind can remove its listener.
 * Calling unbind a second time throws, because target is cleared on the first call.
 */
package com.smart.pubgphotoframes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Activityweb_ViewBinding implements Unbinder {
  private Activityweb target;

  private View view2131296265;

  @UiThread
  public Activityweb_ViewBinding(Activityweb target) {
    // Uses the decor view, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activityweb_ViewBinding(final Activityweb target, View source) {
    this.target = target;

    View view;
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    // The back button is bound only for clicks; no field in the activity holds it.
    view = Utils.findRequiredView(source, R.id.Imgback, "method 'callonback'");
    view2131296265 = view;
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
    Activityweb target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TvTitle = null;

    view2131296265.setOnClickListener(null);
    view2131296265 = null;
  }
}
