/*
 * Binds the views of the ActivityCreateFrame layout into the activity's fields and wires two click
 * handlers, in the Butter Knife style. The constructor looks each view up once under a root view
 * and stores it on the target, keeping the two clicked views in its own fields. unbind must then
 * be called once; it nulls those same target fields and detaches both listeners. The target
 * reference serves as the bound/unbound flag shared by the two steps.
 */
package com.smart.pubgphotoframes.Activity.AugustFrame;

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

public class ActivityCreateFrame_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to refuse a second call.
   */
  private ActivityCreateFrame target;

  /**
   * Kept only so unbind can remove the back listener after the target's field has been nulled.
   */
  private View imgBackView;

  private View imgDoneView;

  @UiThread
  public ActivityCreateFrame_ViewBinding(ActivityCreateFrame target) {
    // Uses the window's decor view as the root, so lookups search the whole activity content; the
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCreateFrame_ViewBinding(final ActivityCreateFrame target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent under
    // source or the view is not of the given class, so a layout change fails here at bind time.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", CustomViewPager.class);
    target.LlBanner = Utils.findRequiredViewAsType(source, R.id.LlBanner, "field 'LlBanner'", LinearLayout.class);
    target.Imgcreate = Utils.findRequiredViewAsType(source, R.id.Imgcreate, "field 'Imgcreate'", ImageView.class);
    target.Imgcamera = Utils.findRequiredViewAsType(source, R.id.Imgcamera, "field 'Imgcamera'", ImageView.class);
    target.Imggallery = Utils.findRequiredViewAsType(source, R.id.Imggallery, "field 'Imggallery'", ImageView.class);
    target.Imgframe = Utils.findRequiredViewAsType(source, R.id.Imgframe, "field 'Imgframe'", ImageView.class);
    target.Imgsticker = Utils.findRequiredViewAsType(source, R.id.Imgsticker, "field 'Imgsticker'", ImageView.class);
    target.Imgdone = Utils.findRequiredViewAsType(source, R.id.Imgdone, "field 'Imgdone'", ImageView.class);
    // The back view is found once as a plain View, so the same instance serves the Imgback field,
    // the listener and imgBackView.
    view = Utils.findRequiredView(source, R.id.Imgback, "field 'Imgback' and method 'callonback'");
    target.Imgback = Utils.castView(view, R.id.Imgback, "field 'Imgback'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores a further click that arrives before the pending one is
    // dispatched, so a double tap runs callonback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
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
    // The show handler goes on the view with id ImgDone, a different id from the Imgdone field
    // above; that view is stored only in imgDoneView, and the clicked view is passed into show.
    view = Utils.findRequiredView(source, R.id.ImgDone, "method 'show'");
    imgDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.show(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCreateFrame target = this.target;
    // A second unbind, or one after the target was cleared, fails fast instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding stops referencing the activity.
    this.target = null;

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

    // Listeners are removed after the fields are nulled, because the anonymous listeners capture
    // target and would otherwise keep the activity reachable from the views.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgDoneView.setOnClickListener(null);
    imgDoneView = null;
  }
}
