/*
 * Wires the menu activity's live and image buttons to doLive and doImage through debouncing click
 * listeners. It keeps both views so that unbind can detach the listeners and drop its references.
 */
package com.live.camera.translator.easy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainMenu_Activity_ViewBinding implements Unbinder {
  private MainMenu_Activity target;

  private View viewLive;

  private View viewImage;

  @UiThread
  public MainMenu_Activity_ViewBinding(MainMenu_Activity target) {
    // With no source view given, the whole window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainMenu_Activity_ViewBinding(final MainMenu_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_live, "method 'doLive'");
    viewLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doLive(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image, "method 'doImage'");
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doImage(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewLive.setOnClickListener(null);
    viewLive = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
  }
}
