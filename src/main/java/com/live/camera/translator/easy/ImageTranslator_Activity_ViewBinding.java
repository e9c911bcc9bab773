/*
 * Wires ImageTranslator_Activity to its layout: the constructor looks up each required view, fills
 * the four annotated fields and attaches debounced click listeners that call the activity's
 * handlers. unbind reverses this by clearing the fields, the listeners and its own references, and
 * it can succeed only once.
 */
package com.live.camera.translator.easy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ImageTranslator_Activity_ViewBinding implements Unbinder {
  private ImageTranslator_Activity target;

  private View viewVoice;

  private View viewTranslate;

  private View viewCopy;

  private View viewShare;

  @UiThread
  public ImageTranslator_Activity_ViewBinding(ImageTranslator_Activity target) {
    // The one-argument form searches the activity's decor view, so the content view must already
    // be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageTranslator_Activity_ViewBinding(final ImageTranslator_Activity target, View source) {
    this.target = target;

    View view;
    target.mTvTrans = Utils.findRequiredViewAsType(source, R.id.tv_trans, "field 'mTvTrans'", TextView.class);
    target.mSpOriginal = Utils.findRequiredViewAsType(source, R.id.sp_original, "field 'mSpOriginal'", Spinner.class);
    target.mSpTrans = Utils.findRequiredViewAsType(source, R.id.sp_trans, "field 'mSpTrans'", Spinner.class);
    // The voice button is both a bound field and a click target, so a single lookup serves both,
    // followed by a cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'mIvVoice' and method 'onVoice'");
    target.mIvVoice = Utils.castView(view, R.id.iv_voice, "field 'mIvVoice'", ImageView.class);
    // Each clickable view is kept so that unbind can remove its listener later.
    viewVoice = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so rapid taps do not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_translate, "method 'onMIvTranslateClicked'");
    viewTranslate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvTranslateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onCopy'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopy();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onShare'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageTranslator_Activity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTrans = null;
    target.mSpOriginal = null;
    target.mSpTrans = null;
    target.mIvVoice = null;

    // Removing the listeners drops their references to the activity, which they reach through
    // target.
    viewVoice.setOnClickListener(null);
    viewVoice = null;
    viewTranslate.setOnClickListener(null);
    viewTranslate = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
