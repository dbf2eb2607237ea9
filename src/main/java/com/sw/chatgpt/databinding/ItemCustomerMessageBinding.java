/*
 * Exposes four TextViews of one layout as final fields: tvMessageContext, tvMessageState,
 * tvMessageTime and tvMessageType. A subclass constructor passes them in this alphabetical
 * parameter order after the base binding is created with the component, the root and the
 * observed-field count.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCustomerMessageBinding extends ViewDataBinding {
  @NonNull public final TextView tvMessageContext;
  @NonNull public final TextView tvMessageState;
  @NonNull public final TextView tvMessageTime;
  @NonNull public final TextView tvMessageType;

  protected ItemCustomerMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessageContext, TextView tvMessageState, TextView tvMessageTime,
      TextView tvMessageType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageContext = tvMessageContext;
    this.tvMessageState = tvMessageState;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageType = tvMessageType;
  }
}
