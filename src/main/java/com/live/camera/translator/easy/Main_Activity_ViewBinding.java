/*
 * Attaches a debouncing click listener on iv_start that calls the activity's doStart, and keeps
 * the view so that unbind can remove the listener. unbind works once only.
 */
package com.live.camera.translator.easy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Main_Activity_ViewBinding implements Unbinder {
  private Main_Activity target;

  private View viewStart;

  @UiThread
  public Main_Activity_ViewBinding(Main_Activity target) {
    // This constructor searches the window's decor view, so the layout must already be set when it
    // is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main_Activity_ViewBinding(final Main_Activity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no iv_start.
    view = Utils.findRequiredView(source, R.id.iv_start, "method 'doStart'");
    viewStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doStart(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeat call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewStart.setOnClickListener(null);
    viewStart = null;
  }
}
