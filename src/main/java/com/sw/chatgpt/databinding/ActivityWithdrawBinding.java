/*
 * Holds the single TextView, tvSend, as a final field that a subclass constructor fills after the
 * base binding is built from component, root and observed-field count.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull public final TextView tvSend;

  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSend = tvSend;
  }
}
