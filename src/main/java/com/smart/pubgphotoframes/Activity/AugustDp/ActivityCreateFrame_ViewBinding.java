/*
 * Connects an ActivityCreateFrame to its inflated layout. The constructor looks up each view by
 * id, casts it to the field's type and stores it in the activity. It also attaches debounced click
 * listeners that send taps on Imgback to callonback and taps on ImgDone to show. The binder keeps
 * the activity and both tapped views so that unbind can null every field and detach both
 * listeners, and unbind works once per binder.
 */
package com.smart.pubgphotoframes.Activity.AugustDp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.pubgphotoframes.Data.CustomViewPager;
import com.smart.pubgphotoframes.R;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Holds the activity only between construction and unbind; after unbind the target is null and a
 * second unbind throws.
 */
public class ActivityCreateFrame_ViewBinding implements Unbinder {
  private ActivityCreateFrame target;

  /**
   * Kept so unbind can remove the Imgback listener; the activity's own Imgback field is nulled
   * separately.
   */
  private View imgbackView;

  /**
   * No activity field points at the ImgDone view, so this reference is the only way unbind can
   * reach it to detach its listener.
   */
  private View imgDoneView;

  @UiThread
  public ActivityCreateFrame_ViewBinding(ActivityCreateFrame target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCreateFrame_ViewBinding(final ActivityCreateFrame target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent from source or the
    // view is not of the given class; the quoted text is only used in that message.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", CustomViewPager.class);
    target.LlBanner = Utils.findRequiredViewAsType(source, R.id.LlBanner, "field 'LlBanner'", LinearLayout.class);
    target.Imgcreate = Utils.findRequiredViewAsType(source, R.id.Imgcreate, "field 'Imgcreate'", ImageView.class);
    target.Imgcamera = Utils.findRequiredViewAsType(source, R.id.Imgcamera, "field 'Imgcamera'", ImageView.class);
    target.Imggallery = Utils.findRequiredViewAsType(source, R.id.Imggallery, "field 'Imggallery'", ImageView.class);
    target.Imgframe = Utils.findRequiredViewAsType(source, R.id.Imgframe, "field 'Imgframe'", ImageView.class);
    target.Imgsticker = Utils.findRequiredViewAsType(source, R.id.Imgsticker, "field 'Imgsticker'", ImageView.class);
    target.Imgdone = Utils.findRequiredViewAsType(source, R.id.Imgdone, "field 'Imgdone'", ImageView.class);
    // Imgback is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and the same view keeps the listener.
    view = Utils.findRequiredView(source, R.id.Imgback, "field 'Imgback' and method 'callonback'");
    target.Imgback = Utils.castView(view, R.id.Imgback, "field 'Imgback'", ImageView.class);
    imgbackView = view;
    // DebouncingOnClickListener drops a tap that comes before the frame after an earlier debounced
    // tap, and this holds across every such listener, not only this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callonback();
      }
    });
    target.Imgpick = Utils.findRequiredViewAsType(source, R.id.Imgpick, "field 'Imgpick'", ImageView.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.sticker_list = Utils.findRequiredViewAsType(source, R.id.sticker_list, "field 'sticker_list'", RecyclerView.class);
    target.stickerView = Utils.findRequiredViewAsType(source, R.id.sticker_view, "field 'stickerView'", StickerView.class);
    target.Scrollview = Utils.findRequiredViewAsType(source, R.id.Scrollview, "field 'Scrollview'", ScrollView.class);
    target.edtname = Utils.findRequiredViewAsType(source, R.id.edtname, "field 'edtname'", EditText.class);
    target.Tvcustomtext = Utils.findRequiredViewAsType(source, R.id.Tvcustomtext, "field 'Tvcustomtext'", TextView.class);
    target.RvFontlist = Utils.findRequiredViewAsType(source, R.id.RvFontlist, "field 'RvFontlist'", RecyclerView.class);
    target.ImgColor = Utils.findRequiredViewAsType(source, R.id.ImgColor, "field 'ImgColor'", ImageView.class);
    target.ImgText = Utils.findRequiredViewAsType(source, R.id.ImgText, "field 'ImgText'", ImageView.class);
    target.Imgfont = Utils.findRequiredViewAsType(source, R.id.Imgfont, "field 'Imgfont'", ImageView.class);
    target.Rvcolorlist = Utils.findRequiredViewAsType(source, R.id.Rvcolorlist, "field 'Rvcolorlist'", RecyclerView.class);
    target.Rlcolor = Utils.findRequiredViewAsType(source, R.id.Rlcolor, "field 'Rlcolor'", RelativeLayout.class);
    target.imgcolorclose = Utils.findRequiredViewAsType(source, R.id.imgcolorclose, "field 'imgcolorclose'", ImageView.class);
    target.imgclose = Utils.findRequiredViewAsType(source, R.id.imgclose, "field 'imgclose'", ImageView.class);
    target.Rlfont = Utils.findRequiredViewAsType(source, R.id.Rlfont, "field 'Rlfont'", RelativeLayout.class);
    // R.id.ImgDone is a different id from R.id.Imgdone at the Imgdone field; this view gets only a
    // click handler, and show receives the tapped view.
    view = Utils.findRequiredView(source, R.id.ImgDone, "method 'show'");
    imgDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.show(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCreateFrame target = this.target;
    // Reading into a local and nulling the field before clearing makes a repeated unbind fail fast
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object lives on.
    target.mPager = null;
    target.LlBanner = null;
    target.Imgcreate = null;
    target.Imgcamera = null;
    target.Imggallery = null;
    target.Imgframe = null;
    target.Imgsticker = null;
    target.Imgdone = null;
    target.Imgback = null;
    target.Imgpick = null;
    target.TvTitle = null;
    target.sticker_list = null;
    target.stickerView = null;
    target.Scrollview = null;
    target.edtname = null;
    target.Tvcustomtext = null;
    target.RvFontlist = null;
    target.ImgColor = null;
    target.ImgText = null;
    target.Imgfont = null;
    target.Rvcolorlist = null;
    target.Rlcolor = null;
    target.imgcolorclose = null;
    target.imgclose = null;
    target.Rlfont = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    imgbackView.setOnClickListener(null);
    imgbackView = null;
    imgDoneView.setOnClickListener(null);
    imgDoneView = null;
  }
}
