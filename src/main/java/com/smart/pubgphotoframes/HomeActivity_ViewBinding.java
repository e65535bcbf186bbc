/*
 * Connects HomeActivity to the views in its window. LlBanner is assigned directly, and the
 * Imgback, imgPhoto and imgSong views get debounced listeners that call callonback, callframe and
 * callsong. Each clicked view is kept in a field so unbind can remove its listener later. unbind
 * nulls the target first, so a repeated call throws IllegalStateException instead of touching
 * fields that were already cleared.
 */
package com.smart.pubgphotoframes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View view2131296265;

  private View view2131296457;

  private View view2131296458;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the decor view as the search root, so the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view is not a LinearLayout, and names the field in the
    // message.
    target.LlBanner = Utils.findRequiredViewAsType(source, R.id.LlBanner, "field 'LlBanner'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.Imgback, "method 'callonback'");
    view2131296265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // callonback takes no argument, so the clicked view is not passed on, unlike the other two
        // handlers.
        target.callonback();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPhoto, "method 'callframe'");
    view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callframe(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSong, "method 'callsong'");
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callsong(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LlBanner = null;

    // Listeners are detached before the fields are nulled, so the views no longer hold a reference
    // to the activity.
    view2131296265.setOnClickListener(null);
    view2131296265 = null;
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
  }
}
