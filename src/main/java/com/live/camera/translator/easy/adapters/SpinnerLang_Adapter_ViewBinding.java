/*
 * Fills the adapter's tv_lang and iv_flag fields from a given row view, and unbind clears those
 * fields.
 */
package com.live.camera.translator.easy.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.camera.translator.easy.R;

public class SpinnerLang_Adapter_ViewBinding implements Unbinder {
  private SpinnerLang_Adapter target;

  @UiThread
  public SpinnerLang_Adapter_ViewBinding(SpinnerLang_Adapter target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the stated class.
    target.tv_lang = Utils.findRequiredViewAsType(source, R.id.tv_lang, "field 'tv_lang'", AppCompatTextView.class);
    target.iv_flag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'iv_flag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the adapter reachable, so its fields can still be cleared after
    // this.target is set to null.
    SpinnerLang_Adapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_lang = null;
    target.iv_flag = null;
  }
}
